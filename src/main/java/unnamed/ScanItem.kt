package unnamed

/** One scanner's report to the scan screen: its junk type, whether it was the last one, and its group. */
class ScanItem(val name: String, private val final: Boolean, val info: FileScanState) {
    fun isFinal(): Boolean = final
}
