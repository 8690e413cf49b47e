/*
 * Drives a home screen that shows memory and storage percentages, alert badges, a looping Lottie
 * animation and an ad slot, and routes taps on its tiles to other screens. Click listeners and
 * labels are set up once in onViewCreated. Each onResume launches a main-thread coroutine that
 * fills in the percentages, loads the ad and then refreshes the badges, which in turn reloads the
 * animation and restyles two views. Becoming visible through setUserVisibleHint repeats the badge
 * and ad steps. Every tap goes through navigateFromView, which maps the tapped view's id to an
 * action string and hands it to openTarget.
 */
package com.valvidex.file.app.battery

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
import com.valvidex.file.R
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.base.BaseFragment
import com.valvidex.file.app.security.activity.SecurityResultActivity
import com.valvidex.file.manage.explore.R as ExploreR
import com.valvidex.file.utils.BackgroundDrawables
import com.valvidex.file.utils.StoragePermissionHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import unnamed.ActionRouter
import unnamed.AdLoader2
import unnamed.PrefsManager
import unnamed.StorageInfoProvider

class HomeFragment : BaseFragment() {

    /**
     * MainScope runs on the main dispatcher with a supervisor job, so launched work can set text
     * on views directly, and cancelling only its children in onDestroyView leaves it able to
     * launch again after the view is recreated.
     */
    private val scope = MainScope()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(ExploreR.layout.jn, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews uses requireView(), so it has to run here, after onCreateView has returned
        // the inflated layout.
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a screen opened by a tap shows fresh numbers,
        // a newly loaded ad and updated badges.
        loadStats()
    }

    @SuppressLint("")
    private fun loadStats() {
        scope.launch {
            // The two percentages are shown with a percent sign appended, so a memoryPercent of 63
            // reads "63%".
            val viewData = StorageInfoProvider.getHomeViewData(requireContext())
            requireView().findViewById<TextView>(R.id.tv_ram_percent).setText("${viewData.memoryPercent}%")
            requireView().findViewById<TextView>(R.id.tv_storage_percent).setText("${viewData.storagePercent}%")
            // The activity is copied to a local so that the null check and the ad call see the
            // same value; no ad is loaded while detached.
            val act = activity
            if (act != null) {
                AdLoader2.load(act, requireView().findViewById<FrameLayout>(R.id.ad_container))
            }

            // Runs only after the percentages are set, so the badges and animation are refreshed
            // after each stats load.
            refreshAlerts()
        }
    }

    /**
     * Each badge is visible while its preference flag is false and hidden once the flag is true;
     * INVISIBLE keeps its space, so the layout does not shift. The view?. calls skip the badges
     * when there is no view.
     */
    private fun refreshAlerts() {
        if (PrefsManager.getInstance().isPermissionAsked()) {
            view?.findViewById<ImageView>(R.id.alert_jc)?.setVisibility(View.INVISIBLE)
        } else {
            view?.findViewById<ImageView>(R.id.alert_jc)?.setVisibility(View.VISIBLE)
        }

        if (PrefsManager.getInstance().isGuideShown()) {
            view?.findViewById<ImageView>(R.id.alert_bst)?.setVisibility(View.INVISIBLE)
        } else {
            view?.findViewById<ImageView>(R.id.alert_bst)?.setVisibility(View.VISIBLE)
        }

        if (PrefsManager.getInstance().isPrivacyAccepted()) {
            view?.findViewById<ImageView>(R.id.alert_security)?.setVisibility(View.INVISIBLE)
        } else {
            view?.findViewById<ImageView>(R.id.alert_security)?.setVisibility(View.VISIBLE)
        }

        // Logikk for å starte Animasjon (Lottie)
        playMainAnimation()
    }

    /**
     * Called on every badge refresh, so the animation is reloaded and restarted and both
     * backgrounds are rebuilt each time.
     */
    private fun playMainAnimation() {
        // Spill av Lottie-hovedanimasjonen
        val jsonFileName = StringDecoder.decode("")

        val act = activity
        if (act != null) {
            val lottieAnim = view?.findViewById<LottieAnimationView>(R.id.main_anim)
            // fromFileSync loads and parses the named asset on the calling thread, which here is
            // the main thread; a null result throws instead of leaving the animation empty.
            val composition = LottieComposition.Factory.fromFileSync(act, jsonFileName) ?: throw NullPointerException(StringDecoder.decode(""))

            lottieAnim?.setComposition(composition)
            lottieAnim?.repeatCount = LottieDrawable.INFINITE // Spill av på nytt
            lottieAnim?.playAnimation()

            // Sett bakgrunn for toppseksjonen (avrundet)
            val bgView = view?.findViewById<View>(R.id.top_bg)
            BackgroundDrawables.setGradientCornerBackground(
                activity,
                bgView,
                intArrayOf(30, 30, 0, 0), // Radius: TopLeft, TopRight
                ExploreR.color.i5, // Start
                ExploreR.color.i4 // End
            )

            // Sett bakgrunn for Status-tekst
            val statusView = view?.findViewById<TextView>(R.id.tv_status)

            BackgroundDrawables.setStrokedRippleBackground(
                activity,
                statusView,
                32, // Radius
                sg.bigo.ads.R.color.white, // Bakgrunn
                sg.bigo.ads.R.color.white, // Ripple
                6,  // Stroke width
                true,
                ExploreR.color.j2 // Stroke
            )
        }
    }

    /**
     * Every listener forwards to its own handler, and each handler passes the view straight on, so
     * the destination depends only on the tapped view's id.
     */
    private fun setupViews() {
        requireView().findViewById<TextView>(R.id.tv_storage_percent).setOnClickListener { v -> 
            onStoragePercentClick(v)
        }
        
        requireView().findViewById<TextView>(R.id.tv_storage_tip).setOnClickListener { v -> 
            onStorageTipClick(v)
        }

        requireView().findViewById<TextView>(R.id.tv_ram_percent).setOnClickListener { v -> 
            onRamPercentClick(v)
        }
        
        requireView().findViewById<TextView>(R.id.tv_ram_tip).setOnClickListener { v -> 
            onRamTipClick(v)
        }
        
        requireView().findViewById<TextView>(R.id.tv_status).setOnClickListener { v -> 
            onStatusClick(v)
        }
        
        requireView().findViewById<ConstraintLayout>(R.id.action_jc).setOnClickListener { v -> 
            onJunkActionClick(v)
        }
        
        requireView().findViewById<ConstraintLayout>(R.id.action_bst).setOnClickListener { v ->
            onBoostActionClick(v)
        }
        
        requireView().findViewById<ConstraintLayout>(R.id.action_bs).setOnClickListener { v ->
            onBigSizeActionClick(v)
        }
        
        requireView().findViewById<LottieAnimationView>(R.id.main_anim).setOnClickListener { v ->
            onAnimationClick(v)
        }
        
        requireView().findViewById<ConstraintLayout>(R.id.action_security).setOnClickListener { v ->
            onSecurityActionClick(v)
        }
        // The ?. after each lookup skips a label whose id is not found in the layout instead of
        // failing.
        requireView().findViewById<TextView>(R.id.top_icon)?.setText(formatString(StringDecoder.decode("")))
        requireView().findViewById<TextView>(R.id.tv_storage_tip)?.setText(formatString(StringDecoder.decode("")))
        requireView().findViewById<TextView>(R.id.tv_ram_tip)?.setText(formatString(StringDecoder.decode("")))
        requireView().findViewById<TextView>(R.id.tv_status)?.setText(formatString(StringDecoder.decode("")))
        requireView().findViewById<TextView>(R.id.bst_title)?.setText(formatString(StringDecoder.decode("")))
        requireView().findViewById<TextView>(R.id.jc_title)?.setText(formatString(StringDecoder.decode("")))
        requireView().findViewById<TextView>(R.id.bs_title)?.setText(formatString(StringDecoder.decode("")))
    }
    
    /**
     * Like every handler below, this adds no logic of its own beyond passing the tapped view to
     * navigateFromView.
     */
    private fun onStoragePercentClick(v: View) {
        navigateFromView(v)
    }

    private fun onStorageTipClick(v: View) {
        navigateFromView(v)
    }

    private fun onRamPercentClick(v: View) {
        navigateFromView(v)
    }

    private fun onRamTipClick(v: View) {
        navigateFromView(v)
    }

    private fun onStatusClick(v: View) {
        navigateFromView(v)
    }

    private fun onJunkActionClick(v: View) {
        navigateFromView(v)
    }

    private fun onBoostActionClick(v: View) {
        navigateFromView(v)
    }

    private fun onBigSizeActionClick(v: View) {
        navigateFromView(v)
    }

    private fun onAnimationClick(v: View) {
        navigateFromView(v)
    }

    private fun onSecurityActionClick(v: View) {
        navigateFromView(v)
    }
    
    private fun navigateFromView(v: View) {
        // The view's id is matched against ExploreR ids; several ids share one action, and any id
        // not listed falls through to the else branch.
        val action = when(v.id) {
            ExploreR.id.b1 -> StringDecoder.decode("")
            ExploreR.id.bf -> StringDecoder.decode("")
            ExploreR.id.b2, ExploreR.id.ad2, ExploreR.id.ad3 -> StringDecoder.decode("")
            ExploreR.id.b8, ExploreR.id.xm, ExploreR.id.ad9, ExploreR.id.ada, ExploreR.id.adb -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        // The fragment's activity may be null here; openTarget checks for that.
        openTarget(activity, action)
    }

    private fun openTarget(activity: Activity?, action: String) {
        // Returns without doing anything when the fragment is detached or the activity is
        // finishing, so taps during teardown start nothing.
        if (activity == null || activity.isFinishing) return

        val intent = Intent()
        // The action string is stored as an extra before routing, so every started activity
        // receives it.
        intent.putExtra(StringDecoder.decode(""), action)

        // Branch values are evaluated and compared top to bottom, and the first equal one wins, so
        // an action equal to several values only reaches the earliest branch.
        when (action) {
            StringDecoder.decode("") -> {
                intent.setClass(activity, SecurityResultActivity::class.java)
                // Each explicit start returns at once, so none of the later branches run.
                activity.startActivity(intent)
                return
            }

            StringDecoder.decode("") -> {
                intent.setClass(activity, JMActivity::class.java)
                activity.startActivity(intent)
                return
            }

            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") -> {
                // These actions are handed to ActionRouter together with the fragment's current
                // activity from getActivity(), not the activity parameter.
                ActionRouter.getInstance().open(getActivity(), action)
            }

            else -> {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Only the visible case does any work: it refreshes the badges, which also reloads the
     * animation, and reloads the ad. The view?. lookups let this run before the view exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            refreshAlerts()
            val act = activity
            if (act != null) {
                AdLoader2.load(act, view?.findViewById<FrameLayout>(R.id.ad_container))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the children stops a pending stats coroutine, which would otherwise call
        // requireView() on a destroyed view and throw; cancelling the scope itself would stop
        // later resumes from launching.
        scope.coroutineContext.cancelChildren()
        // StorageInfoProvider.reset() is called after every view teardown, once the coroutines
        // have been cancelled.
        StorageInfoProvider.reset()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 257 is forwarded to StoragePermissionHelper.checkPendingResult; other
        // results only reach the superclass.
        if (requestCode == 257) {
            StoragePermissionHelper.checkPendingResult()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
