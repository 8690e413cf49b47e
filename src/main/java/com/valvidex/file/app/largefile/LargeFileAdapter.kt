/*
 * Binds an expandable, grouped list of large files to HeaderItemHost. Each GroupState becomes a
 * header showing its total size, label, icon and a checkbox, and its files appear as child rows,
 * largest first. Selection lives in the GroupState `checked` flag and its LargeFileItem `enabled`
 * flags. Checkbox clicks change those flags, redraw the list and publish the groups list through
 * liveGroups for observers. A group's `enabled` flag means the group is expanded, and collapsed
 * groups report no children. Tapping a child row opens FileDetailDialog for that file.
 */
package com.valvidex.file.app.largefile

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.app.headeritem.HeaderItemHost
import com.valvidex.file.app.headeritem.ItemViewHolder
import com.valvidex.file.data.largefile.base.BaseLargeFile
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.MemoryFormatter
import java.util.Comparator
import unnamed.CompareUtils
import unnamed.GroupState
import unnamed.LargeFileItem

class LargeFileAdapter(
    private val context: Context,
    groups: MutableList<GroupState>,
    private val fragmentManager: FragmentManager,
    val liveGroups: MutableLiveData<MutableList<GroupState>> // 记录文件选择状态
) : HeaderItemHost(context) {
    private var groups: MutableList<GroupState>? = groups

    // 按文件大小从大到小排序
    private class FileSizeComparator : Comparator<BaseLargeFile> {
        override fun compare(first: BaseLargeFile, second: BaseLargeFile): Int =
            CompareUtils.compareValues(second.size, first.size)
    }

    /**
     * Flips one file's selection, then makes the group checked only when none of its items is
     * unchecked. For example, with 3 items of which 1 is unchecked, the group becomes unchecked;
     * checking that last item makes the group checked again.
     */
    private fun onChildCheckClick(
        item: LargeFileItem,
        adapter: LargeFileAdapter,
        groupPosition: Int,
        childNodes: MutableList<LargeFileItem>,
        v: View?
    ) {
        Tracker.onClick(v)
        run {
            item.enabled = !item.enabled
            val hasUnchecked = childNodes.any { !it.enabled }
            adapter.groups!![groupPosition].checked = !hasUnchecked
            adapter.notifyDataChanged()

            adapter.liveGroups.value = adapter.groups
        }
    }

    /**
     * childFileData is the size-sorted list built during binding, so childPosition indexes the
     * same order the row displays.
     */
    private fun onItemClick(
        childFileData: MutableList<BaseLargeFile>,
        childPosition: Int,
        adapter: LargeFileAdapter,
        view: View
    ) {
        Tracker.onClick(view)
        FileDetailDialog.Factory.newInstance(childFileData[childPosition]).run {
            adapter.fragmentManager?.let { show(it, FileDetailDialog::class.java.simpleName) }
        }
    }

    /**
     * Sets every item of the group to the group's new checked value.
     */
    private fun onGroupCheckClick(group: GroupState, adapter: LargeFileAdapter, groupPosition: Int, v: View?) {
        Tracker.onClick(v)
        group.run {
            checked = !checked
            adapter.groups!![groupPosition].items!!.forEachIndexed { index, item ->
                item.enabled = group.checked
                // liveGroups is set only on the last item, so a group with no items changes
                // `checked` but is not published.
                if (index == adapter.groups!![groupPosition].items!!.size - 1) {
                    adapter.liveGroups.value = adapter.groups
                }
            }
            adapter.notifyDataChanged()
        }
    }

    /**
     * Builds the file list from the group's kind keyed by `end` and sorts it largest first. The
     * file at position i is paired with items[i] by index, so items must be kept in that same
     * order. A row whose position is beyond the file count is not bound.
     */
    override fun onBindChildViewHolder(holder: ItemViewHolder?, groupPosition: Int, childPosition: Int) {
        groups!![groupPosition].let { group ->
            (group.kind!!.filesByType[group.end]?.values?.toMutableList() ?: mutableListOf<BaseLargeFile>()).let {
                if (it.size > 1) {
                    it.sortWith(FileSizeComparator())
                }
                if (childPosition < it.size) {
                    holder!!.setText(R.id.pq, MemoryFormatter.formatSize(it[childPosition].size) + "")
                    group.items!![childPosition].let { item ->
                        val checkBox = holder.getView(org.litepal.R.id.checkbox) as CheckBox
                        holder.setText(R.id.pp, it[childPosition].name)
                        checkBox.isChecked = item.enabled // 选中状态
                        checkBox.run {
                            setOnClickListener { v -> onChildCheckClick(item, this@LargeFileAdapter, groupPosition, group.items!!, v) }
                        }
                        // The row's tap handler receives the sorted list and the position, not a
                        // single file.
                        holder.itemView.setOnClickListener { view -> onItemClick(it, childPosition, this, view) }
                    }
                }
            }
        }
    }

    /**
     * `end` keys the size stats, `start` is a string resource and `id` is a drawable resource. The
     * `!!` throws if the stats have no entry for `end`.
     */
    override fun onBindGroupViewHolder(holder: ItemViewHolder?, groupPosition: Int) {
        groups!![groupPosition].let { group ->
            group.kind!!.typeStats[group.end]!!.let {
                holder!!.setText(R.id.a7y, MemoryFormatter.formatSize(it.totalSize.get()))
                holder.setText(R.id.aaz, context.resources.getString(group.start))
                holder.setImageDrawable(R.id.ev, context.resources.getDrawable(group.id))
                val imageView = holder.getView(R.id.fu) as ImageView
                val checkBox = holder.getView(org.litepal.R.id.checkbox) as CheckBox
                checkBox.isChecked = group.checked // 选中状

                checkBox.run {
                    setOnClickListener { v ->
                        onGroupCheckClick(group, this@LargeFileAdapter, groupPosition, v)
                    }
                }
            }
        }
    }

    fun collapseGroup(groupPosition: Int) = setGroupCollapsed(groupPosition, true)

    /**
     * Flips `enabled` before notifying, so getChildCount already returns 0 when the notification
     * runs. The flag chooses between a child-removal notification and a full refresh.
     */
    fun setGroupCollapsed(groupPosition: Int, notifyDataSetChange: Boolean) {
        groups!![groupPosition].enabled = false
        if (notifyDataSetChange) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun expandGroup(groupPosition: Int) = expandGroupWithNotify(groupPosition, true)

    /**
     * Sets `enabled` before notifying so the inserted children are already counted.
     */
    fun expandGroupWithNotify(groupPosition: Int, notifyDataSetChanged: Boolean) {
        groups!![groupPosition].enabled = true
        if (notifyDataSetChanged) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun getGroups() = groups

    fun isGroupExpanded(groupPosition: Int) = groups!![groupPosition].enabled

    /**
     * A null list is ignored and the current groups are kept.
     */
    fun setGroups(newGroups: MutableList<GroupState>?) {
        newGroups?.let {
            groups = it
            notifyDataSetChanged()
        }
    }

    /**
     * An expanded group with null items also reports 0 children.
     */
    override fun getChildCount(groupPosition: Int): Int {
        if (!isGroupExpanded(groupPosition)) {
            return 0
        }
        return groups!![groupPosition].items?.size ?: 0
    }

    override fun getGroupCount(): Int {
        return groups?.size ?: 0;
    }

    override fun onBindFooterViewHolder(holder: ItemViewHolder?, groupPosition: Int) {
    }

    override fun isGroupSelectable(groupPosition: Int): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int): Boolean {
        return true
    }

    override fun getGroupLayout(groupPosition: Int): Int {
        return R.layout.bg
    }

    override fun getChildLayout(groupPosition: Int): Int {
        return R.layout.bh;
    }

    override fun getChildType(groupPosition: Int): Int {
        return 0
    }


}
