package unnamed

import com.valvidex.file.StringDecoder

class AppCacheItem(
    val packageName: String,
    val appName: String,
    val path: String,
    val size: Long,
    val lastModified: Long,
    val cacheKey: String,
    var selected: Boolean
) {
    override fun toString(): String {
        return StringDecoder.decode("") + packageName +
                StringDecoder.decode("") + appName +
                StringDecoder.decode("") + path +
                StringDecoder.decode("") + size +
                StringDecoder.decode("") + lastModified +
                StringDecoder.decode("") + cacheKey +
                StringDecoder.decode("") + selected +
                ")"
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + appName.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + lastModified.hashCode()
        result = 31 * result + cacheKey.hashCode()
        result = 31 * result + if (selected) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppCacheItem

        if (packageName != other.packageName) return false
        if (appName != other.appName) return false
        if (path != other.path) return false
        if (size != other.size) return false
        if (lastModified != other.lastModified) return false
        if (cacheKey != other.cacheKey) return false
        if (selected != other.selected) return false

        return true
    }
}
