/*
 * Walks external storage recursively and adds each empty directory it finds to the shared state as
 * a FileItem, adding that directory's length to state.size. Each find is reported through the
 * progress callback, and after the walk the whole state goes to the item callback.
 */
package unnamed

import android.content.Context
import android.os.Environment
import java.io.File

class StorageScanner(context: Context) : BaseFileController(context) {

    override fun getType(): String = JunkTypes.emptyFile

    private fun scanDirectory(dirPath: String, depth: Int) {
        // An exception abandons the rest of this directory without notice.
        try {
            // Depth starts at 0, so with retryCount 2 the calls at depths 0 to 2 list their
            // directories and a call at depth 3 returns at once.
            if (depth > retryCount) return

            val rootDir = File(dirPath)
            val files = rootDir.listFiles()
            if (files == null) return

            // Plain files are skipped; only directories are checked.
            for (file in files) {
                if (file.isDirectory) {
                    val children = file.listFiles()
                    if (children != null && children.isEmpty()) {
                        val folderItem = FileItem()
                        folderItem.size = file.length()
                        folderItem.name = file.getName()
                        folderItem.path = file.getAbsolutePath()
                        folderItem.isDirectory = true

                        // Thêm thư mục rỗng vào state.
                        state.size = state.size + file.length()
                        state.children?.add(folderItem)

                        // Gọi callback tiến trình
                        CleanDataRepository.getProgressCallback()?.invoke(file.getPath())
                    } else {
                        scanDirectory(file.getPath(), depth + 1)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun scanExternalStorage() {
        val externalStorage = Environment.getExternalStorageDirectory()
        if (externalStorage != null) {
            scanDirectory(externalStorage.getPath(), 0)
        }

        // This runs even when external storage is null, in which case the callback gets the state
        // without anything added by this scan.
        val itemCallback = CleanDataRepository.getItemCallback()
        if (itemCallback != null) {
            updateState(itemCallback, state)
        }
    }
}
