/*
 * Shows a list of risky apps in a RecyclerView, and the fixed virusType given at construction
 * chooses both the row layout and the click behavior. The caller owns securityData. The adapter
 * reads it on each bind and shrinks it only through removeApp. For type 0, a remove button reports
 * the item and its position to AppUninstallListener and then launches the app by its tag. For type
 * 1, tapping a row starts an activity for a URI built from the tag. removeApp drops an item and
 * animates its row out, which keeps the list and the displayed rows in step.
 */
package com.valvidex.file.app.security.adapter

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
import com.valvidex.file.app.appmanager.AppLauncher
import unnamed.DrawerEntry as SecurityRiskItem
import com.valvidex.file.StringDecoder
import com.valvidex.file.manage.explore.R
import com.safedk.android.utils.Logger

import unnamed.EventReporter
import unnamed.AppListUtils

class SecurityVirusRiskDetailAdapter(var context: Activity,
                                     val virusType: Int,
                                     var securityData: MutableList<SecurityRiskItem>,
                                     var appUninstallListener: AppUninstallListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called from a type-0 row's remove button with the row's current adapter position, before the
     * app is launched.
     */
    interface AppUninstallListener {
        fun onAppUninstall(securityData: SecurityRiskItem, position: Int)
    }

    override fun getItemCount(): Int {
        return securityData.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val appRisk = securityData[position]
        val holder = viewHolder as ViewHolder
        // The icon is looked up by the item's tag, and when the lookup returns null the icon view
        // is left untouched.
        val appIcon = AppListUtils.getAppIcon(context, appRisk.tag)
        if (appIcon != null) {
            holder.mAppIcon?.setImageDrawable(appIcon)
        }
        holder.appName?.text = appRisk.label
        holder.appRisk?.text = appRisk.target
        // Any virusType other than 0 or 1 binds text only and attaches no click listener.
        if (virusType == 0) {
            holder.mRemove?.setOnClickListener { v: View? ->
                Tracker.onClick(v)
                // adapterPosition is read at click time rather than using the bound position,
                // because earlier removals can shift rows after binding.
                appUninstallListener?.onAppUninstall(appRisk, holder.adapterPosition)
                AppLauncher.launch(context, appRisk.tag)
                EventReporter.report(context, StringDecoder.decode(""))
            }
        } else if (virusType == 1) {
            holder.itemView.setOnClickListener { view: View? ->
                Tracker.onClick(view)
                val uri = Uri.parse(StringDecoder.decode("") + appRisk.tag)
                val intent = Intent(StringDecoder.decode(""), uri)
                // NO_HISTORY keeps the started screen off the back stack once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                try {
                    // The request code is the virusType, so it is always 1 on this path.
                    safeStartActivityForResult(context, intent, virusType)
                } catch (e: ActivityNotFoundException) {
                    // If no activity handles the first intent, a second intent is tried; an
                    // ActivityNotFoundException from this second attempt is not caught.
                    safeStartActivityForResult(context, Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("") + appRisk.tag)), virusType)
                }
                EventReporter.report(context, StringDecoder.decode(""))
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView: View
        val inflater = LayoutInflater.from(context)
        // Type 0 uses layout j1 and every other type uses j0, matching the split in
        // onBindViewHolder.
        rootView = if (virusType == 0) {
            inflater.inflate(R.layout.j1, viewGroup, false)
        } else {
            inflater.inflate(R.layout.j0, viewGroup, false)
        }
        return ViewHolder(rootView)
    }

    /**
     * Does nothing when the item is absent. Otherwise it removes the first equal occurrence and
     * animates the row at the caller-supplied position, which must match where the item was.
     */
    fun removeApp(securityData: SecurityRiskItem, position: Int) {
        if (this.securityData.contains(securityData)) {
            this.securityData.remove(securityData)
            notifyItemRemoved(position)
        }
    }

    companion object {
        // Logs the call and skips a null intent before starting the activity.
        @JvmStatic
        fun safeStartActivityForResult(activity: Activity, intent: Intent?, requestCode: Int) {
            // The log line is written even when the intent turns out to be null.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }


    /**
     * Every view field is nullable and bound with safe calls, so a view missing from the inflated
     * layout is simply skipped.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mAppIcon: ImageView? = view.findViewById(R.id.ex)


        var appName: TextView? = view.findViewById(R.id.f0)


        var appRisk: TextView? = view.findViewById(R.id.f5)


        var mRemove: View? = view.findViewById(R.id.a39)


    }
}
