/*
 * Shows a list of DrawerEntry rows whose behaviour depends on the adapter's type. For type 0, each
 * row's action view notifies the listener, starts an uninstall of the entry's tag and records an
 * event. For type 1, tapping the whole row opens an intent for the tag and tries a second intent
 * if no activity can handle the first. The adapter owns the mutable list, and removeItem changes
 * it and notifies RecyclerView at the position the caller gives. Binding fills the icon from
 * AppListUtils by tag, plus the label and target texts.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.appmanager.AppUninstaller
import com.valvidex.file.manage.explore.R

/**
 * A type other than 0 or 1 gets the second layout from onCreateViewHolder but no click listener in
 * onBindViewHolder.
 */
class AppListAdapter(private var activity: Activity, private val type: Int, private var list: MutableList<DrawerEntry>, private var listener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(item: DrawerEntry?, position: Int)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * position is not checked against the list, so it must be the item's index before removal. For
     * example, with [A, B, C], removeItem(B, 1) leaves [A, C] and calls notifyItemRemoved(1).
     */
    fun removeItem(item: DrawerEntry, position: Int) {
        if (list.contains(item)) {
            list.remove(item)
            notifyItemRemoved(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        val itemHolder = holder as ItemViewHolder
        val drawable = AppListUtils.getAppIcon(activity, item.tag)
        // When getAppIcon returns null, the image view keeps whatever drawable it already had.
        if (drawable != null) {
            itemHolder.iconView?.setImageDrawable(drawable)
        }
        itemHolder.titleView?.text = item.label
        itemHolder.subtitleView?.text = item.target
        // The listener is set again on each bind, so the captured item matches the row's current
        // entry. A null actionView means a type 0 row gets no listener.
        if (type == 0) itemHolder.actionView?.setOnClickListener { onActionClick(item, itemHolder, it) } else if (type == 1) holder.itemView.setOnClickListener { onOpenClick(item,it) }
    }

    private fun onActionClick(item: DrawerEntry, holder: ItemViewHolder, it: View) {
        Tracker.onClick(it)
        // adapterPosition is read at click time, so it reflects changes made since binding. It can
        // be RecyclerView.NO_POSITION (-1) while the holder is being removed.
        listener.onItemClick(item, holder.adapterPosition)
        AppUninstaller.uninstall(activity, item.tag)
        EventTracker2.track(activity, StringDecoder.decode(""))
    }

    private fun onOpenClick(item: DrawerEntry, it: View) {
        Tracker.onClick(it)
        // The URI is the decoded prefix joined directly to the entry's tag.
        val uri = Uri.parse(StringDecoder.decode("") + item.tag)
        var intent =  Intent(StringDecoder.decode(""), uri)
        // NO_HISTORY keeps the launched activity out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            // type serves as the request code, so only 1 reaches onActivityResult from this path.
            activity.startActivityForResult(intent, type)
        } catch (e: ActivityNotFoundException){
            // Only ActivityNotFoundException leads here, and the second intent is built the same
            // way from a decoded action, a prefix and the tag.
            val backupIntent = Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("") + item.tag))
            activity.startActivityForResult(backupIntent, type)
        }
        EventTracker2.track(activity, StringDecoder.decode(""))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        val viewHolder: ItemViewHolder
        // type 0 inflates layout jd, and every other type inflates jc.
        if (type == 0) {
            viewHolder = ItemViewHolder(inflater.inflate(R.layout.jd, parent, false))
        } else {
            viewHolder = ItemViewHolder(inflater.inflate(R.layout.jc, parent, false))
        }
        return viewHolder
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These views are nullable because findViewById returns null when the inflated layout
         * lacks the id, and binding reaches them only through safe calls.
         */
        val iconView: ImageView? = view.findViewById<ImageView>(R.id.ev)
        val titleView: TextView? = view.findViewById<TextView>(R.id.ey)
        val subtitleView: TextView? = view.findViewById<TextView>(R.id.f3)
        val actionView: View? = view.findViewById<View>(R.id.a35)


    }
}
