/*
 * Shows scan results as expandable groups of files, with a checkbox on each group and each file.
 * Check state lives in the FileScanState and FileItem objects themselves and is kept consistent
 * both ways: a group box sets all of its children, and a child box makes the group checked only
 * when all children are checked. After any checkbox change the whole list is rebound and the
 * listener receives the same groups list. expandGroup and collapseGroup record expandedPosition so
 * that the next bind of that header animates its arrow; checkbox clicks reset it to -1 so
 * rebinding does not replay the animation.
 */
package unnamed

import android.content.Context
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.CheckBox
import android.widget.ImageView
import com.android.optimize.R
import com.valvidex.file.utils.MemoryFormatter
import com.android.optimize.go.view.headeritem.BaseExpandableAdapter
import com.android.optimize.go.view.headeritem.HeaderItemHolder

class ExpandableCleanAdapter(private val context: Context, private var groups: List<FileScanState>) :
    BaseExpandableAdapter(context) {

    interface OnDataChangedListener {
        fun onDataChanged(groups: List<FileScanState>)
    }

    /**
     * Until setOnDataChangedListener is called, check changes are not reported to anyone.
     */
    private var listener: OnDataChangedListener? = null
    /**
     * Group whose arrow animates on its next bind, or -1 for none.
     */
    private var expandedPosition: Int = -1

    override fun onBindChildViewHolder(
        viewHolder: HeaderItemHolder?,
        groupPosition: Int,
        childPosition: Int
    ) {
        val group = groups[groupPosition]
        // children must be non-null here; getChildCount only reports children for expanded groups.
        val children = group.children!!
        val checkBox = viewHolder!!.getView(R.id.checkbox) as CheckBox
        val child = children[childPosition]
        bindChildInfo(viewHolder, child)

        checkBox.isChecked = child.isChecked
        // Example: with three children and two checked, checking the third leaves none unchecked,
        // so the group becomes checked; unchecking any child unchecks the group.
        checkBox.setOnClickListener {
            child.isChecked = !child.isChecked
            var anyUnchecked = false
            for (childChild in children) {
                if (!childChild.isChecked) {
                    anyUnchecked = true
                    break
                }
            }
            group.setChecked(!anyUnchecked)
            expandedPosition = -1
            notifyDataChanged()
            listener?.onDataChanged(groups)
        }
    }

    private fun bindChildInfo(holder: HeaderItemHolder?, child: FileItem?) {
        holder!!.setText(R.id.file_size,
            if (child == null) null else MemoryFormatter.formatSize(child.size))
        holder.setText(R.id.file_name, child?.name)
    }

    override fun onBindGroupFooter(viewHolder: HeaderItemHolder?, groupPosition: Int) {}

    override fun onBindGroupViewHolder(viewHolder: HeaderItemHolder?, groupPosition: Int) {
        val group = groups[groupPosition]
        viewHolder?.setText(R.id.total_size, MemoryFormatter.formatSize(group.size))

        viewHolder?.setText(R.id.jc_type_name, group.type)
        // The group's type must be a key of JunkTypes.typeIcons, otherwise the !! throws.
        viewHolder?.setImageResource(R.id.icon, JunkTypes.typeIcons[group.type]!!)

        val checkBox = viewHolder!!.getView(R.id.checkbox) as CheckBox
        checkBox.isChecked = group.isChecked
        checkBox.setOnClickListener {
            group.setChecked(!group.isChecked)
            // group.isChecked is read after setChecked, so the children copy the new value; a null
            // children list is treated as empty.
            for (child in group.children.orEmpty()) {
                child.isChecked = group.isChecked
            }
            expandedPosition = -1

            notifyDataChanged()
            listener?.onDataChanged(groups)
        }

        val arrowIv = viewHolder.getView(R.id.arrow_iv) as ImageView
        // Only the header recorded by expandGroup or collapseGroup gets an arrow animation here;
        // the direction follows the group's new expanded state.
        if (expandedPosition == groupPosition) {
            if (group.isExpanded) {
                rotateArrowUp(arrowIv)
            } else {
                rotateArrowDown(arrowIv)
            }
        }
    }

    override fun getChildCount(groupPosition: Int): Int {
        // Collapsed groups report zero children, which is how collapsing hides their rows;
        // expanded groups need a non-null children list.
        return if (isGroupExpanded(groupPosition)) groups[groupPosition].children!!.size else 0
    }

    override fun getChildLayoutId(groupPosition: Int): Int =
        R.layout.cl_adapter_group_long_item_child

    override fun getGroupFooterLayoutId(groupPosition: Int): Int = 0

    /**
     * With animation, only the collapse and that header are notified; otherwise the whole list is
     * rebound. expandedPosition is set first so that the rebound header rotates its arrow down.
     */
    fun collapseGroup(groupPosition: Int, withAnimation: Boolean) {
        val group = groups[groupPosition]
        expandedPosition = groupPosition
        group.setExpanded(false)
        if (withAnimation) {
            notifyGroupCollapsed(groupPosition)
            notifyItemChanged(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun collapseGroup(groupPosition: Int) {
        collapseGroup(groupPosition, true)
    }

    /**
     * Mirrors collapseGroup, so the rebound header rotates its arrow up.
     */
    fun expandGroup(groupPosition: Int, withAnimation: Boolean) {
        val group = groups[groupPosition]
        expandedPosition = groupPosition
        group.setExpanded(true)
        if (withAnimation) {
            notifyGroupExpanded(groupPosition)
            notifyItemChanged(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun expandGroup(groupPosition: Int) {
        expandGroup(groupPosition, true)
    }

    override fun getGroupCount(): Int = groups.size

    override fun getGroupLayoutId(groupPosition: Int): Int =
        R.layout.cl_adapter_group_expandable_header

    fun isGroupExpanded(groupPosition: Int): Boolean = groups[groupPosition].isExpanded

    override fun isChildSelectable(groupPosition: Int): Boolean = true

    override fun isGroupSelectable(groupPosition: Int): Boolean = false

    /**
     * Attaches a rotation from 180 to 360 degrees around the view's centre lasting 300 ms;
     * fillAfter keeps the final angle once it ends.
     */
    private fun rotateArrowDown(arrowIv: ImageView) {
        val rotateAnimation =
            RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 300
        rotateAnimation.fillAfter = true
        arrowIv.animation = rotateAnimation
    }

    /**
     * Reverse of rotateArrowDown: 360 to 180 degrees, with the same centre, duration and
     * fillAfter.
     */
    private fun rotateArrowUp(arrowIv: ImageView) {
        val rotateAnimation =
            RotateAnimation(360f, 180f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 300
        rotateAnimation.fillAfter = true
        arrowIv.animation = rotateAnimation
    }

    fun setOnDataChangedListener(listener: OnDataChangedListener) {
        this.listener = listener
    }
}
