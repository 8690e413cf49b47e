package unnamed

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Installation packages (*.apk) left on external storage.
 */
class ObsoleteScanner(context: Context) : BaseFileController(context) {

    override fun getType(): String = JunkTypes.obsolete

    fun scan() {
        Environment.getExternalStorageDirectory()?.let { scanDirectory(it, 0) }
        CleanDataRepository.getItemCallback()?.let { updateState(it, state) }
    }

    private fun scanDirectory(dir: File, depth: Int) {
        if (depth > retryCount) return
        val files = dir.listFiles() ?: return
        for (file in files) {
            if (file.isDirectory) {
                scanDirectory(file, depth + 1)
            } else if (file.extension.equals("apk", true) && file.length() > 0) {
                val item = FileItem()
                item.size = file.length()
                item.name = file.name
                item.path = file.absolutePath
                item.isChecked = true
                state.size += item.size
                state.children.add(item)
                CleanDataRepository.getProgressCallback()?.invoke(file.path)
            }
        }
    }
}
