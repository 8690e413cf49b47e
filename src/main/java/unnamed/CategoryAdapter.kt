/*
 * Shows MethodSpec entries as rows with a title and icon, and opens an activity when a row is
 * tapped. onCreateViewHolder inflates each row, while onBindViewHolder fills it and sets a click
 * listener that records the click with Tracker before calling launchActivity. launchActivity
 * builds an explicit intent carrying the item's name as an extra and starts it through
 * startActivitySafely.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.StringDecoder
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.ActivityUtils
import com.safedk.android.utils.Logger

class CategoryAdapter(
    private val activity: FragmentActivity,
    private val items: List<MethodSpec>,
) : RecyclerView.Adapter<CategoryAdapter.ItemViewHolder>() {

    private fun launchActivity(path: String, clazz: Array<Class<*>>) {
        // Returns early when ActivityUtils reports the activity unusable, so no intent is built or
        // started.
        if (ActivityUtils.isActivityUnusable(activity)) return
        val intent = Intent()
        intent.putExtra(StringDecoder.decode(""), path)
        // Only the first class in the array is used, and an empty array throws here.
        intent.setClass(activity, clazz[0])
        startActivitySafely(activity, intent)
        // The transition runs right after the start call so that it applies to that launch.
        activity.overridePendingTransition(R.anim.al, android.R.anim.fade_out)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.title
        holder.iconView.setImageResource(item.iconRes)
        // Each bind sets a new listener that captures this position's item, so a recycled holder
        // opens its current item.
        holder.itemView.setOnClickListener { view ->
            Tracker.onClick(view)
            launchActivity(item.name, item.targetActivities)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.c8, parent, false)
        return ItemViewHolder(view)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById<TextView>(R.id.title)
        val iconView: ImageView = view.findViewById<ImageView>(R.id.ev)
    }

    companion object {
        // Logs the call and starts the activity only when an intent is given.
        @JvmStatic
        fun startActivitySafely(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            activity.startActivity(intent)
        }
    }

}
