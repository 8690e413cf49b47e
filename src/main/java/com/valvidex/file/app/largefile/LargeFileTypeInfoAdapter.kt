/*
 * Shows a list of large files, one row each with name, formatted size, an icon and a checkbox.
 * Selection lives in the caller's selectedPos set, keyed by adapter position and changed in place
 * here. Toggling a checkbox reports the new state to the listener, then asks for a payload rebind
 * so only the check is redrawn. Taps on the icon, name or size hand that row's file to the
 * listener. updateData swaps the whole list and redraws every row.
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
import com.valvidex.file.utils.FileSizeFormatter
import java.io.File

/**
 * type picks one icon style for every row; a value outside 0 to 4 leaves the icon that the
 * recycled view last showed.
 */
class LargeFileTypeInfoAdapter(
    private val context: Context,
    private var largeFileData: List<BaseLargeFile>,
    private val type: Int,
    private val listener: LargeFileActionListener,
    private val selectedPos: HashSet<Int>,
) :
    RecyclerView.Adapter<LargeFileTypeInfoAdapter.LargeFileViewHolder>() {

    /**
     * Looks up the row's views once per inflated row, so rebinding a recycled row skips
     * findViewById.
     */
    class LargeFileViewHolder(val mRootView: View) : RecyclerView.ViewHolder(mRootView) {
        val icon: ImageView = mRootView.findViewById(butterknife.R.id.icon)
        val tvFileName: TextView = mRootView.findViewById(R.id.aby)
        val tvFileSize: TextView = mRootView.findViewById(R.id.ac0)
        val ivCheck: AppCompatCheckBox = mRootView.findViewById(R.id.v6)
        val checkContainer: FrameLayout = mRootView.findViewById(R.id.j8)
    }

    override fun getItemCount(): Int {
        return largeFileData.size
    }

    /**
     * Only the list is replaced; selectedPos keeps its indices, so the same positions stay checked
     * over the new data.
     */
    fun updateData(largeFileData: List<BaseLargeFile>) {
        this.largeFileData = largeFileData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LargeFileViewHolder {
        val itemView: View = LayoutInflater.from(context)
            .inflate(R.layout.fm, parent, false)
        return LargeFileViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: LargeFileViewHolder,
        position: Int
    ) {
        holder.tvFileName.text = largeFileData[position].name
        holder.tvFileSize.text = FileSizeFormatter.format(largeFileData[position].size)
        // Types 0 and 1 load a preview from the file itself; the others use a fixed icon.
        when (type) {
            0, 1 -> {
                Glide.with(context)
                    .load(File(largeFileData[position].filePath)).into(holder.icon)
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
        holder.ivCheck.isChecked = selectedPos.contains(position)
        // Toggles this row's index: if position 3 is absent it is added and the listener gets
        // (true, 3); tapping again removes it and sends (false, 3).
        holder.checkContainer.setOnClickListener {
            Tracker.onClick(it)
            if (selectedPos.contains(position)) {
                selectedPos.remove(position)
            } else {
                selectedPos.add(position)
            }
            listener.onSelectChange(selectedPos.contains(position), position)
            // The true payload makes the three-argument onBindViewHolder refresh just the checkbox
            // and skip reloading the icon.
            notifyItemChanged(position, true)
        }

        // The icon, name and size share one action, each using the position captured when the row
        // was bound.
        holder.icon.setOnClickListener {
            Tracker.onClick(it)
            listener.onLargeFileViewClick(largeFileData[position])
        }
        holder.tvFileName.setOnClickListener {
            Tracker.onClick(it)
            listener.onLargeFileViewClick(largeFileData[position])
        }
        holder.tvFileSize.setOnClickListener {
            Tracker.onClick(it)
            listener.onLargeFileViewClick(largeFileData[position])
        }
    }

    override fun onBindViewHolder(
        holder: LargeFileViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        // A non-empty payload only refreshes the check state.
        if (payloads.isEmpty()) {
            this@LargeFileTypeInfoAdapter.onBindViewHolder(holder, position)
        } else {
            holder.ivCheck.isChecked = selectedPos.contains(position)
        }
    }

    interface LargeFileActionListener {
        fun onLargeFileViewClick(file: BaseLargeFile)
        fun onSelectChange(selected: Boolean, position: Int)

    }
}
