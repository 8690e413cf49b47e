/*
 * Plain data holder for one group: id, start, end, an optional Snapshot kind, mutable checked and
 * enabled flags, and its mutable LargeFileItem list.
 */
package unnamed

import com.valvidex.file.data.largefile.LargeFileManager.Snapshot

data class GroupState(
    val id: Int,
    val start: Int,
    val end: Int,
    val kind: Snapshot?,
    var checked: Boolean,
    var enabled: Boolean,
    var items: kotlin.collections.ArrayList<LargeFileItem>
)
