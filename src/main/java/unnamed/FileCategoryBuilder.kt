/*
 * Turns a large-file Snapshot into one GroupState per file category. Position i ties together
 * titleIds[i], iconIds[i], BaseLargeFile.allTypes()[i] and snapshot.filesByType[i]. Each group
 * starts with all its flags false and with every file wrapped as an unchecked LargeFileItem.
 */
package unnamed

import com.valvidex.file.data.largefile.base.BaseLargeFile
import com.valvidex.file.data.largefile.LargeFileManager.Snapshot
import com.valvidex.file.manage.explore.R

object FileCategoryBuilder {

    private val titleIds = listOf(
        R.string.k9, R.string.k5, R.string.k1, R.string.k4, R.string.k6
    )

    private val iconIds = listOf(
        R.drawable.s5, R.drawable.s3, R.drawable.ok, R.drawable.s2, R.drawable.s4,
    )

    fun buildCategories(snapshot: Snapshot): List<GroupState> {
        // Five groups are built, one per title. A missing filesByType entry gives an empty group
        // instead of an error.
        return titleIds.indices.map { idx ->
            val childList = ArrayList<LargeFileItem>()
            for (file in snapshot.filesByType[idx]?.values?.toList() ?: ArrayList<BaseLargeFile>()) {
                childList.add(LargeFileItem(false, file))
            }
            GroupState(
                iconIds[idx],
                titleIds[idx],
                BaseLargeFile.allTypes()[idx],
                snapshot,
                false,
                false,
                childList
            )
        }
    }
}
