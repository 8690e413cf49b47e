/*
 * Returns, in input order, only the paths for which RemindPrefs.loadRemindEnabled is true, and
 * logs each kept path with a StringDecryptor prefix.
 */
package unnamed

import com.valvidex.file.StringDecryptor
import com.valvidex.file.app.notification.RemindPrefs

object PathFilter {

    init {
        // Result is not used
        StringDecryptor.decrypt("")
    }

    @JvmStatic
    fun filterPaths(paths: List<String>): List<String> {
        val filteredPaths: MutableList<String> = ArrayList()
        for (path in paths) {
            if (isValidPath(path)) {
                LogHelper.log(StringDecryptor.decrypt("") + path)
                filteredPaths.add(path)
            }
        }
        return filteredPaths
    }

    @JvmStatic
    fun isValidPath(path: String): Boolean {
        return checkPath(path)
    }

    /**
     * Both isValidPath and checkPath come down to the stored remind setting for that path.
     */
    fun checkPath(path: String): Boolean {
        return RemindPrefs.loadRemindEnabled(path)
    }
}
