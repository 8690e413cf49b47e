/*
 * Mutable file record; every field has a default, so FileEntry() needs no arguments.
 */
package unnamed

data class FileEntry(
    var name: String = "",
    var size: Long = 0,
    var time: Long = 0,
    var isHidden: Boolean = false,
    var isReadOnly: Boolean = false,
    var paths: MutableList<String> = mutableListOf(),
    var excludes: MutableList<String> = mutableListOf()
)
