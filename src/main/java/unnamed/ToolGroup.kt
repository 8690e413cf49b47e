/*
 * Pairs an integer type with an optional list of DrawerEntry values.
 */
package unnamed

data class ToolGroup(

    val type: Int,
    val entries: List<DrawerEntry>?
) {
}
