package unnamed

data class ToolGroup(

    val count: Int,
    val entries: List<DrawerEntry>?
) {
}
