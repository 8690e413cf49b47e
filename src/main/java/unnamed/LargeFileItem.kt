/*
 * Pairs a BaseLargeFile with a mutable enabled flag. equals and hashCode cover both, so flipping
 * enabled changes the item's hash, which matters while it sits in a hash-based set or map.
 */
package unnamed

import com.valvidex.file.StringDecoder
import com.valvidex.file.data.largefile.base.BaseLargeFile

class LargeFileItem(
    var enabled: Boolean,
    val largeFile: BaseLargeFile
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LargeFileItem) return false

        if (enabled != other.enabled) return false
        if (largeFile != other.largeFile) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        result = 31 * result + largeFile.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("") + enabled +
                StringDecoder.decode("") + largeFile +
                ')'
    }
}
