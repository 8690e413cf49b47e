package unnamed

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Log files left on external storage by apps and ad SDKs (*.log, *.xlog).
 */
class StorageFileScanner(context: Context) : BaseFileController(context) {

    override fun getType(): String = JunkTypes.adJunk

    fun scanExternalStorage() {
        Environment.getExternalStorageDirectory()?.let { scanDirectory(it, 0) }
        CleanDataRepository.getItemCallback()?.let { updateState(it, state) }
    }

    private fun scanDirectory(dir: File, depth: Int) {
        if (depth > retryCount) return
        val files = dir.listFiles() ?: return
        for (file in files) {
            if (file.isDirectory) {
                scanDirectory(file, depth + 1)
            } else if (file.extension.equals("log", true) || file.extension.equals("xlog", true)) {
                val size = file.length()
                if (size > 0) {
                    val item = FileItem()
                    item.size = size
                    item.name = file.name
                    item.path = file.absolutePath
                    item.isChecked = true
                    state.size += size
                    state.children.add(item)
                    CleanDataRepository.getProgressCallback()?.invoke(file.path)
                }
            }
        }
    }
}
