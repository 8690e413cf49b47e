/*
 * Reports memory and storage usage percentages. Within three minutes of the PreferenceStore
 * session start, the memory figure is replaced by a value stored under percentKey, computed once
 * by capping the live reading at 70 and subtracting a random 1 to 20; getHomeViewData pairs it
 * with storage usage.
 */
package unnamed

import android.content.Context
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.widget.StorageUtils
import com.valvidex.file.data.memorymodel.RunningAppManager
import com.valvidex.file.utils.MemoryFormatter
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StorageInfoProvider {
    init {
        // Decoded once at class load; the value is not kept
        StringDecoder.decode("")
    }

    private val percentKey = StringDecoder.decode("")
    fun reset(){
    }
    @JvmStatic
    fun getMemoryUsagePercent(): Int {
        return try {
            val memoryInfo = RunningAppManager.DEFAULT_INSTANCE.memoryInfo
            var percent = MemoryFormatter.getMemoryUsagePercent(memoryInfo)
            val currentTime = System.currentTimeMillis()
            val elapsed = currentTime - PreferenceStore.getInstance().sessionStart

            // Past 180000 ms after session start the stored value is reset to 0 and the live
            // reading is returned.
            if (elapsed > 3 * 60 * 1000) {
                PreferenceStore.getInstance().setIntValue(percentKey,0)
            } else {
                val storedPercent =PreferenceStore.getInstance().getIntValue(percentKey)
                // A stored positive value keeps the same number for the rest of the window.
                if (storedPercent > 0) {
                    percent = storedPercent
                } else {
                    if (percent >= 70) {
                        percent = 70
                    }
                    val decrement = Random().nextInt(20) + 1
                    var newPercent = percent - decrement
                    // Live 85 caps to 70 and a roll of 12 gives 58; live 5 with a roll of 9 falls
                    // back to 4, and live 1 stays 1.
                    if (newPercent <= 0) {
                        if (percent > 1) {
                            newPercent = percent-1
                        } else {
                            newPercent = percent
                        }
                    }
                    percent = newPercent
                    PreferenceStore.getInstance().setIntValue(percentKey,percent)
                }
            }
            percent
        } catch (e: Exception) {
            0
        }
    }

    suspend fun getStorage(context: Context): LongArray = withContext(Dispatchers.IO) {
        StorageUtils.getStorageUsage(context)
    }

    data class HomeViewData(val memoryPercent: Int, val storagePercent: Int)

    suspend fun getHomeViewData(context: Context): HomeViewData = withContext(Dispatchers.Default) {
        val memoryPercent = getMemoryUsagePercent()
        val storageInfo = StorageUtils.getStorageUsage(context)
        /**
         * The array from getStorageUsage must hold at least two values; its first two feed
         * percentOf.
         */
        val storagePercent = MemoryFormatter.percentOf(storageInfo[0], storageInfo[1])
        HomeViewData(memoryPercent, storagePercent)
    }
}
