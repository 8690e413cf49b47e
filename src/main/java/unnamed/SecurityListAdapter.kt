/*
 * RecyclerView adapter for a list of ToolGroup cards, where the item type picks the layout and the
 * actions. Types 0 and 1 are risk cards that show an entry count and open
 * SecurityRiskDetailActivity. Type 3 opens security settings, type 4 asks for a permission and
 * then opens WSTActivity, and type 2 is an ad row bound elsewhere. Every click first goes through
 * Tracker and then tells the listener. The dismiss action removes the card from the shared list,
 * publishes that list to NoteListViewModel and marks the step as shown. Activities are started
 * with the item type as their request code.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.permission.PermissionUI
import com.valvidex.file.app.security.activity.SecurityRiskDetailActivity
import com.valvidex.file.app.security.holder.SecurityAdViewHolder
import com.valvidex.file.app.wifispeed.WSTActivity
import com.valvidex.file.manage.explore.R
import com.safedk.android.utils.Logger

class SecurityListAdapter(
    private val activity: Activity,
    private val items: MutableList<ToolGroup>,
    listener: ItemActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stored as nullable, so every call site uses ?. even though the constructor requires a
     * listener.
     */
    private val listener: ItemActionListener? = listener

    interface ItemActionListener {
        fun onItemAction(position: Int)
    }


    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleIcon: ImageView? = view.findViewById<ImageView>(R.id.ev)
        val title: TextView? = view.findViewById<TextView>(R.id.a3p)
        val subtitle: TextView? = view.findViewById<TextView>(R.id.a3n)
        val actionView: TextView? = view.findViewById<TextView>(R.id.su)
        val detailView: TextView? = view.findViewById<TextView>(R.id.a7b)
    }

    override fun getItemCount() = items.size

    /**
     * The type returned here reaches onCreateViewHolder as viewType, which is what makes the cast
     * in onBindViewHolder hold for non-ad rows.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Ad rows get a SecurityAdViewHolder, so they return before the ItemViewHolder cast.
        if (item.type == 2) {
            return
        }
        val list = item.entries
        val viewHolder = holder as ItemViewHolder
        when (item.type) {
            0 -> {
                viewHolder.titleIcon?.setImageResource(R.drawable.qd)
                try {
                    // A formatting failure is swallowed, which leaves the title as it was from any
                    // earlier binding of this recycled view. A null entries list passes null as
                    // the count.
                    viewHolder.title?.text = String.format(
                        activity.resources.getString(R.string.ps),
                        list?.size
                    )
                } catch (exception: Exception) {
                }
                viewHolder.subtitle?.text = activity.resources.getString(R.string.pr)
                bindRiskDetailClick(viewHolder, item.type)
            }
            1 -> {
                viewHolder.titleIcon?.setImageResource(R.drawable.qc)
                try {
                    viewHolder.title?.text = String.format(
                        activity.resources.getString(R.string.q0),
                        list?.size
                    )
                } catch (exception: Exception) {
                }
                viewHolder.subtitle?.text = activity.resources.getString(R.string.py)
                bindRiskDetailClick(viewHolder, item.type)
            }
            3 -> {
                viewHolder.titleIcon?.setImageResource(R.drawable.qi)
                viewHolder.title?.text = activity.resources.getString(R.string.q2)
                viewHolder.subtitle?.text = activity.resources.getString(R.string.q1)
                // Types 3 and 4 set the detail label themselves. Types 0 and 1 keep whatever text
                // the layout gives it.
                viewHolder.detailView?.text = activity.resources.getString(R.string.j_)
                bindCleanClick(viewHolder, item.type)
            }
            4 -> {
                viewHolder.titleIcon?.setImageResource(R.drawable.qj)
                viewHolder.title?.text = activity.resources.getString(R.string.q4)
                viewHolder.subtitle?.text = activity.resources.getString(R.string.q3)
                viewHolder.detailView?.text = activity.resources.getString(R.string.j_)
                bindWifiSpeedClick(viewHolder, item.type)
            }
        }

        // Bound for every non-ad type. The item is captured now, but the position is read when the
        // click happens.
        viewHolder.actionView?.setOnClickListener { view ->
            onDismissClick(this, item, viewHolder, view)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        // Only type 2 gets the ad layout. Every other type, including ones with no branch in
        // onBindViewHolder, gets the standard item layout.
        return if (viewType == 2) {
            SecurityAdViewHolder(inflater.inflate(R.layout.ja, group, false))
        } else {
            ItemViewHolder(inflater.inflate(R.layout.jb, group, false))
        }
    }

    private fun bindRiskDetailClick(holder: ItemViewHolder, type: Int) {
        holder.detailView?.setOnClickListener { view ->
            onRiskDetailClick(this, holder, type, view)
        }
    }

    private fun bindCleanClick(holder: ItemViewHolder, type: Int) {
        holder.detailView?.setOnClickListener { view ->
            onCleanClick(this, holder, type, view)
        }
    }

    private fun bindWifiSpeedClick(holder: ItemViewHolder, type: Int) {
        holder.detailView?.setOnClickListener { view ->
            onWifiSpeedClick(this, holder, type, view)
        }
    }

    /**
     * The list is removed from first so that the LiveData observers and the removal animation both
     * see the shortened list. The type is then recorded through VirusScanManager so the step is
     * marked as shown.
     */
    private fun removeItem(type: Int, item: ToolGroup, position: Int) {
        items.remove(item)
        NoteListViewModel.getNotesLiveData().value = items
        notifyItemRemoved(position)
        VirusScanManager.markStepShown(activity, type)
    }

    companion object {
        /**
         * The listener hears the position before the activity starts. Type 0 logs one event name
         * and any other type logs a different one. The same position is passed to the detail
         * screen as an extra.
         */
        private fun onRiskDetailClick(adapter: SecurityListAdapter, holder: ItemViewHolder, type: Int, view: View) {
            Tracker.onClick(view)
            adapter.listener?.onItemAction(holder.adapterPosition)
            EventLogger.logEvent(adapter.activity, if (type == 0) StringDecoder.decode("") else StringDecoder.decode(""))
            val intent = Intent()
            intent.setClass(adapter.activity, SecurityRiskDetailActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), holder.adapterPosition)
            startActivityForResultWithLog(adapter.activity, intent, type)
        }

        private fun onCleanClick(adapter: SecurityListAdapter, holder: ItemViewHolder, type: Int, view: View) {
            Tracker.onClick(view)
            adapter.listener?.onItemAction(holder.adapterPosition)
            EventLogger.logEvent(adapter.activity, StringDecoder.decode(""))
            VirusScanManager.openSecuritySettings(adapter.activity, type)
        }

        /**
         * Called with the permission result, but the granted and denied lists and the allGranted
         * flag are not read. The wifi speed screen opens in every case.
         */
        private fun onWifiSpeedPermissionResult(
            adapter: SecurityListAdapter,
            holder: ItemViewHolder,
            type: Int,
            grantedPermissions: List<*>?,
            deniedPermissions: List<*>?,
            allGranted: Boolean
        ) {
            adapter.listener?.onItemAction(holder.adapterPosition)
            EventLogger.logEvent(adapter.activity, StringDecoder.decode(""))
            val intent = Intent()
            intent.putExtra(StringDecoder.decode(""), holder.adapterPosition)
            intent.setClass(adapter.activity, WSTActivity::class.java)
            startActivityForResultWithLog(adapter.activity, intent, type)
        }

        private fun onWifiSpeedClick(adapter: SecurityListAdapter, holder: ItemViewHolder, type: Int, view: View) {
            Tracker.onClick(view)
            // The activity is opened only from the permission callback, so nothing starts until
            // the permission request returns.
            PermissionUI.requestPermissions(
                adapter.activity,
                listOf(StringDecoder.decode(""))
            ) { grantedPermissions, deniedPermissions, allGranted ->
                onWifiSpeedPermissionResult(adapter, holder, type, grantedPermissions, deniedPermissions, allGranted)
            }
        }

        /**
         * The removal uses the position read at click time. The listener is told after the item
         * has already left the list.
         */
        private fun onDismissClick(adapter: SecurityListAdapter, item: ToolGroup, holder: ItemViewHolder, view: View) {
            Tracker.onClick(view)
            adapter.removeItem(item.type, item, holder.adapterPosition)
            adapter.listener?.onItemAction(holder.adapterPosition)
        }

        // Logs the call, ignores a null intent, then starts the activity for a result.
        @JvmStatic
        fun startActivityForResultWithLog(activity: Activity, intent: Intent?, requestCode: Int) {
            // The log line is written even when the intent turns out to be null.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
