/*
 * Drives a grouped list whose groups are ClearDetailItem entries holding AppCacheItem children,
 * and keeps group check boxes and child selections in step both ways. Expansion is stored on each
 * ClearDetailItem, and the expand and collapse methods only flip that flag and refresh the host.
 * Subclasses supply the child layout, bind each child row and handle row clicks. Every check-box
 * change is reported to the optional listener with the whole item list.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentManager
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.app.headeritem.HeaderItemHost
import com.valvidex.file.app.headeritem.ItemViewHolder
import com.valvidex.file.utils.MemoryFormatter
import org.litepal.R

abstract class GroupedCheckAdapter(
    private val context: Context,
    private var items: List<ClearDetailItem>,
    manager: FragmentManager
) :
    HeaderItemHost(context) {

    /**
     * When this is null, check-box changes still update the items but are not reported.
     */
    private var listener: OnDataChangedListener? = null

    fun setOnDataChangedListener(listener: OnDataChangedListener) {
        this.listener = listener
    }

    fun getContext(): Context {
        return context
    }

    override fun getGroupCount(): Int {
        return items.size
    }

    override fun getGroupType(groupPosition: Int): Int {
        // Every group reports the subclass's child layout id as its type, so all groups share one
        // type value.
        return childLayoutId
    }

    override fun getChildType(groupPosition: Int): Int {
        return 0
    }

    abstract val childLayoutId: Int

    override fun getChildCount(groupPosition: Int): Int {
        // A collapsed group contributes no child rows, so no children are bound for it.
        if (!isGroupExpanded(groupPosition)) return 0
        return items[groupPosition].items.size
    }

    override fun getGroupLayoutId(groupPosition: Int): Int {
        return com.valvidex.file.manage.explore.R.layout.be
    }

    override fun isGroupSelectable(groupPosition: Int): Boolean {
        return true
    }

    override fun onBindGroupViewHolder(holder: ItemViewHolder?, groupPosition: Int) {
        val groupItem = items[groupPosition]
        holder!!.setText(com.valvidex.file.manage.explore.R.id.abb, MemoryFormatter.formatSize(groupItem.size))
        holder.setText(butterknife.R.id.time, groupItem.getTime())
        val checkBox = holder.getView(R.id.checkbox) as CheckBox
        checkBox.setChecked(groupItem.checked)
        // Toggling a group copies its new state to every child. For example, an unchecked group
        // with 1 of 3 children selected ends with all 3 selected.
        checkBox.setOnClickListener(View.OnClickListener { v ->
                Tracker.onClick(v)
                groupItem.checked = !groupItem.checked
                for (item in groupItem.items) {
                    item.selected = groupItem.checked
                }
                notifyGroupChanged()
                if (listener != null) {
                    listener!!.onDataChanged(items)
                }
        })
    }

    override fun onBindGroupFooter(holder: ItemViewHolder?, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(
        holder: ItemViewHolder?,
        groupPosition: Int,
        childPosition: Int
    ) {
        val groupItem = items[groupPosition]
        val checkBox = holder!!.getView(R.id.checkbox) as CheckBox
        val item = groupItem.items[childPosition]
        bindChildData(holder, item)
        checkBox.setChecked(item.selected)
        checkBox.setOnClickListener(View.OnClickListener { v ->
                Tracker.onClick(v)
                item.selected = !item.selected
                // The group is checked only when every child is selected. For example, with 2 of 3
                // selected, selecting the third checks the group, and deselecting any one unchecks
                // it.
                var all = true
                for (temp in groupItem.items) {
                    if (!temp.selected) {
                        all = false
                        break
                    }
                }
                groupItem.checked = all
                notifyGroupChanged()
                if (listener != null) {
                    listener!!.onDataChanged(items)
                }
        })
        // A tap on the row, as opposed to its check box, goes to the subclass and does not change
        // the selection.
        holder.itemView.setOnClickListener(View.OnClickListener { v ->
                Tracker.onClick(v)
                onChildSelected(groupItem.items[childPosition])
        })
    }

    abstract fun bindChildData(holder: ItemViewHolder, item: AppCacheItem)
    abstract fun onChildSelected(item: AppCacheItem)

    override fun isGroupSticky(groupPosition: Int): Boolean {
        return false
    }

    fun interface OnDataChangedListener {
        fun onDataChanged(items: List<ClearDetailItem>)
    }

    fun collapseGroup(groupPosition: Int) {
        setGroupCollapsed(groupPosition, true)
    }

    fun expandGroup(groupPosition: Int) {
        setGroupExpanded(groupPosition, true)
    }

    /**
     * Passing false clears the flag with a plain refresh rather than a collapse notification.
     */
    fun setGroupExpanded(groupPosition: Int, expanded: Boolean) {
        val item = items[groupPosition]
        item.expanded = expanded
        if (expanded) {
            notifyGroupExpanded(groupPosition)
        } else {
            notifyGroupChanged()
        }
    }

    /**
     * The animate flag only picks the notification: a collapse notification when true, a plain
     * group refresh when false.
     */
    fun setGroupCollapsed(groupPosition: Int, animate: Boolean) {
        val item = items[groupPosition]
        item.expanded = false
        if (animate) {
            notifyGroupCollapsed(groupPosition)
        } else {
            notifyGroupChanged()
        }
    }

    fun isGroupExpanded(groupPosition: Int): Boolean {
        val item = items[groupPosition]
        return item.expanded
    }
}
