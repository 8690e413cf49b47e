package unnamed

data class ToolGroup(

    val count: Int,
    val entries: MutableList<DrawerEntry>?
) {
}
