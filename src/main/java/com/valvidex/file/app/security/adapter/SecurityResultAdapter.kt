/*
 * Shows security scan findings in a RecyclerView, one card per entry, choosing both the layout and
 * the content from each entry's type. Type 2 entries get an ad view holder and are left unbound.
 * Types 0, 1, 3 and 4 fill a shared card layout. Each card's detail button opens a follow-up
 * screen through the host Activity, using the type as the request code. The ignore button removes
 * the entry from the list, publishes the shortened list to VirusAppViewModel, animates the removal
 * and records the step with VirusScanManager. The adapter changes the very list it was given, so
 * anyone holding that list sees the same removals.
 */
package com.valvidex.file.app.security.adapter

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
import unnamed.ToolGroup as SecurityInfo
import com.valvidex.file.app.security.bean.VirusAppViewModel
import com.valvidex.file.app.security.holder.SecurityAdViewHolder
import com.valvidex.file.app.wifispeed.WSTActivity
import com.valvidex.file.manage.explore.R

import unnamed.EventReporter
import unnamed.VirusScanManager

/**
 * The context must be an Activity because the click handlers call startActivityForResult on it.
 */
class SecurityResultAdapter(
    var context: Activity,
    var securityInfoList: MutableList<SecurityInfo>,
    var clickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return securityInfoList.size
    }

    /**
     * The view type is the entry's own type field, so creation and binding branch on the same
     * values; for example, type 2 selects the ad layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return securityInfoList[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val securityInfo = securityInfoList[position]
        // Type 2 rows were created as SecurityAdViewHolder, so returning here keeps them away from
        // the ViewHolder cast below.
        if (securityInfo.type == 2) {
            return
        }
        val riskItems = securityInfo.entries
        // Every view type other than 2 was inflated as ViewHolder, so this cast holds for all the
        // remaining rows.
        holder as ViewHolder

        when (securityInfo.type) {
            1 -> {
                holder.mAppIcon?.setImageResource(R.drawable.q4)
                // The title format is filled with the number of entries; if formatting throws, the
                // title keeps whatever text the view already had.
                try {
                    holder.riskTitle?.text = String.format(context.resources.getString(R.string.pr), riskItems?.size)
                } catch (ignored: Exception) {
                }
                holder.riskContent?.text = context.resources.getString(R.string.pp)
                goRiskDetailActivity(holder, securityInfo.type)
            }
            4 -> {
                holder.mAppIcon?.setImageResource(R.drawable.qa)
                holder.riskTitle?.text = context.resources.getString(R.string.pv)
                holder.riskContent?.text = context.resources.getString(R.string.pu)
                holder.detail?.text = context.resources.getString(R.string.j3)
                startWifiActivity(holder, securityInfo.type)
            }
            3 -> {
                holder.mAppIcon?.setImageResource(R.drawable.q_)
                holder.riskTitle?.text = context.resources.getString(R.string.pt)
                holder.riskContent?.text = context.resources.getString(R.string.ps)
                holder.detail?.text = context.resources.getString(R.string.j3)
                startDevelopmentActivity(holder, securityInfo.type)
            }
            0 -> {
                holder.mAppIcon?.setImageResource(R.drawable.q5)
                try {
                    holder.riskTitle?.text = String.format(context.resources.getString(R.string.pj), riskItems?.size)
                } catch (ignored: Exception) {
                }
                holder.riskContent?.text = context.resources.getString(R.string.pi)
                goRiskDetailActivity(holder, securityInfo.type)
            }
        }
        // The handler reads adapterPosition at click time rather than the bound position, because
        // earlier removals shift rows without rebinding them.
        holder.ignore?.setOnClickListener {
            Tracker.onClick(it)
            skipRisk(securityInfo.type, securityInfo, holder.adapterPosition)
            clickListener?.onItemClick(holder.adapterPosition)
        }
    }

    /**
     * The entry is removed by identity, not by index, before notifyItemRemoved so that the item
     * count already matches the animation; observers of virusAppInfoListData receive this same
     * list instance.
     */
    private fun skipRisk(type: Int, securityInfo: SecurityInfo, position: Int) {
        securityInfoList.remove(securityInfo)
        VirusAppViewModel.virusAppInfoListData.value = securityInfoList

        notifyItemRemoved(position)

        VirusScanManager.markStepShown(context, type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Only viewType 2 uses the ad layout; every other value gets the standard risk card.
        return if (viewType == 2) {
            SecurityAdViewHolder(inflater.inflate(R.layout.iy, parent, false))
        } else {
            ViewHolder(inflater.inflate(R.layout.iz, parent, false))
        }
    }

    /**
     * Invoked from both the detail and ignore clicks with the holder's current adapter position.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Used for types 0 and 1: it reports an event, puts the row position in the Intent and starts
     * SecurityRiskDetailActivity for result with the type as request code, so onActivityResult can
     * tell which finding returned.
     */
    private fun goRiskDetailActivity(holder: ViewHolder, type: Int) {
        holder.detail?.setOnClickListener {
            Tracker.onClick(it)
            clickListener?.onItemClick(holder.adapterPosition)
            if(type != 0) {
                EventReporter.reportS(context, StringDecoder.decode(""))
            }else{
                EventReporter.reportS(context, StringDecoder.decode(""))
            }
            val goAppSecInfo = Intent()
            goAppSecInfo.setClass(context, SecurityRiskDetailActivity::class.java)
            goAppSecInfo.putExtra(StringDecoder.decode(""), holder.adapterPosition)
            context.startActivityForResult(goAppSecInfo, type)
        }
    }

    /**
     * Used for type 3; it passes the type to VirusScanManager.openSecuritySettings after reporting
     * the click.
     */
    private fun startDevelopmentActivity(holder: ViewHolder, type: Int) {
        holder.detail?.setOnClickListener {
            Tracker.onClick(it)
            clickListener?.onItemClick(holder.adapterPosition)
            EventReporter.reportS(context, StringDecoder.decode(""))
            VirusScanManager.openSecuritySettings(context, type)
        }
    }

    /**
     * Used for type 4; the listener callback, the event report and the WSTActivity launch all run
     * only inside the PermissionUI callback, whose three arguments are ignored.
     */
    private fun startWifiActivity(holder: ViewHolder, type: Int) {
        holder.detail?.setOnClickListener {
            Tracker.onClick(it)
            PermissionUI.requestPermissions(context, listOf(StringDecoder.decode(""))) { _, _, _ ->
                clickListener?.onItemClick(holder.adapterPosition)
                EventReporter.reportS(context, StringDecoder.decode(""))
                val intent = Intent()
                intent.putExtra(StringDecoder.decode(""), holder.adapterPosition)
                intent.setClass(context, WSTActivity::class.java)
                context.startActivityForResult(intent, type)
            }
        }
    }

    /**
     * Views are looked up once at creation; the fields are nullable, so the bind code uses safe
     * calls and skips any view the layout lacks.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mAppIcon: ImageView? = null
        var riskTitle: TextView? = null
        var riskContent: TextView? = null
        var ignore: TextView? = null
        var detail: TextView? = null

        init {
            mAppIcon = view.findViewById(R.id.ex)
            riskTitle = view.findViewById(R.id.a3t)
            riskContent = view.findViewById(R.id.a3r)
            ignore = view.findViewById(R.id.sv)
            detail = view.findViewById(R.id.a7f)
        }
    }
}
