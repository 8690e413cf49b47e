/*
 * Builds the home screen: RAM and storage percentages, a looping center animation, badge icons
 * driven by stored flags, an ad slot and a set of tappable tiles. Every tap goes through
 * onItemClick, which turns the view id into a type string, and then through jumpToFunction, which
 * passes that type to ActionRouter or starts an activity. On every resume, initData loads data
 * inside mainScope and ends with updateAlertInfo, which in turn reloads the animation.
 * onDestroyView cancels that work and resets StorageInfoProvider. setUserVisibleHint repeats the
 * badge and ad steps when the page becomes visible after its view exists.
 */
package com.valvidex.file.app.sp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.android.optimize.go.activity.JMActivity
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.R
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.base.BaseFragment
import com.valvidex.file.app.security.activity.SecurityResultActivity
import com.valvidex.file.utils.FileAccessUtils
import com.valvidex.file.utils.ViewBackgroundUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import unnamed.ActionRouter
import unnamed.AdLoader2
import unnamed.PrefsManager
import unnamed.StorageInfoProvider

class HomeFragment : BaseFragment() {
    /**
     * Holds the coroutines launched from initData; it lives as long as the fragment, not the view.
     */
    private val mainScope = MainScope()

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

        // Logs the call, then starts the activity unless the intent is null
        @JvmStatic
        fun startActivitySafely(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.valvidex.file.manage.explore.R.layout.ja, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This cancels only the children, not the scope's own job. Cancelling the scope itself
        // would make every later launch from initData do nothing after the view is recreated.
        mainScope.coroutineContext.cancelChildren()
        // The provider is reset once the view is gone, ahead of the next getHomeViewData call from
        // initData.
        StorageInfoProvider.reset()
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the percentages, ad and badges refresh
        // each time the screen comes back.
        initData()
    }


    private fun initCenterView() {
        val animationFile = StringDecoder.decode("")
        // Nothing is set up when the fragment has no activity.
        getActivity()?.let { activity ->
            val composition = LottieComposition.Factory.fromFileSync(activity, animationFile)
                ?: throw NullPointerException(StringDecoder.decode(""))
            // updateAlertInfo calls this method, so the composition is reloaded and restarted
            // every time the badges refresh.
            requireView().findViewById<LottieAnimationView?>(R.id.main_anim)?.setComposition(composition)
            requireView().findViewById<LottieAnimationView?>(R.id.main_anim)?.setRepeatCount(LottieDrawable.INFINITE)
            requireView().findViewById<LottieAnimationView?>(R.id.main_anim)?.playAnimation()
            val cornerValue = intArrayOf(30, 30, 0, 0)
            ViewBackgroundUtils.applyBackground(
                getActivity(), 
                requireView().findViewById<View>(R.id.top_bg), 
                cornerValue, 
                com.valvidex.file.manage.explore.R.color.i3, 
                com.valvidex.file.manage.explore.R.color.i2
            )

            ViewBackgroundUtils.applyStyle(
                getActivity(),
                requireView().findViewById<TextView?>(R.id.tv_status),
                32,
                sg.bigo.ads.R.color.white,
                sg.bigo.ads.R.color.white,
                6,
                true,
                com.valvidex.file.manage.explore.R.color.j0
            )
        }
    }


    /**
     * The hint can arrive before onCreateView, when requireView would throw. The view check below
     * skips that case.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && view != null) { // before the view, onResume's initData does this
            updateAlertInfo()
            getActivity()?.let {
                AdLoader2.load(
                    it,
                    requireView().findViewById<FrameLayout>(R.id.ad_container)
                )
            }
        }
    }

    @SuppressLint("")
    private fun initData() {
        // MainScope runs on the main dispatcher, so the TextView updates below happen on the UI
        // thread. onDestroyView cancels this job.
        mainScope.launch {
            val storageInfo = StorageInfoProvider.getHomeViewData(requireActivity())
            // For example, a memoryPercent of 42 is shown as "42%".
            requireView().findViewById<TextView>(R.id.tv_ram_percent).text = "${storageInfo.memoryPercent}%"
            requireView().findViewById<TextView>(R.id.tv_storage_percent).text =
                "${storageInfo.storagePercent}%"

            getActivity()?.let {
                AdLoader2.load(
                    it,
                    requireView().findViewById<FrameLayout>(R.id.ad_container)
                )
            }
            updateAlertInfo()
        }
    }

    /**
     * Gives every tappable area the same handler, so all routing is decided from the view id in
     * onItemClick. Each tap is first reported to Tracker.
     */
    private fun initView() {
        requireView().findViewById<TextView>(R.id.tv_storage_percent).setOnClickListener {
            Tracker.onClick(it)
            onItemClick(it)
        }
        requireView().findViewById<TextView>(R.id.tv_storage_tip).setOnClickListener {
            Tracker.onClick(it)
            onItemClick(it)
        }
        requireView().findViewById<TextView>(R.id.tv_ram_percent).setOnClickListener {
            Tracker.onClick(it)
            onItemClick(it)
        }
        requireView().findViewById<TextView>(R.id.tv_ram_tip).setOnClickListener {
            Tracker.onClick(it)
            onItemClick(it)
        }
        requireView().findViewById<TextView>(R.id.tv_status).setOnClickListener {
            Tracker.onClick(it)
            onItemClick(it)
        }
        requireView().findViewById<ConstraintLayout>(R.id.action_jc).setOnClickListener {
            Tracker.onClick(it)
            onItemClick(it)
        }
        requireView().findViewById<ConstraintLayout>(R.id.action_bst).setOnClickListener {
            Tracker.onClick(it)
            onItemClick(it)
        }
        requireView().findViewById<ConstraintLayout>(R.id.action_bs).setOnClickListener {
            Tracker.onClick(it)
            onItemClick(it)
        }
        requireView().findViewById<LottieAnimationView>(R.id.main_anim).setOnClickListener {
            Tracker.onClick(it)
            onItemClick(it)
        }
        requireView().findViewById<ConstraintLayout>(R.id.action_security).setOnClickListener {
            Tracker.onClick(it)
            onItemClick(it)
        }

        // These labels are set once per view creation, not on each resume.
        requireView().findViewById<TextView?>(R.id.top_icon)?.text = 
            formatString(StringDecoder.decode(""))

        requireView().findViewById<TextView?>(R.id.tv_storage_tip)?.text = 
            formatString(StringDecoder.decode(""))

        requireView().findViewById<TextView?>(R.id.tv_ram_tip)?.text = 
            formatString(StringDecoder.decode(""))

        requireView().findViewById<TextView?>(R.id.tv_status)?.text = 
            formatString(StringDecoder.decode(""))

        requireView().findViewById<TextView?>(R.id.bst_title)?.text = 
            formatString(StringDecoder.decode(""))

        requireView().findViewById<TextView?>(R.id.jc_title)?.text = 
            formatString(StringDecoder.decode(""))

        requireView().findViewById<TextView?>(R.id.bs_title)?.text = 
            formatString(StringDecoder.decode(""))
    }

    private fun onItemClick(view: View) {

        // Several ids can share one type, such as the five ids in the third group. Branches are
        // checked in order, and an id that matches none of the groups falls to else.
        val type = when (view.id) {

            com.valvidex.file.manage.explore.R.id.b2,
            com.valvidex.file.manage.explore.R.id.acx,
            com.valvidex.file.manage.explore.R.id.acy -> {
                StringDecoder.decode("")
            }

            com.valvidex.file.manage.explore.R.id.b1 -> {
                StringDecoder.decode("")
            }

            com.valvidex.file.manage.explore.R.id.b8,
            com.valvidex.file.manage.explore.R.id.xb,
            com.valvidex.file.manage.explore.R.id.ad5,
            com.valvidex.file.manage.explore.R.id.ad6,
            com.valvidex.file.manage.explore.R.id.ad3 -> {
                StringDecoder.decode("")
            }

            com.valvidex.file.manage.explore.R.id.bf -> {
                StringDecoder.decode("")
            }
            else -> {
                StringDecoder.decode("")
            }
        }
        // Passes the fragment's current activity, which is null once the fragment is detached;
        // jumpToFunction then does nothing.
        this.jumpToFunction(activity, type)
    }


    private fun jumpToFunction(activity: Activity?, type: String?) {
        // A finishing activity is skipped, so no screen is started from a host that is closing.
        if (activity != null && !activity!!.isFinishing) {
            val intent = Intent()
            // The type is put into the same intent as an extra for every branch that starts an
            // activity directly.
            intent.putExtra(StringDecoder.decode(""), type)
            // Branches are tested top to bottom, and the first equal string wins. Three branches
            // hand the type to ActionRouter without using the intent, and two set an explicit
            // target class.
            when (type) {
                StringDecoder.decode("") -> {
                    // ActionRouter receives getActivity(), not the activity parameter that was
                    // just checked.
                    ActionRouter.getInstance().open(getActivity(), type)
                }
                StringDecoder.decode("") -> {
                    ActionRouter.getInstance().open(getActivity(), type)
                }
                StringDecoder.decode("") -> {
                    intent.setClass(activity, JMActivity::class.java)
                    startActivitySafely(activity, intent)
                }
                StringDecoder.decode("") -> {
                    ActionRouter.getInstance().open(getActivity(), type)
                }
                StringDecoder.decode("") -> {
                    intent.setClass(activity, SecurityResultActivity::class.java)
                    startActivitySafely(activity, intent)
                }
                else -> {
                    startActivitySafely(activity, intent)
                }
            }

        }

    }


    /**
     * Each badge shows while its PrefsManager flag is false and hides once the flag is true.
     * INVISIBLE keeps the icon's space, so the surrounding layout does not shift.
     */
    private fun updateAlertInfo() {
        if (PrefsManager.getInstance().isPermissionAsked()) {
            requireView().findViewById<ImageView?>(R.id.alert_jc)?.visibility = View.INVISIBLE
        } else {
            requireView().findViewById<ImageView?>(R.id.alert_jc)?.visibility = View.VISIBLE
        }

        if (PrefsManager.getInstance().isGuideShown()) {
            requireView().findViewById<ImageView?>(R.id.alert_bst)?.visibility = View.INVISIBLE
        } else {
            requireView().findViewById<ImageView?>(R.id.alert_bst)?.visibility = View.VISIBLE
        }

        if (PrefsManager.getInstance().isPrivacyAccepted()) {
            requireView().findViewById<ImageView?>(R.id.alert_security)?.visibility = View.INVISIBLE
        } else {
            requireView().findViewById<ImageView?>(R.id.alert_security)?.visibility = View.VISIBLE
        }
        // Because this runs last, every badge refresh also redraws the center animation and
        // restyles the status text.
        initCenterView()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 257 is acted on. Results for any other code go to super and are
        // otherwise ignored.
        when (requestCode) {
            257 -> {
                FileAccessUtils.refresh()
            }
        }
    }
}
