/*
 * Scans an app's folders on external storage for leftover files and groups them by category, and
 * also lists the supported apps that are installed, totals a category, and opens or deletes a
 * single file. startScan gets the folder paths for a package from getCandidatePaths and walks each
 * one with scanDirectory. categorizeFile then files each regular file into one HashMap keyed by
 * category name, and that map is shared by the whole walk. The caller later passes the same map to
 * getCategorySize, using the category getters as keys. APP_DIRS decides which packages are known:
 * a package missing from it gets no paths.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.appspecialoptimize.activity.SFMApplicationClearActivity
import com.valvidex.file.app.dupicatephoto.SFMSimilarPhotoDetailActivity
import com.valvidex.file.data.largefile.base.BaseLargeFile
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.ActivityUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A singleton object, so every decoded table below is built once, on first access, and then shared
 * by all callers.
 */
object JunkFileScanner {
    @JvmField
    val INSTANCE_ALT_KEY = StringDecoder.decode("")
    @JvmField
    val PRIMARY_KEY = StringDecoder.decode("")
    /**
     * These category names are the keys of the map that the scan returns, and the public getters
     * below hand them to callers.
     */
    private val JUNK_CATEGORY = StringDecoder.decode("")
    private val AD_CATEGORY = StringDecoder.decode("")
    private val LOG_CATEGORY = StringDecoder.decode("")
    private val TEMP_CATEGORY = StringDecoder.decode("")
    private val THUMB_CATEGORY = StringDecoder.decode("")

    /**
     * addInstalledAppItems checks whether the value is installed and uses the key for the name and
     * icon lookups. getCandidatePaths looks up the package name as a key and appends the value as
     * a folder name. Because this is a HashMap, its iteration order is not the order written here.
     */
    private val APP_DIRS = hashMapOf(
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
    )

    /**
     * Every key should also be an APP_DIRS key. If one is missing, the `!!` in
     * addInstalledAppItems throws, and the catch there silently leaves that app out.
     */
    private val PACKAGE_NAME_RES = hashMapOf(
        StringDecoder.decode("") to R.string.so,
        StringDecoder.decode("") to R.string.ik,
        StringDecoder.decode("") to R.string.jr,
        StringDecoder.decode("") to R.string.to,
        StringDecoder.decode("") to R.string.km,
        StringDecoder.decode("") to R.string.qo,
        StringDecoder.decode("") to R.string.se,
        StringDecoder.decode("") to R.string.s8,
        StringDecoder.decode("") to R.string.k_,
        StringDecoder.decode("") to R.string.sp,
    )

    private val PACKAGE_ICON_RES = hashMapOf(
        StringDecoder.decode("") to R.drawable.qx,
        StringDecoder.decode("") to R.drawable.nm,
        StringDecoder.decode("") to R.drawable.og,
        StringDecoder.decode("") to R.drawable.r6,
        StringDecoder.decode("") to R.drawable.oo,
        StringDecoder.decode("") to R.drawable.qp,
        StringDecoder.decode("") to R.drawable.qt,
        StringDecoder.decode("") to R.drawable.qs,
        StringDecoder.decode("") to R.drawable.on,
        StringDecoder.decode("") to R.drawable.qy,
    )

    /**
     * These names are matched against a file's extension in categorizeFile. The HashSet copy below
     * gives constant-time lookups.
     */
    private val LOG_FILE_NAMES = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""),
    )
    private val LOG_FILE_NAME_SET = LOG_FILE_NAMES.toHashSet()

    private val AD_FILE_NAMES = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
    )
    private val AD_FILE_NAME_SET = AD_FILE_NAMES.toHashSet()

    private val THUMB_FILE_NAMES = listOf(
        StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""),
    )
    private val THUMB_FILE_NAME_SET = THUMB_FILE_NAMES.toHashSet()

    private val TEMP_FILE_NAMES = listOf(
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
    )
    private val TEMP_FILE_NAME_SET = TEMP_FILE_NAMES.toHashSet()

    private val APPS_WITH_IGNORED_CACHE_DIR = mapOf(
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""), StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
    )

    /**
     * The root folder is depth 0, so folders down to depth 6 are listed. A folder at depth 7
     * returns at once, which also bounds the walk if folders link back on themselves.
     */
    private const val MAX_DEPTH = 6

    /**
     * categorizeFile checks this prefix against the file name, but only for files whose extension
     * matched none of the four sets.
     */
    private val HIDDEN_DIR_PREFIX = StringDecoder.decode("")
    private val THUMB_SUFFIX = StringDecoder.decode("")

    private val TAG = StringDecoder.decode("")

    @JvmStatic
    fun addInstalledAppItems(context: Context, items: MutableList<MethodSpec>): List<MethodSpec> {
        val pm = context.packageManager
        APP_DIRS.entries.forEach { entry ->
            if (ActivityUtils.isPackageInstalled(entry.value, pm)) {
                // A failing resource lookup or getString call drops only this app; the loop goes
                // on with the rest.
                try {
                    items.add(MethodSpec(entry.key, context.getString(PACKAGE_NAME_RES[entry.key]!!), PACKAGE_ICON_RES[entry.key]!!, arrayOf(SFMApplicationClearActivity::class.java)))
                } catch (_: Exception) {
                }
            }
        }
        return items
    }

    /**
     * Walks the tree depth-first with the same result map. listFiles returns null for an
     * unreadable or non-folder path, which ends that branch quietly.
     */
    private fun scanDirectory(dir: File, depth: Int, result: HashMap<String, MutableList<AppCacheItem>>) {
        if (!dir.exists() || depth > MAX_DEPTH) return
        val children = dir.listFiles() ?: return
        if (children.isEmpty()) return
        children.forEach { child ->
            if (child.isFile) {
                categorizeFile(child, result)
            } else {
                scanDirectory(child, depth + 1, result)
            }
        }
    }

    @JvmStatic
    fun collectAppItems(context: Context): List<MethodSpec> {
        val items = arrayListOf<MethodSpec>()
        addInstalledAppItems(context, items)
        return items
    }

    /**
     * Returns the text after the last match of the separator, or "" when the path is null or has
     * no match. The whole absolute path is searched, so a match inside a parent folder's name also
     * counts.
     */
    private fun getFileExtension(path: String?): String {
        val idx = path?.lastIndexOf(StringDecoder.decode("")) ?: -1
        return if (path != null && idx != -1) path.substring(idx + 1) else ""
    }

    private fun getFileUri(file: File, context: Context): Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, context.packageName + StringDecoder.decode(""), file)
        } else {
            Uri.fromFile(file)
        }

    // Directories on external storage that may hold the given app's files.
    private fun getCandidatePaths(packageName: String?): List<String> {
        // A package that is not in APP_DIRS, including a null name, gets an empty list, so
        // startScan then returns an empty map.
        val result = arrayListOf<String>()
        val dirName = APP_DIRS[packageName] ?: return result
        val base = Environment.getExternalStorageDirectory().absoluteFile
        result.add(base.toString() + StringDecoder.decode("") + dirName)
        result.add("$base/$packageName")
        result.add(base.toString() + StringDecoder.decode("") + packageName)
        result.add(base.toString() + StringDecoder.decode("") + packageName)
        result.add(base.toString() + StringDecoder.decode("") + packageName)
        result.add(base.toString() + StringDecoder.decode("") + packageName)
        // TextUtils.equals is null-safe, so a null package name simply matches neither key.
        if (TextUtils.equals(packageName, PRIMARY_KEY)) {
            result.add(base.toString() + StringDecoder.decode(""))
        }
        if (TextUtils.equals(packageName, INSTANCE_ALT_KEY)) {
            result.add(base.toString() + StringDecoder.decode(""))
        }
        return result
    }

    // Sorts a file into a category by its extension; files whose name has the prefix are skipped.
    private fun categorizeFile(file: File, result: HashMap<String, MutableList<AppCacheItem>>) {
        val ext = getFileExtension(file.absolutePath)
        // The first matching branch wins, so an extension found in two sets goes to the earlier
        // category.
        val category = when {
            LOG_FILE_NAME_SET.contains(ext) -> LOG_CATEGORY
            AD_FILE_NAME_SET.contains(ext) -> AD_CATEGORY
            THUMB_FILE_NAME_SET.contains(ext) -> THUMB_CATEGORY
            TEMP_FILE_NAME_SET.contains(ext) -> TEMP_CATEGORY
            // An empty category is the signal to skip this file at the check below.
            file.name.startsWith(HIDDEN_DIR_PREFIX) -> ""
            else -> JUNK_CATEGORY
        }
        if (TextUtils.isEmpty(category)) return
        // getOrElse does not insert into the map, so the write-back below is what stores a
        // category's list the first time it appears.
        val list = result.getOrElse(category) { arrayListOf() }
        list.add(AppCacheItem(category, file.absolutePath, file.name, file.length(), file.lastModified(), ext, false))
        result[category] = list
    }

    /**
     * Only existing regular files are deleted. A missing path or a folder returns false, and the
     * checks stop at the first one that fails.
     */
    fun deleteFile(filePath: String): Boolean {
        val file = File(filePath)
        return file.exists() && file.isFile && file.delete()
    }

    fun getThumbCategory(): String = THUMB_CATEGORY

    fun getTempCategory(): String = TEMP_CATEGORY

    fun getAdCategory(): String = AD_CATEGORY

    fun getJunkCategory(): String = JUNK_CATEGORY

    fun getLogCategory(): String = LOG_CATEGORY

    /**
     * Looks through every entry for the matching category. A null map or a category that is absent
     * gives CategorySize(0, 0). For example, two items of 100 and 250 bytes give CategorySize(350,
     * 2): total bytes first, then the item count.
     */
    fun getCategorySize(category: String, result: Map<String, List<AppCacheItem>>?): CategorySize {
        val sizeMap = hashMapOf<String, CategorySize>()
        result?.let {
            for ((cat, items) in it) {
                if (TextUtils.equals(cat, category)) {
                    var totalSize = 0L
                    items.forEach { item -> totalSize += item.size }
                    sizeMap[category] = CategorySize(totalSize, items.size)
                }
            }
        }
        return sizeMap[category] ?: CategorySize(0L, 0)
    }

    fun getTag(): String = TAG

    /**
     * The MIME type comes from the file's extension, with a fallback when the extension is
     * unknown. The read-permission flag lets the receiving app open the content URI.
     */
    fun viewFile(context: Context, item: AppCacheItem) {
        val mime = BaseLargeFile.mimeTypes[item.extension] ?: StringDecoder.decode("")
        val uri = getFileUri(File(item.filePath), context)
        val intent = Intent(StringDecoder.decode(""))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, mime)
        // If no app can handle the intent, or starting it fails, the exception is dropped and
        // nothing is shown.
        try {
            context.startActivity(intent)
        } catch (_: Exception) {
        }
    }

    /**
     * Passes the path as an intent extra that SFMSimilarPhotoDetailActivity reads. There is no try
     * here, so a failure to start the activity reaches the caller.
     */
    fun openPhotoDetail(context: Context, filePath: String) {
        val intent = Intent(context, SFMSimilarPhotoDetailActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), filePath)
        context.startActivity(intent)
    }

    /**
     * The whole walk runs inside one withContext block, so the map is filled by a single coroutine
     * and is complete when it is returned.
     */
    suspend fun startScan(packageName: String?): HashMap<String, MutableList<AppCacheItem>> {
        val result = hashMapOf<String, MutableList<AppCacheItem>>()
        withContext(Dispatchers.Default) {
            getCandidatePaths(packageName).forEach { path ->
                scanDirectory(File(path), 0, result)
            }
        }
        return result
    }
}
