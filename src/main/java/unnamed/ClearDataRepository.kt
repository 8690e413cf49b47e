package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The last app special clean scan: category to its files, shared by the app screen and its detail screens. */
object ClearDataRepository {
    var liveData: MutableLiveData<HashMap<String, List<AppCacheItem>>> = MutableLiveData()

    fun getScanResult(): LiveData<HashMap<String, List<AppCacheItem>>> = liveData
}
