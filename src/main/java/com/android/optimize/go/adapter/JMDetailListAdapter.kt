/*
 * Shows scan results as expandable groups: each FileScanState header shows its total size, type
 * name, icon, a checkbox and an arrow, and its FileItem children appear only while isExpanded is
 * true. Checkbox clicks keep group and child checked flags in step, then rebuild the list with
 * changeDataSet and pass the whole group list to the OnItemSelectListener. expandGroup and
 * collapseGroup record the toggled group in mCurrentClickIndex, so the next header bind for that
 * group rotates its arrow. Checkbox clicks reset the index to -1 so that their rebuild does not
 * replay the animation.
 */
package com.android.optimize.go.adapter

import android.content.Context
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.CheckBox
import android.widget.ImageView
import com.android.optimize.R
import com.valvidex.file.app.headeritem.BaseViewHolder
import com.valvidex.file.app.headeritem.GroupedRecyclerViewAdapter
import unnamed.FileItem
import unnamed.FileScanState
import unnamed.FileSizeFormatter
import unnamed.FileUtils
import unnamed.JunkTypes

class JMDetailListAdapter(context: Context, mGroups: MutableList<FileScanState>) : GroupedRecyclerViewAdapter(context) {
    /**
     * Replaced wholesale by updateData, and the same list instance is handed to the listener.
     */
    var mGroups: MutableList<FileScanState> = mutableListOf()
    private val context: Context

    init {
        this.context = context
        this.mGroups = mGroups
    }

    private var itemSelectListener: OnItemSelectListener? = null
    /**
     * Holds -1 when no arrow should animate, otherwise the group position last expanded or
     * collapsed.
     */
    private var mCurrentClickIndex: Int = -1

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.cl_adapter_group_expandable_header
    }

    override fun getFooterLayout(viewType: Int): Int {
        // Returns 0 because hasFooter is false for every group.
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.cl_adapter_group_long_item_child
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getGroupCount(): Int {
        return mGroups.size
    }

    fun isExpand(groupPosition: Int): Boolean {
        return mGroups.get(groupPosition).isExpanded
    }

    /**
     * A collapsed group reports zero children, so its rows vanish without the data being removed.
     * For an expanded group, null children throws here.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (isExpand(groupPosition)) {
            mGroups.get(groupPosition).children!!.size
        } else {
            0
        }
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        val group: FileScanState = mGroups.get(groupPosition)
        if (holder != null) {
            holder.setText(R.id.total_size, FileSizeFormatter.format(group.size))
        }
        if (holder != null) {
            holder.setText(R.id.jc_type_name, group.type)
        }

        // 画小图标
        if (holder != null) {
            // Throws if group.type has no entry in JunkTypes.typeIcons.
            holder.setBackgroundRes(R.id.icon, JunkTypes.typeIcons.get(group.type)!!)
        }
        val cb: CheckBox = holder!!.get(R.id.checkbox)
        cb.setChecked(group.isChecked)
        // Toggling the header copies the new state to every child, and a null children list is
        // skipped.
        cb.setOnClickListener(View.OnClickListener {
            group.isChecked = !group.isChecked
            group.children?.let { children ->
                for (child: FileItem in children) {
                    child.isChecked = group.isChecked
                }
            }
            mCurrentClickIndex = -1
            changeDataSet()
            itemSelectListener?.onSelectionChanged(mGroups)
        })
        val arrow: ImageView = holder.get(R.id.arrow_iv)
        // Only the header of the last toggled group animates. Other rebinds leave the arrow as it
        // is.
        if (mCurrentClickIndex == groupPosition) {
            if (group.isExpanded) {
                animateExpand(arrow)
            } else {
                animateCollapse(arrow)
            }
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder?, groupPosition: Int, childPosition: Int) {
        val group: FileScanState = mGroups.get(groupPosition)
        val children: MutableList<FileItem> = group.children!!
        val cb: CheckBox = holder!!.get(R.id.checkbox)
        var child: FileItem = children.get(childPosition)

        showItemView(holder, child)
        cb.setChecked(child.isChecked)
        cb.setOnClickListener(View.OnClickListener {
            child.isChecked = !child.isChecked
            // Despite its name, the flag becomes true as soon as any child is unchecked. Example:
            // children [checked, unchecked] gives true, so the group is unchecked. The group is
            // checked only when all children are.
            var isAllFalse = false
            for (c: FileItem in children) {
                if (!c.isChecked) {
                    isAllFalse = true
                    break
                }
            }
            group.isChecked = !isAllFalse
            mCurrentClickIndex = -1
            changeDataSet()
            itemSelectListener?.onSelectionChanged(mGroups)
        })
    }

    /**
     * A null item sets both texts to null.
     */
    private fun showItemView(viewHolder: BaseViewHolder, childItem: FileItem?) {
        var size: String? = null
        if (childItem != null) {
            size = FileUtils.formatSize(childItem.size)
        }

        viewHolder.setText(R.id.file_size, size)
        viewHolder.setText(R.id.file_name, if (childItem != null) childItem.name else null)
    }

    /**
     * Rotates the arrow about its centre from 360 to 180 degrees over 300 ms. setFillAfter keeps
     * it at 180 after the animation ends, which reads as pointing the other way.
     */
    private fun animateExpand(img: ImageView) {
        val rotate: RotateAnimation = RotateAnimation(
            360f,
            180f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.setDuration(300)
        rotate.setFillAfter(true)
        img.setAnimation(rotate)
    }

    /**
     * Reverses the expand rotation from 180 back to 360 degrees, and the final angle is likewise
     * kept after it ends.
     */
    private fun animateCollapse(img: ImageView) {
        val rotate: RotateAnimation = RotateAnimation(
            180f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.setDuration(300)
        rotate.setFillAfter(true)
        img.setAnimation(rotate)
    }

    /**
     * A null list is ignored and the current groups stay. Otherwise every row is rebound.
     */
    fun updateData(mGroups: MutableList<FileScanState>?) {
        if (mGroups != null) {
            this.mGroups = mGroups
            notifyDataSetChanged()
        }
    }

    /**
     * Shorthand for the animated collapse.
     */
    fun collapseGroup(groupPosition: Int) {
        collapseGroup(groupPosition, true)
    }

    /**
     * Shorthand for the animated expand.
     */
    fun expandGroup(groupPosition: Int) {
        expandGroup(groupPosition, true)
    }

    fun getContext(): Context {
        return context
    }

    /**
     * Setting isExpanded first makes getChildrenCount report zero for this group. With animate,
     * the base adapter removes the child rows and the header is redrawn; without it, the whole
     * list is rebuilt.
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean) {
        val toggledGroup: FileScanState = mGroups.get(groupPosition)
        mCurrentClickIndex = groupPosition
        toggledGroup.isExpanded = false
        if (animate) {
            removeChildren(groupPosition)
            notifyItemChanged(groupPosition)
        } else {
            changeDataSet()
        }
    }

    /**
     * Mirrors collapseGroup: isExpanded is set before children are inserted, so the group's
     * children count is already in place.
     */
    fun expandGroup(groupPosition: Int, animate: Boolean) {
        val toggledGroup: FileScanState = mGroups.get(groupPosition)
        mCurrentClickIndex = groupPosition
        toggledGroup.isExpanded = true
        if (animate) {
            insertChildren(groupPosition)
            notifyItemChanged(groupPosition)
        } else {
            changeDataSet()
        }
    }


    fun setItemSelectListener(itemSelectListener: OnItemSelectListener) {
        this.itemSelectListener = itemSelectListener
    }

    /**
     * Called after every checkbox click with the full group list, so the receiver has to recompute
     * totals itself.
     */
    interface OnItemSelectListener {
        fun onSelectionChanged(mGroups: MutableList<FileScanState>)
    }
}
