/*
 * Holds one cached file entry with its category, path, name, size, timestamp, extension and a
 * mutable selection flag, and defines value equality and hashing over all seven fields.
 */
package unnamed

import com.valvidex.file.StringDecoder

class AppCacheItem(
    val category: String,
    val filePath: String,
    val fileName: String,
    val size: Long,
    val lastModified: Long,
    val extension: String,
    var selected: Boolean
) {
    /**
     * Concatenates each field after a decoded separator string and closes with a parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode("") + category +
                StringDecoder.decode("") + filePath +
                StringDecoder.decode("") + fileName +
                StringDecoder.decode("") + size +
                StringDecoder.decode("") + lastModified +
                StringDecoder.decode("") + extension +
                StringDecoder.decode("") + selected +
                ")"
    }

    /**
     * Folds the field hashes with the multiply-by-31 scheme in declaration order; selected adds 1
     * or 0, so toggling it changes the hash.
     */
    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + filePath.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + lastModified.hashCode()
        result = 31 * result + extension.hashCode()
        result = 31 * result + if (selected) 1 else 0
        return result
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never compares equal, then
     * compares fields in the same order as hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppCacheItem

        if (category != other.category) return false
        if (filePath != other.filePath) return false
        if (fileName != other.fileName) return false
        if (size != other.size) return false
        if (lastModified != other.lastModified) return false
        if (extension != other.extension) return false
        if (selected != other.selected) return false

        return true
    }
}
