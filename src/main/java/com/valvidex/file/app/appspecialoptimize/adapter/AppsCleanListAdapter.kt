/*
 * Shows a list of clean-up functions, with one row per CleanAppItem, and opens that function's
 * screen when a row is tapped. onCreateViewHolder inflates the row layout, and ViewHolder keeps
 * its title and icon views. onBindViewHolder fills those views from appsList and sets a click
 * listener. The listener passes the item's name and target classes to jumpToFunction, which starts
 * the first class as an activity with the name as an extra.
 */
package com.valvidex.file.app.appspecialoptimize.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valvidex.file.StringDecoder
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.ActivityUtils
import unnamed.MethodSpec as CleanAppItem

/**
 * 应用清理-应用优化专项列表适配器
 */
class AppsCleanListAdapter(
    var activity: FragmentActivity, var appsList: List<CleanAppItem>
) : RecyclerView.Adapter<AppsCleanListAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return appsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cleanAppItem = appsList[position]
        holder.title.text = cleanAppItem.title
        holder.icon.setImageResource(cleanAppItem.iconRes)
        // The listener captures this position's item, so a recycled holder gets a new listener on
        // each bind.
        holder.itemView.setOnClickListener {
            jumpToFunction(cleanAppItem.name, cleanAppItem.targetActivities)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.c7, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 功能标题
        val title: TextView = itemView.findViewById(butterknife.R.id.title)

        // 功能图标
        val icon: ImageView = itemView.findViewById(R.id.ex)
    }

    /**
     * 跳转到指定的功能界面
     */
    private fun jumpToFunction(extra: String, targetActivities: Array<Class<*>>) {
        // Navigation is skipped when the host activity is already gone, so nothing is started from
        // a dead activity.
        if (ActivityUtils.isActivityDead(activity)) {
            return
        }

        val intent = Intent().apply {
            putExtra(StringDecoder.decode(""), extra)
            // Only the first class is started, and the array must hold at least one entry or
            // indexing throws.
            setClass(activity, targetActivities[0])
        }

        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.al, android.R.anim.fade_out)
    }
}
