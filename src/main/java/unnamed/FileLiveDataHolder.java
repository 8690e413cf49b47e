/*
 * Exposes one shared LiveData of LargeFileManager snapshots through the static instance. Because
 * the LiveData field is static, every holder returns the same object, and producers and observers
 * meet there.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valvidex.file.data.largefile.LargeFileManager;

public final class FileLiveDataHolder extends ViewModel {

    public static final FileLiveDataHolder instance = new FileLiveDataHolder();

    private static MutableLiveData<LargeFileManager.Snapshot> liveData = new MutableLiveData<>();

    private FileLiveDataHolder() {
    }

    public final MutableLiveData<LargeFileManager.Snapshot> getLiveData(){
        return liveData;
    }


}
