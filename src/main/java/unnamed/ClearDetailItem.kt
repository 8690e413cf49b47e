package unnamed

/** The files of one category modified on one date, as a group of the detail list. */
class ClearDetailItem(
    private val time: String,
    val size: Long,
    val items: List<AppCacheItem>,
    var expanded: Boolean,
    var checked: Boolean
) {
    fun getTime(): String = time

    fun getChildren(): List<AppCacheItem> = items
}
