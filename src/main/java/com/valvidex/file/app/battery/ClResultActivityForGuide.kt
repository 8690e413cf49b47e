/*
 * Shows a result screen after an operation finishes, then points the user to another recommended
 * function. onCreate reads the launching intent into mode, resultText and guideText, builds the
 * layout, starts an ad load and fills the recommendation card, and onStart plays the Lottie check
 * animation. When that animation ends, one of two paths runs: fade in an ads alert and wait about
 * a second, or go straight on. Either way the result is then revealed by shrinking the header in
 * an animated transition and showing the result text and close button. resultShown records that
 * the ads path ran and is read both to stop it repeating and to steer back navigation, while
 * coroutines run in a MainScope cancelled in onDestroy.
 */
package com.valvidex.file.app.battery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.R
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.base.BaseActivity
import com.ixvevik.android.view.AutoRippleRelativeLayout
import com.valvidex.file.manage.explore.R as AppR
import com.valvidex.file.utils.ActivityUtils
import com.valvidex.file.utils.BackgroundDrawables
import com.valvidex.file.utils.DeviceUtils
import com.valvidex.file.utils.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdLoader2
import unnamed.ConfigUtils
import unnamed.EventTracker
import unnamed.EventTracker2
import unnamed.PrefsManager
import unnamed.SettingsHelper
import unnamed.AdSdk
import unnamed.ViewFader

class ClResultActivityForGuide : BaseActivity() {
    /**
     * Selector read from the intent, 0 when the extra is missing; it decides how resultText and
     * guideText are filled and is handed to FunctionRecommendUtil.markSelected.
     */
    private var mode = 0
    /**
     * Text put into scan_result at reveal time; it stays null when there is no intent or the mode
     * matches no branch, and the TextView then gets null text.
     */
    private var resultText: String? = null
    /**
     * Set only in showAdsThenResult; once true, later animation ends skip the ads alert and
     * onBackPressed treats the ads path as done.
     */
    private var resultShown = false
    /**
     * Main-thread scope for refreshView and animateResult; cancelling it in onDestroy stops
     * pending reveal coroutines from touching views after the activity is gone.
     */
    private val scope = MainScope()

    //引导使用的文本
    private var guideText = ""

    /**
     * Fills mode, resultText and guideText from the intent, then raises a launch counter and logs
     * a page event. It must run before initViews, because refreshView reads guideText to choose a
     * recommendation. A mode with no branch, such as 7, leaves resultText null and guideText
     * empty.
     */
    private fun readIntent() {
        val intent = intent
        if (intent != null) {
            this.mode = intent.getIntExtra(StringDecoder.decode(""), 0)
            when (this.mode) {
                0 -> {
                    val extraText = intent.getStringExtra(StringDecoder.decode(""))
                    // In mode 0 a non-empty extra is appended after the formatted label with one
                    // space between them; a null or empty extra gives the label alone.
                    this.resultText = if (!TextUtils.isEmpty(extraText)) {
                        getFormattedText(StringDecoder.decode("")) + " " + extraText
                    } else {
                        getFormattedText(StringDecoder.decode(""))
                    }
                    this.guideText = StringDecoder.decode("")
                }

                1 -> {
                    this.resultText = intent.getStringExtra(StringDecoder.decode(""))
                    this.guideText = StringDecoder.decode("")
                }

                2 -> {
                    this.resultText = intent.getStringExtra(StringDecoder.decode(""))
                    this.guideText = StringDecoder.decode("")
                }

                3 -> {
                    this.resultText = intent.getStringExtra(StringDecoder.decode(""))
                    this.guideText = StringDecoder.decode("")
                }

                4, 6 -> {
                    val extraText = intent.getStringExtra(StringDecoder.decode(""))
                    // Modes 4 and 6 share this rule: a non-empty extra wins, otherwise a formatted
                    // default is used, and only guideText is chosen by the mode check.
                    this.resultText = if (!TextUtils.isEmpty(extraText)) extraText else getFormattedText(
                        StringDecoder.decode("")
                    )
                    this.guideText = StringDecoder.decode(if (this.mode == 4) "" else "")
                }

                5 -> {
                    // Mode 5 ignores the intent extras and takes a fixed string resource.
                    this.resultText = getString(AppR.string.lv)
                    this.guideText = StringDecoder.decode("")
                }
            }
        }
        // The counter grows only while it is below the SettingsHelper limit, so it stops at that
        // limit; this runs even when the intent is null.
        if (PrefsManager.getInstance().launchCount < SettingsHelper.getLaunchLimit()) {
            PrefsManager.getInstance().incrementLaunchCount()
        }

        EventTracker.logPageEvent(
            EventTracker.CATEGORY,
            EventTracker.ACTION,
            StringDecoder.decode("")
        )

        // The mode, including the default 0, is recorded as selected.
        FunctionRecommendUtil.markSelected(this.mode)
    }

    /**
     * Loads the composition synchronously from an asset file, so the main thread blocks here
     * during onCreate. If loading returns null, the view keeps what its layout gives it, but the
     * end listener is attached either way.
     */
    private fun setupLottieAnimation() {
        val composition = LottieComposition.Factory.fromFileSync(
            this,
            StringDecoder.decode("")
        )
        if (composition != null) {
            findViewById<LottieAnimationView>(R.id.ic_yes).setComposition(composition)
        }
        findViewById<LottieAnimationView>(R.id.ic_yes)
            .addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    try {
                        // The ads path is taken only once, before resultShown is set and while
                        // AdSdk.hasValue holds; any other animation end goes straight to the
                        // reveal.
                        if (!resultShown && AdSdk.hasValue(
                                this@ClResultActivityForGuide,
                                StringDecoder.decode("")
                            )
                        ) {
                            showAdsAlert()
                        } else {
                            animateResult()
                        }
                    } catch (e: Exception) {
                    }
                }
            })
    }

    private fun initViews() {
        // setContentView must precede every findViewById. The Lottie listener is attached here,
        // before onStart plays the animation, so its end callback is not missed.
        setContentView(AppR.layout.jl)
        setupLottieAnimation()
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val rootLayout = findViewById<RelativeLayout>(R.id.root_layout)
        // Top padding equal to the status bar height keeps content below the translucent status
        // bar requested in onCreate.
        rootLayout.setPadding(0, statusBarHeight, 0, 0)
        AdLoader2.load(
            this,
            findViewById<FrameLayout>(R.id.ad_container),
            StringDecoder.decode(""),
            13,
            null
        )
        findViewById<ImageView>(R.id.close_btn).setOnClickListener { v ->
            Tracker.onClick(v)
            EventTracker2.trackEvent(StringDecoder.decode(""))
            // The close button goes through onBackPressed, so the same tracking and recommendation
            // choice apply as for the system back key.
            onBackPressed()
        }
        refreshView()
    }

    /**
     * Starts from a default icon and titles, then overrides them when the pick matches one of the
     * keys below; an unmatched pick keeps the defaults. The second branch changes the title texts
     * and icon but keeps the default button icon.
     */
    private fun refreshView() {
        scope.launch {
            var guideIcon = AppR.drawable.o8
            var guideTitle = getFormattedText(StringDecoder.decode(""))
            var guideBtnTitle = getFormattedText(StringDecoder.decode(""))
            var guideBtnIcon = AppR.drawable.q1
            // The pick is captured by the click listener below, so the tracked value and the
            // opened function are always the same one.
            val randomRecommendation = FunctionRecommendUtil.pickRandomRecommendation(guideText)
            // icons and texts for the recommended function
            when (randomRecommendation) {
                StringDecoder.decode("") -> {
                    guideIcon = AppR.drawable.q2
                    guideTitle = getFormattedText(StringDecoder.decode(""))
                    guideBtnTitle = getFormattedText(StringDecoder.decode(""))
                    guideBtnIcon = AppR.drawable.px
                }

                StringDecoder.decode("") -> {
                    guideIcon = AppR.drawable.q0
                    guideTitle = getFormattedText(StringDecoder.decode(""))
                    guideBtnTitle = getFormattedText(StringDecoder.decode(""))
                }

                StringDecoder.decode("") -> {
                    guideIcon = AppR.drawable.q3
                    guideTitle = getFormattedText(StringDecoder.decode(""))
                    guideBtnTitle = getFormattedText(StringDecoder.decode(""))
                    guideBtnIcon = AppR.drawable.q4
                }

                StringDecoder.decode("") -> {
                    guideIcon = AppR.drawable.py
                    guideTitle = getFormattedText(StringDecoder.decode(""))
                    guideBtnTitle = getFormattedText(StringDecoder.decode(""))
                    guideBtnIcon = AppR.drawable.pz
                }

                StringDecoder.decode("") -> {
                    guideIcon = AppR.drawable.q5
                    guideTitle = getFormattedText(StringDecoder.decode(""))
                    guideBtnTitle = getFormattedText(StringDecoder.decode(""))
                    guideBtnIcon = AppR.drawable.q4
                }

                StringDecoder.decode("") -> {
                    guideIcon = AppR.drawable.q6
                    guideTitle = getFormattedText(StringDecoder.decode(""))
                    guideBtnTitle = getFormattedText(StringDecoder.decode(""))
                    guideBtnIcon = AppR.drawable.q7
                }
            }
            findViewById<ImageView>(R.id.guide_function_iv).setImageResource(guideIcon)
            findViewById<TextView>(R.id.guide_function_tv).text = guideTitle
            findViewById<TextView>(R.id.guide_btn_tv).text = guideBtnTitle
            findViewById<ImageView>(R.id.guide_btn_iv).setImageResource(guideBtnIcon)
            findViewById<AutoRippleRelativeLayout>(R.id.go_function_btn).apply {
                // A tap records the pick, opens it, and finishes this activity, so back from the
                // opened function does not return here.
                setOnClickListener { v ->
                    Tracker.onClick(v)
                    EventTracker2.trackEventWithValue(
                        StringDecoder.decode(""), randomRecommendation
                    )
                    FunctionRecommendUtil.openRecommendation(
                        this@ClResultActivityForGuide,
                        randomRecommendation
                    )
                    finish()
                }
            }
        }
    }


    private fun showAdsAlert() {
        // With ads enabled, ads_alert fades in with a flat one-color root background and gets the
        // two-color gradient back when hidden; showAdsThenResult runs once the fade-in completes.
        // With ads disabled it runs at once.
        if (SettingsHelper.isAdsEnabled()) {
            ViewFader.fadeIn(
                findViewById<RelativeLayout>(R.id.ads_alert),
                object : ViewFader.FadeCallback() {
                    override fun onHidden() {
                        super.onHidden()
                        findViewById<RelativeLayout>(R.id.ads_alert)?.visibility = View.GONE
                        BackgroundDrawables.setGradientBackground(
                            this@ClResultActivityForGuide,
                            findViewById<RelativeLayout>(R.id.root_layout),
                            AppR.color.i5, AppR.color.i4
                        )
                    }

                    override fun onShowStart() {
                        super.onShowStart()
                        findViewById<RelativeLayout>(R.id.ads_alert)?.visibility = View.VISIBLE
                        BackgroundDrawables.setGradientBackground(
                            this@ClResultActivityForGuide,
                            findViewById<RelativeLayout>(R.id.root_layout),
                            AppR.color.a2, AppR.color.a2
                        )
                    }

                    override fun onShown() {
                        super.onShown()
                        showAdsThenResult()
                    }
                })
        } else {
            showAdsThenResult()
        }
    }

    private fun showAdsThenResult() {
        // resultShown is set before anything else so a repeated animation end cannot restart this
        // path; the reveal is posted on the icon view 1000 ms after the ad load starts.
        this.resultShown = true
        AdSdk.load(this, StringDecoder.decode(""))
        findViewById<LottieAnimationView>(R.id.ic_yes).postDelayed(
            { delayedShowResult() },
            1000L
        )
    }

    private fun delayedShowResult() {
        // The posted runnable can fire after the activity is destroyed; this check keeps
        // animateResult from running then.
        if (ActivityUtils.isActivityDestroyed(this)) {
            return
        }
        animateResult()
    }

    private fun animateResult() {
        try {
            // Suspends for 10 ms on a background dispatcher and resumes on the main thread before
            // touching views.
            scope.launch {
                withContext(Dispatchers.Default) {
                    delay(10L)
                }
                // setDuration on the set gives each child 750 ms, and sequential ordering runs
                // ChangeBounds then Fade, so the whole run lasts about 1.5 s.
                val transitionSet = TransitionSet().setOrdering(
                    TransitionSet.ORDERING_SEQUENTIAL
                ).addTransition(
                    ChangeBounds().excludeTarget(
                        findViewById<TextView>(R.id.scan_result),
                        true
                    )
                ).addTransition(Fade()).addListener(object : Transition.TransitionListener {
                    override fun onTransitionEnd(transition: Transition) {
                        // When the transition ends the Lottie view is switched to a static
                        // drawable.
                        findViewById<LottieAnimationView>(R.id.ic_yes)
                            .setImageResource(AppR.drawable.nd)
                    }

                    override fun onTransitionCancel(transition: Transition) {}
                    override fun onTransitionPause(transition: Transition) {}
                    override fun onTransitionResume(transition: Transition) {}
                    override fun onTransitionStart(transition: Transition) {}
                })
                transitionSet.setDuration(750L)
                TransitionManager.beginDelayedTransition(
                    findViewById<LinearLayout>(R.id.root_container),
                    transitionSet
                )
                // These size changes come after beginDelayedTransition, which is what makes them
                // animate: the header shrinks to 80 dp and the icon to 24 by 24 dp.
                val layoutParams = findViewById<LinearLayout>(R.id.bst_info_container)
                    .layoutParams as LinearLayout.LayoutParams
                layoutParams.height =
                    DeviceUtils.dpToPx(this@ClResultActivityForGuide, 80.0f).toInt()
                findViewById<LinearLayout>(R.id.bst_info_container).layoutParams =
                    layoutParams
                val iconLayoutParams =
                    findViewById<LottieAnimationView>(R.id.ic_yes).layoutParams as LinearLayout.LayoutParams
                iconLayoutParams.height =
                    DeviceUtils.dpToPx(this@ClResultActivityForGuide, 24.0f).toInt()
                iconLayoutParams.width =
                    DeviceUtils.dpToPx(this@ClResultActivityForGuide, 24.0f).toInt()
                findViewById<TextView>(R.id.scan_result)?.text = resultText
                findViewById<TextView>(R.id.scan_result)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.close_btn)?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }

    override fun onBackPressed() {
        EventTracker2.trackEvent(
            StringDecoder.decode("")
        )
        // Nothing happens while ads_alert is visible. Since && binds tighter than ||, false is
        // passed when the ads path ran and ads are not disabled, or when the config feature is
        // off; otherwise true, as with resultShown false and the feature on.
        if (findViewById<RelativeLayout>(R.id.ads_alert).visibility != View.VISIBLE) {
            if (resultShown && !SettingsHelper.isAdsDisabled() || !ConfigUtils.isFeatureEnabled(
                    StringDecoder.decode("")
                )
            ) {
                FunctionRecommendUtil.showRecommendation(this, false)
            } else {
                FunctionRecommendUtil.showRecommendation(this, true)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // The translucent status bar is requested before super.onCreate, and readIntent must
        // precede initViews so guideText is ready for refreshView.
        setTranslucentStatusBar(true)
        super.onCreate(bundle)
        readIntent()
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // Playing on every onStart means returning to the screen replays the check animation and
        // its end callback runs again; resultShown keeps the ads alert from showing a second time.
        findViewById<LottieAnimationView>(R.id.ic_yes)?.playAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any coroutine still waiting in animateResult or refreshView.
        scope.cancel()
    }
}
