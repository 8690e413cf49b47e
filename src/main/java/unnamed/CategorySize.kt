package unnamed

/** Total size and number of files of one category. */
data class CategorySize(val size: Long, val count: Int)
