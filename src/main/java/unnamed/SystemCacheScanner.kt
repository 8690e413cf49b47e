package unnamed

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * App caches: the cache folder of each app under Android/data on external storage.
 */
class SystemCacheScanner(context: Context) : BaseFileController(context) {

    override fun getType(): String = JunkTypes.systemCache

    fun scan() {
        val appsDir = File(Environment.getExternalStorageDirectory(), "Android/data")
        appsDir.listFiles()?.forEach { appDir ->
            val cacheDir = File(appDir, "cache")
            if (appDir.isDirectory && cacheDir.isDirectory) {
                val size = getPathSize(cacheDir.absolutePath)
                if (size > 0) {
                    val item = FileItem()
                    item.size = size
                    item.name = appDir.name
                    item.path = cacheDir.absolutePath
                    item.isChecked = true
                    state.size += size
                    state.children.add(item)
                    CleanDataRepository.getProgressCallback()?.invoke(cacheDir.path)
                }
            }
        }
        CleanDataRepository.getItemCallback()?.let { updateState(it, state) }
    }
}
