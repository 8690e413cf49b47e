/*
 * Shows one row per junk type, built in the context constructor from JunkTypes.typeIcons, so the
 * no-argument constructor leaves the list empty. Each row shows the type's icon and name, plus
 * either a spinning progress bar while its CleanItem is checked or a done image once it is not.
 * refreshList is the only method here that changes row state: it clears checked by name and
 * redraws that row.
 */
package com.android.optimize.go.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.optimize.R
import unnamed.CleanItem
import unnamed.JunkTypes

class JMAdapter() :
    RecyclerView.Adapter<JMAdapter.ViewHolder>() {
    /**
     * Order follows the iteration order of JunkTypes.typeIcons, and that order fixes each row's
     * adapter position.
     */
    private val scanInfoList: MutableList<CleanItem> = ArrayList<CleanItem>()

    private var context: Context? = null

    constructor(context: Context) : this() {
        // one row per junk type: its name and its icon resource
        for ((key, value) in JunkTypes.typeIcons) {
            scanInfoList.add(CleanItem(key, value))
        }
    }

    override fun getItemCount(): Int {
        return scanInfoList.size
    }

    /**
     * Every item whose name matches is unchecked, but only the last matching index is redrawn. If
     * no item matches, nothing changes and nothing is redrawn.
     */
    fun refreshList(name: String) {
        var index = -1
        var i = 0
        for (info in scanInfoList) {
            if (TextUtils.equals(name,info.name)) {
                info.checked = false
                index = i
            }
            i++
        }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val scanInfo: CleanItem = scanInfoList.get(position)
        if (viewHolder.icon != null) viewHolder.icon!!.setImageResource(scanInfo.iconRes)
        if (viewHolder.name != null) viewHolder.name!!.setText(scanInfo.name)

        // A checked item counts as still being scanned, so it shows the progress bar. Unchecking
        // it in refreshList swaps in the done image.
        if (scanInfo.checked) {
            if (viewHolder.scanning != null) viewHolder.scanning!!.setVisibility(View.VISIBLE)
            if (viewHolder.yes != null) viewHolder.yes!!.setVisibility(View.GONE)
        } else {
            if (viewHolder.scanning != null) viewHolder.scanning!!.setVisibility(View.GONE)
            if (viewHolder.yes != null) viewHolder.yes!!.setVisibility(View.VISIBLE)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cl_clning_item
                    , viewGroup, false)
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView? = null // 标题文本控件
        var yes: ImageView? = null
        var scanning: ProgressBar? = null
        var icon: ImageView? = null

        /**
         * Each cast throws if the layout lacks the id or holds a different view type, so the null
         * checks in onBindViewHolder never see null here.
         */
        init {
            icon = itemView.findViewById<View?>(R.id.jc_icon) as ImageView
            name = itemView.findViewById<View?>(R.id.jc_item_name) as TextView
            yes = itemView.findViewById<View?>(R.id.yes) as ImageView
            scanning = itemView.findViewById<View?>(R.id.progress) as ProgressBar
        }
    }
}
