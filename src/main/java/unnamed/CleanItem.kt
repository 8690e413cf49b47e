package unnamed

/** A row of the scan screen: a junk type, its icon, and whether it is still being scanned. */
class CleanItem(val name: String, val iconRes: Int) {
    var checked = true
}
