package unnamed

/** Told of a scan's progress: percent done and the item being checked. */
interface ProgressListener {
    fun onProgress(percent: Int, name: String?)
}
