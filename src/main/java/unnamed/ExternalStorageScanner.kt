/*
 * Walks external storage looking for directories whose names match decoded patterns, adds up each
 * match's size and records it as a checked FileItem in the shared state. scanStorage starts the
 * recursive walk at depth 0. When the walk ends, it hands the collected state to the item callback
 * from CleanDataRepository. Each match also reports its path to the progress callback as soon as
 * it is added.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.android.optimize.R
import com.valvidex.file.StringDecoder
import java.io.File

class ExternalStorageScanner(
    context: Context
) : BaseFileController(context) {

    override fun getType(): String = JunkTypes.thumb

    /**
     * Resolved again on each read; it is null when there is no context.
     */
    val thumbnail: Drawable?
        get() = getContext()?.resources?.getDrawable(R.drawable.cl_thumb)

    fun scanStorage() {
        val storageRoot = android.os.Environment.getExternalStorageDirectory()
        if (storageRoot != null) {
            scanDirectories(storageRoot, 0)
        }
        // Runs after the walk, whether or not a storage root was found.
        CleanDataRepository.getItemCallback()?.let { callback ->
            updateState(callback, state)
        }
    }

    // Records every matching directory with a positive size, descending until the depth limit.
    private fun scanDirectories(directory: File?, depth: Int) {
        try {
            // retryCount works as the depth limit: with retryCount 2, directories at depths 0, 1
            // and 2 are listed and nothing deeper.
            if (directory == null || !directory.exists() || depth > retryCount) return

            // listFiles returns null for a directory it cannot read, which ends this branch.
            val children = directory.listFiles() ?: return

            for (child in children) {
                if (child == null) continue
                if (child.isDirectory) {
                    val name = child.name

                    // A name matches either exactly or by prefix with more characters after the
                    // prefix; && binds tighter than ||, so the length check applies only to the
                    // prefix case.
                    if (TextUtils.equals(name, StringDecoder.decode("")) ||
                        name.startsWith(StringDecoder.decode("")) &&
                        child.name.length > StringDecoder.decode("").length
                    ) {
                        val totalSize = getPathSize(child.absolutePath)
                        if (totalSize > 0) {
                            val fileItem = FileItem()
                            fileItem.size = totalSize
                            fileItem.name = child.name
                            fileItem.path = child.absolutePath
                            fileItem.isChecked = true
                            fileItem.icon = thumbnail

                            val scanState = state
                            // Sizes are added into the shared state over the whole walk instead of
                            // being reset for each directory.
                            scanState.size = scanState.size + totalSize
                            val list = scanState.children
                            list?.add(fileItem)
                            CleanDataRepository.getProgressCallback()?.invoke(child.path)
                        }
                    }

                    // Every subdirectory is descended into, whether or not it matched.
                    if (depth < retryCount) {
                        scanDirectories(child, depth + 1)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }
}
