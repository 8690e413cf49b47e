/*
 * Holds one drawer entry as three strings: a label, a tag and a target.
 */
package unnamed

data class DrawerEntry(
    val label: String,
    val tag: String,
    val target: String
)
