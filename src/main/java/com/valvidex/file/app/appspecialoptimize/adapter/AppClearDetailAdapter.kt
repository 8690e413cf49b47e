/*
 * Abstract grouped RecyclerView adapter for selectable cleanup entries. Each group has a header
 * with a formatted size, a time and a checkbox, followed by its children only while the group is
 * expanded. No group has a footer. Subclasses supply the child layout, bind each child's views and
 * handle row clicks. Checkbox clicks keep the group's checked flag and its children's selected
 * flags in step, rebuild the list and send the whole group list to the ItemSelectListener.
 */
package com.valvidex.file.app.appspecialoptimize.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentManager
import com.bytedance.applog.tracker.Tracker
import unnamed.AppCacheItem as AppClearDetail
import unnamed.ClearDetailItem as ClearGroup
import com.valvidex.file.app.headeritem.BaseViewHolder
import com.valvidex.file.app.headeritem.GroupedRecyclerViewAdapter
import com.valvidex.file.utils.FileSizeFormatter
import org.litepal.R

abstract class AppClearDetailAdapter(
    val context: Context,
    var mGroups: List<ClearGroup>,
    val fragmentManager: FragmentManager
) : GroupedRecyclerViewAdapter(context) {

    private var itemSelectListener: ItemSelectListener? = null

    fun setItemSelectListener(itemSelectListener: ItemSelectListener) {
        this.itemSelectListener = itemSelectListener
    }

    /**
     * A null list is ignored, so the current groups stay shown.
     */
    fun updateData(groups: List<ClearGroup>?) {
        if (groups != null) {
            mGroups = groups
            notifyDataSetChanged()
        }
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return com.valvidex.file.manage.explore.R.layout.be
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return getItemLayoutId()
    }

    abstract fun getItemLayoutId(): Int

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    /**
     * A collapsed group reports zero children, so it shows as a header alone. For example, a
     * collapsed group holding three children takes one row, and the same group expanded takes
     * four.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (!isExpand(groupPosition)) {
            0
        } else mGroups[groupPosition].getChildren().size
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        val group: ClearGroup = mGroups[groupPosition]
        holder!!.setText(com.valvidex.file.manage.explore.R.id.abe, FileSizeFormatter.format(group.size))
        holder.setText(butterknife.R.id.time, group.getTime())
        val checkbox = holder.get<CheckBox>(R.id.checkbox)
        checkbox.isChecked = group.checked
        // Toggling a header copies the new state onto every child. For example, an unchecked group
        // with 2 of 3 children selected becomes checked with all 3 selected.
        checkbox.setOnClickListener {
            Tracker.onClick(it)
            group.checked = !group.checked
            for (child in group.getChildren()) {
                child.selected = group.checked
            }
            changeDataSet()
            itemSelectListener?.onSelectionChanged(mGroups)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {}
    override fun onBindChildViewHolder(
        holder: BaseViewHolder?,
        groupPosition: Int,
        childPosition: Int
    ) {
        val group: ClearGroup = mGroups[groupPosition]
        val checkbox = holder!![R.id.checkbox] as CheckBox
        val child = group.getChildren()[childPosition]
        showItemView(holder, child)
        checkbox.isChecked = child.selected
        checkbox.setOnClickListener {
            Tracker.onClick(it)
            child.selected = !child.selected
            // the group is checked only when every child is checked
            var allNotSelect = false
            for (child in group.getChildren()) {
                if (!child.selected) {
                    allNotSelect = true
                    break
                }
            }
            // A group with no children finds no unselected child, so it ends up checked.
            group.checked = !allNotSelect
            changeDataSet()
            itemSelectListener?.onSelectionChanged(mGroups)
        }
        // The child is looked up again at click time using the captured positions.
        holder.itemView.setOnClickListener {
            Tracker.onClick(it)
            clickItem(group.getChildren()[childPosition])
        }
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mGroups[groupPosition].expanded
    }

    fun collapseGroup(groupPosition: Int) {
        collapseGroup(groupPosition, true)
    }

    /**
     * expanded is changed before notifying, because getChildrenCount reads it when the rows are
     * recounted. With animate, removeChildren makes an item-level change; without it, the whole
     * set is rebuilt.
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean) {
        mGroups[groupPosition].expanded = false
        if (animate) {
            removeChildren(groupPosition)
        } else {
            changeDataSet()
        }
    }

    fun expandGroup(groupPosition: Int) {
        expandGroup(groupPosition, true)
    }

    /**
     * Works like collapseGroup: the flag is set first, then the children are inserted or the whole
     * set is rebuilt.
     */
    fun expandGroup(groupPosition: Int, animate: Boolean) {
        mGroups[groupPosition].expanded = true
        if (animate) {
            insertChildren(groupPosition)
        } else {
            changeDataSet()
        }
    }

    /**
     * Receives the full group list after every checkbox change, not only the item that changed.
     */
    interface ItemSelectListener {
        fun onSelectionChanged(groups: List<ClearGroup>)
    }

    abstract fun clickItem(item: AppClearDetail)

    abstract fun showItemView(holder: BaseViewHolder, item: AppClearDetail)
}
