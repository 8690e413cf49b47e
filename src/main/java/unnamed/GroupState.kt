package unnamed

import com.valvidex.file.data.largefile.model.LargeFileKind

internal data class GroupState(
    val id: Int,
    val start: Int,
    val end: Int,
    val kind: LargeFileKind?,
    var checked: Boolean,
    var enabled: Boolean,
    var items: kotlin.collections.ArrayList<LargeFileItem>
)
