/*
 * Builds a channel identifier by joining a key picked by the requested type with the first ten
 * characters of a hash of the app's package name.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.valvidex.file.StringDecoder
import com.valvidex.file.utils.HashUtils

object ChannelIdHelper {

    private val keyA = StringDecoder.decode("")
    private val keyB = StringDecoder.decode("")
    private val keyC = StringDecoder.decode("")
    private val keyD = StringDecoder.decode("")
    private val keyE = StringDecoder.decode("")
    private val keyF = StringDecoder.decode("")

    fun buildChannelId(context: Context, type: String): String {
        val packageName = context.packageName

        val packageHash = HashUtils.hash(packageName)
        val shortPackage = packageHash?.substring(0, 10)
        // A null hash leaves shortPackage null, which TextUtils.isEmpty treats as empty, so an
        // empty id is returned.
        if (TextUtils.isEmpty(shortPackage)) {
            return ""
        }

        val sb: StringBuilder = StringBuilder()
        // Each branch compares type with a decoded label and picks the matching key. An unmatched
        // type yields an empty key, so the result is an underscore followed by the ten hash
        // characters.
        val keyType: String = when (type) {
            StringDecoder.decode("") -> keyB .run { keyB }
            StringDecoder.decode("") -> keyD .run { keyD }
            StringDecoder.decode("") -> keyA .run { keyA }
            keyC -> keyC .run { keyC }
            StringDecoder.decode("") -> keyF .run { keyF }
            StringDecoder.decode("") -> keyE .run { keyE }
            else -> ""
        }
        return sb.append(keyType).append('_').append(shortPackage).toString()
    }
}
