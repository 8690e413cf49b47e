/*
 * Static file helpers for sizing paths, deleting trees with a per-item callback, formatting byte
 * counts and checking storage access. Sizing and deletion both recurse through directories
 * depth-first.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import com.valvidex.file.StringDecoder
import java.io.File

object FileUtils {

    /**
     * 获取文件大小
     *
     * @param physicalPath 文件路径
     * @return 文件大小
     */
    @JvmStatic
    fun getPathSize(physicalPath: String?): Long {
        var size: Long = 0
        // Any exception, including the one File(null) raises, is swallowed and leaves the result
        // at 0, as does a missing path.
        try {
            val f = File(physicalPath)
            if (f.exists()) {
                size = if (f.isDirectory) getDirectorySize(f) else f.length()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    private fun isPermissionGranted(context: Context?, permission: String?): Boolean {
        // Both arguments are forced non-null, so a null context or permission name throws here.
        return ContextCompat.checkSelfPermission(context!!, permission!!) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * 批量删除文件
     *
     * @param physicalPaths 文件路径
     */
    fun deleteFiles(physicalPaths: List<String>, itemDeleteListener: (Long) -> Unit) {
        // Paths are handled one at a time, and the listener fires once for each file or folder
        // actually removed.
        for (physicalPath in physicalPaths) {
            deleteRecursively(File(physicalPath), itemDeleteListener)
        }
    }

    /**
     * 返回值 单位：B
     */
    fun getDirectorySize(directory: File): Long {
        var size: Long = 0
        try {
            // listFiles() returns null for an unreadable directory, so such a directory
            // contributes 0.
            val files: Array<File>? = directory.listFiles()
            if (!files.isNullOrEmpty()) {
                for (file in files) {
                    if (file.exists()) {
                        size += if (file.isFile) file.length() else getDirectorySize(file)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 按GB、MB、KB、B的顺序转换
     *
     * @param size B
     */
    fun formatSize(size: Long): String {
        if (size < 1024) {
            // Below 1 KB the raw number is returned with no unit suffix.
            return size.toString()
        }
        var formatSize = size / 1024
        if (formatSize < 1024) {
            return formatSize.toString() + StringDecoder.decode("")
        }
        formatSize /= 1024
        return if (formatSize < 1024) {
            // In this branch formatSize is a whole MB count, so i % 100 is 0. For example,
            // 5,242,880 B becomes 5120 KB, then 5 MB, then "5.0".
            val i = formatSize * 100
            (i / 100).toString() + "." +
                    i % 100 + StringDecoder.decode("")
        } else {
            // Here formatSize counts MB of at least 1024, and the factor of 100 keeps two GB
            // digits. For example, 1536 MB gives i = 150, which formats as "1.50".
            val i = formatSize * 100 / 1024
            (i / 100).toString() + "." +
                    i % 100 + StringDecoder.decode("")
        }
    }

    /**
     * 判断Android系统是否具有读写sdcard的权限
     *
     * @param context Context
     * @return false 权限未开启
     */
    fun hasStoragePermission(context: Context?): Boolean {
        // From Android R onward, all-files access is checked; earlier versions check a runtime
        // permission instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            isPermissionGranted(context, StringDecoder.decode(""))
        }
    }

    fun deleteRecursively(file: File, itemDeleteListener: (Long) -> Unit) {
        // Children are deleted first, so a directory is empty by the time its own delete() runs.
        if (file.isDirectory && file.listFiles() != null && file.listFiles()
                .isNotEmpty()
        ) {
            for (child in file.listFiles()) {
                deleteRecursively(child, itemDeleteListener)
            }
        }
        // The length is read before deleting because a deleted file reports 0. The listener gets
        // it only when delete() succeeds.
        val fileSize = file.length()
        if (file.delete()) {
            itemDeleteListener.invoke(fileSize)
        }
    }
}
