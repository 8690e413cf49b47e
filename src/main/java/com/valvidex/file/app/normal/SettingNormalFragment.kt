/*
 * Shows a screen of four tappable text rows (rate us, feedback, privacy, settings) and turns each
 * tap into a dialog or an activity launch. onViewCreated calls initView, which gives every row a
 * listener that records the click and passes the view to onItemClick. onItemClick picks a branch
 * by comparing the tapped view with fresh lookups in this fragment's view, so it needs the view to
 * exist. Every launch goes through startFragmentActivity.
 */
package com.valvidex.file.app.normal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.R as FileR
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.settings.SettingsActivity
import com.valvidex.file.app.widgets.RateUs
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.StatusBarUtils
import com.safedk.android.utils.Logger

class SettingNormalFragment : Fragment() {



    private fun initView(){
        // The top padding matches the status bar height so the content sits below the bar. The
        // other three sides stay zero.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
        requireView().findViewById<NestedScrollView>(FileR.id.root_layout).setPadding(0, statusBarHeight, 0, 0)

        requireView().findViewById<TextView>(FileR.id.action_rate_us).setOnClickListener { v ->
            Tracker.onClick(v)
            onItemClick(v)
        }
        requireView().findViewById<TextView>(FileR.id.action_feed_back).setOnClickListener { v ->
            Tracker.onClick(v)
            onItemClick(v)
        }
        requireView().findViewById<TextView>(FileR.id.action_privacy).setOnClickListener { v ->
            Tracker.onClick(v)
            onItemClick(v)
        }
        requireView().findViewById<TextView>(FileR.id.action_settings).setOnClickListener { v ->
            Tracker.onClick(v)
            onItemClick(v)
        }
    }

    private fun onItemClick(v: View){
        // Does nothing if the fragment is no longer attached to an activity.
        val activity = activity ?: return

        // Matches by identity against the rows found in this fragment's layout. A view that is
        // none of the four falls through with no effect.
        when (v) {
            requireView().findViewById<TextView>(FileR.id.action_rate_us) -> {
                if (!activity.isFinishing) {
                    showRateUs()
                }
            }
            requireView().findViewById<TextView>(FileR.id.action_feed_back) -> {
                handleFeedback()
            }
            requireView().findViewById<TextView>(FileR.id.action_privacy) -> {
                // Any exception while building or starting this intent is swallowed, so the tap
                // does nothing instead of crashing.
                try {
                    startFragmentActivity(this, Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode(""))))
                } catch (e: Exception) {
                }
            }
            requireView().findViewById<TextView>(FileR.id.action_settings) -> {
                if (!activity.isFinishing) {
                    startFragmentActivity(this, Intent(activity, SettingsActivity::class.java))
                }
            }
        }
    }

    /**
     * Wraps the intent in a system chooser titled with R.string.gr so the user picks the app.
     * Unlike the privacy branch, a launch failure here is not caught.
     */
    fun handleFeedback() {
        startFragmentActivity(this,
            Intent.createChooser(
                Intent(StringDecoder.decode(""), Uri.fromParts(StringDecoder.decode(""), StringDecoder.decode(""), null)),
                getString(R.string.gr)
            ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ey, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun showRateUs() {
        // The dialog is shown on the activity's fragment manager, not this fragment's child
        // manager, and only while the activity exists and is not finishing.
        activity?.let {
            if (!it.isFinishing) {
                val fm = it.supportFragmentManager
                RateUs.newInstance().show(fm, StringDecoder.decode(""))
            }
        }
    }

    companion object {
        // Starts the given intent from the fragment; a null intent is ignored.
        @JvmStatic
        fun startFragmentActivity(fragment: Fragment, intent: Intent?) {
            // The log line is written before the null check, so it appears even when nothing is
            // started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
