/*
 * Walks external storage recursively and collects files whose names contain any of several decoded
 * fragments. Each match is added to the inherited state as a checked FileItem, and its path is
 * reported to the progress callback. scan must finish the walk before the item callback receives
 * the state. getType labels these results as temp files.
 */
package unnamed

import android.content.Context
import android.os.Environment
import com.valvidex.file.StringDecoder
import java.io.File

class ExternalStorageScanner2(context: Context) : BaseFileController(context) {

    fun scan() {
        val root = Environment.getExternalStorageDirectory()
        root?.let { scanDirectory(it, 0) }

        CleanDataRepository.getItemCallback()?.let { updateState(it, state) }
    }


    private fun scanDirectory(dir: File?, level: Int) {
        try {
            if (dir == null || !dir.exists()) return
            // Depth guard: the root is level 0, so directories more than retryCount levels below
            // it are not read.
            if (level > retryCount) return

            // listFiles returns null for unreadable paths, so that directory is skipped.
            val files = dir.listFiles() ?: return

            for (file in files) {
                if (file != null && file.isFile) {
                    val name = file.name
                    if (   name.contains(StringDecoder.decode(""))
                        || name.contains(StringDecoder.decode(""))
                        || name.contains(StringDecoder.decode(""))
                        || name.contains(StringDecoder.decode(""))
                    ) {
                        // Matching files whose computed size is zero or less are neither listed
                        // nor counted.
                        val size = getPathSize(file.absolutePath)
                        if (size > 0) {
                            val item = FileItem()
                            item.size = size
                            item.name = name
                            item.path = file.absolutePath
                            item.isChecked = true

                            // Running total for the whole walk; each kept file adds its size once.
                            state.size += size
                            state.children?.add(item)

                            CleanDataRepository.getProgressCallback()?.invoke(file.path)
                        }
                    }
                } else {
                    // Anything that is not a regular file, including directories, is scanned one
                    // level deeper. A null entry returns at once.
                    scanDirectory(file, level + 1)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun getType(): String = JunkTypes.tempFile
}
