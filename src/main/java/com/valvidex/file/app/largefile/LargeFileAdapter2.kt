/*
 * Shows a list of large files as rows with a name, a formatted size, an icon and a selection
 * checkbox. Tapping a row's container toggles its position in a shared selection set, tells the
 * listener and triggers a checkbox-only rebind through a payload. Tapping the icon, name or size
 * instead asks the listener to open that file.
 */
package com.valvidex.file.app.largefile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.data.largefile.base.BaseLargeFile
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.MemoryFormatter
import java.io.File

/**
 * One viewType applies to every row and picks how icons are drawn, while the selected set belongs
 * to the caller and is changed in place, so the caller always sees the current selection.
 */
class LargeFileAdapter2(
    private val context: Context,
    private var items: List<BaseLargeFile>,
    private val viewType: Int,
    private val listener: ItemListener,
    private val selected: HashSet<Int>
) : RecyclerView.Adapter<LargeFileAdapter2.ItemViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.nameView.text = items[position].name
        holder.sizeView.text = MemoryFormatter.formatSize(items[position].size)
        // Types 0 and 1 show a thumbnail of the file itself, the others a fixed icon
        when (viewType) {
            0, 1 -> {
                Glide.with(context).load(File(items[position].filePath)).into(holder.icon)
            }
            2 -> {
                holder.icon.setImageResource(R.mipmap.f)
            }
            3 -> {
                holder.icon.setImageResource(R.mipmap.g)
            }
            4 -> {
                holder.icon.setImageResource(R.mipmap.h)
            }
        }
        // Selection is keyed by adapter position, so a recycled holder gets the checkbox state of
        // the row it now shows.
        holder.checkBox.isChecked = selected.contains(position)
        // Toggle example: if position 3 is selected, a tap removes it, the listener gets false and
        // 3, and the row rebinds.
        holder.container.setOnClickListener {
            Tracker.onClick(it)
            if (selected.contains(position)) {
                selected.remove(position)
            } else {
                selected.add(position)
            }
            listener.onSelectionChanged(selected.contains(position), position)
            // The non-null payload makes the payload overload below update only the checkbox and
            // skip reloading the icon and text.
            notifyItemChanged(position, true)
        }
        holder.icon.setOnClickListener {
            Tracker.onClick(it)
            listener.onItemOpen(items[position])
        }
        holder.nameView.setOnClickListener {
            Tracker.onClick(it)
            listener.onItemOpen(items[position])
        }
        holder.sizeView.setOnClickListener {
            Tracker.onClick(it)
            listener.onItemOpen(items[position])
        }
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // With no payloads, as on a first bind or a full refresh, every field and click
            // handler is bound again.
            onBindViewHolder(holder, position)
        } else {
            // Partial rebind: only the selection state changed
            holder.checkBox.isChecked = selected.contains(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.fy, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * The whole list is redrawn, and the selected positions are kept as they are.
     */
    fun setData(items: List<BaseLargeFile>) {
        this.items = items
        notifyDataSetChanged()
    }

    interface ItemListener {
        fun onSelectionChanged(isSelected: Boolean, position: Int)
        fun onItemOpen(file: BaseLargeFile)
    }

    /**
     * Views are looked up once per holder, when it is created, and reused across binds.
     */
    class ItemViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val icon: ImageView = rootView.findViewById(butterknife.R.id.icon)
        val nameView: TextView = rootView.findViewById(R.id.abw)
        val sizeView: TextView = rootView.findViewById(R.id.aby)
        val checkBox: AppCompatCheckBox = rootView.findViewById(R.id.v9)
        val container: FrameLayout = rootView.findViewById(R.id.j1)
    }
}
