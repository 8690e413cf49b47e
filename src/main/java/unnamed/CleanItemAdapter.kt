/*
 * Shows one row per entry of JunkTypes.typeIcons, each with its icon, its name and a status
 * indicator. Only the Context constructor fills the list; the no-argument constructor leaves it
 * empty, so getItemCount is zero. uncheckByName changes the shared CleanItem objects and then asks
 * RecyclerView to rebind that row.
 */
package unnamed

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

class CleanItemAdapter() : RecyclerView.Adapter<CleanItemAdapter.ItemViewHolder>() {

    /**
     * Each view is looked up once per holder and may be null if the inflated layout lacks that id,
     * so binding uses safe calls.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView? = view.findViewById<ImageView>(R.id.jc_icon)
        val name: TextView? = view.findViewById<TextView>(R.id.jc_item_name)
        val check: ImageView? = view.findViewById<ImageView>(R.id.yes)
        val progress: ProgressBar? = view.findViewById<ProgressBar>(R.id.progress)
    }

    private val items = mutableListOf<CleanItem>()

    constructor(context: Context) : this() {
        for (info in JunkTypes.typeIcons.entries) {
            items.add(CleanItem(info.key, info.value))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]

        holder.icon?.setImageResource(item.iconRes)
        holder.name?.setText(item.name)

        // A checked item shows the progress bar and hides the check mark; an unchecked item shows
        // the check mark instead.
        if (item.checked) {
            holder.progress?.visibility = View.VISIBLE
            holder.check?.visibility = View.GONE
        } else {
            holder.progress?.visibility = View.GONE
            holder.check?.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.cl_clning_item, parent, false)
        return ItemViewHolder(itemView)
    }

    /**
     * Clears checked on every item whose name matches (TextUtils.equals also treats two nulls as
     * equal); nothing is redrawn when no item matches, since index stays -1.
     */
    fun uncheckByName(name: String) {
        // Only the last matching row is refreshed
        val index = items.indexOfLast { TextUtils.equals(name, it.name) }

        for (item in items) {
            if (TextUtils.equals(name, item.name)) {
                item.checked = false
            }
        }

        if (index != -1) {
            notifyItemChanged(index)
        }
    }
}
