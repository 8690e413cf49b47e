/*
 * Runs a security scan screen and then shows what the scan found. Once the privacy dialog has been
 * accepted, either now or before, it builds a scanner, waits three seconds, and starts the scan
 * through VirusScanManager. While the scan runs, a looping Lottie animation plays and onProgress
 * reports progress. The scan's list is stored in the shared LiveData from NoteListViewModel, and
 * getResultList reads it back for the summary count, the recycler and removals in
 * onActivityResult. When results arrive, either an alert fades in and out before the list appears,
 * or the list appears directly; an empty or one-group result hands off to CRltActivity.
 */
package com.valvidex.file.app.security.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.valvidex.file.R
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.base.ToolBarActivity
import com.valvidex.file.app.cleanresult.CRltActivity
import com.valvidex.file.app.battery.FunctionRecommendUtil
import com.valvidex.file.utils.ActivityUtils
import com.valvidex.file.utils.TaskRunner
import com.trustlook.sdk.cloudscan.a
import com.trustlook.sdk.data.Region
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdSdk
import unnamed.AppAnalytics
import unnamed.ConfigUtils
import unnamed.EventTracker
import unnamed.NoteListViewModel
import unnamed.PrefsManager
import unnamed.PrivacyDialog
import unnamed.ProgressListener
import unnamed.SecurityListAdapter
import unnamed.SettingsHelper
import unnamed.ToolGroup
import unnamed.VirusScanManager

/**
 * Passes itself to VirusScanManager as the ProgressListener, so scan progress arrives through
 * onProgress.
 */
class SecurityResultActivity : ToolBarActivity(), ProgressListener {
    /**
     * Coroutines here run on the main dispatcher, and onDestroy cancels the scope, so scan
     * callbacks that launch into it after that point are cancelled.
     */
    private val scope = MainScope()

    /**
     * Built in startScanning and handed to VirusScanManager.startVirusScan; it stays null until
     * the privacy check passes.
     */
    private var scanner: a? = null
    private var adapter: SecurityListAdapter? = null
    /**
     * Holds the position last reported by the adapter's onItemAction; onActivityResult removes
     * that row when request code 3 returns.
     */
    private var selectedPosition = 0
    /**
     * Set to true only in scheduleShowResults. While false, back may pass true to
     * FunctionRecommendUtil; once true, the animation-end listener skips the alert route.
     */
    private var scanFinished = false
    /**
     * The no-argument Handler binds to the main looper because the activity is constructed on the
     * main thread; both delayed posts below run there.
     */
    private val handler = Handler()
    /**
     * Each alert fade in fadeInAlert and runFadeOutAlert lasts this long.
     */
    private val fadeDurationMillis = 1000L
    /**
     * This is the pause between the alert becoming fully visible and the results being scheduled
     * while the alert fades out.
     */
    private val resultDelayMillis = 1500L

    /* ------------------------------------------------------------------
     *  ---------          LIFECYCLE CALLBACKS          ---------
     * ------------------------------------------------------------------ */
    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarTransparent(true)
        super.onCreate(savedInstanceState)
        setContentView(com.valvidex.file.manage.explore.R.layout.an)
        AdSdk.load(this, StringDecoder.decode(""))
        setupToolbar()
        // If the stored flag is set, the scan and animation start at once. Otherwise the dialog
        // decides: true stores a flag and starts, and false or null finishes the activity.
        if (PrefsManager.getInstance().getFlag(StringDecoder.decode(""))) {
            startScanning()
            playScanAnimation()
        } else {
            PrivacyDialog {
                if (it == true) {
                    PrefsManager.getInstance().setBoolean(StringDecoder.decode(""), true)
                    startScanning()
                    playScanAnimation()
                } else {
                    finish()
                }
            }.show(supportFragmentManager, StringDecoder.decode(""))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops a pending three-second delay in startScanning before the scan
        // is started.
        scope.cancel()
        findViewById<LottieAnimationView>(R.id.anim_view)?.cancelAnimation()
    }

    /* ------------------------------------------------------------------
     *  ---------         PUBLIC CALLBACKS         ---------
     * ------------------------------------------------------------------ */
    override fun onBackPressed() {
        try {
            // While the ads alert is visible, back is ignored, so the fade sequence cannot be cut
            // short by leaving.
            if (findViewById<RelativeLayout>(R.id.ads_alert).visibility == View.VISIBLE) return
            // Inside the fresh window, back behaves normally. Otherwise the recommendation gets
            // true only while the scan is unfinished and the feature flag is on; any exception
            // falls back to the default back.
            if (PrefsManager.getInstance().isWithinFreshWindow()) {
                super.onBackPressed()
            } else {
                if (!scanFinished && ConfigUtils.isFeatureEnabled(StringDecoder.decode(""))) {
                    FunctionRecommendUtil.showRecommendation(this, true)
                } else {
                    FunctionRecommendUtil.showRecommendation(this, false)
                }
            }
        } catch (ignored: Exception) {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is the list object the LiveData holds, so removeAt changes it in place before it is
        // set again for observers.
        val results = getResultList()
        // This branch ignores resultCode and runs only when non-market installs are reported
        // disabled. For example, with selectedPosition 2 in four groups, three remain and the
        // summary is recounted.
        if (requestCode == 3 && !VirusScanManager.isNonMarketInstallEnabled(this)) {
            results.removeAt(selectedPosition)
            adapter?.notifyItemRemoved(selectedPosition)
            NoteListViewModel.getNotesLiveData().value = results
            updateScanSummary()
            AppAnalytics.logEvent(this, StringDecoder.decode(""))
            return
        }
        // Request codes 0, 1 and 4 with RESULT_OK rebuild the list from the current LiveData and
        // recount; only code 4 logs an event.
        if (resultCode == Activity.RESULT_OK && (requestCode == 0 || requestCode == 1 || requestCode == 4)) {
            setupRecycler(getResultList())
            updateScanSummary()
            if (requestCode == 4) {
                AppAnalytics.logEvent(this, StringDecoder.decode(""))
            }
        }
    }

    /* ------------------------------------------------------------------
     *  ---------       SCAN & RESULT FLOW       ---------
     * ------------------------------------------------------------------ */
    private fun startScanning() {
        AppAnalytics.logEvent(this, StringDecoder.decode(""))
        // Creates the scanner through the builder with Region.INTL and the value 30000 passed to
        // two setters, then keeps the built object in scanner.
        val builder = a.b(this)
        builder.d(Region.INTL)
        builder.c(30000)
        builder.e(30000)
        scanner = builder.b()

        // The delay runs on Dispatchers.Default and then resumes on the main scope, where
        // startVirusScan is called.
        scope.launch {
            // Wait off the main thread before starting the cloud scan
            withContext(Dispatchers.Default) {
                delay(3000L)
            }
            VirusScanManager.startVirusScan(
                scanner,
                applicationContext,
                this@SecurityResultActivity
            ) { list ->
                // Publish the results on the main scope, then log their types
                scope.launch {
                    NoteListViewModel.getNotesLiveData().value = list
                    showResultsList(list)
                }
                logResults(list)
            }
        }
        // This event fires right away, because launch does not wait for the delay or the scan.
        EventTracker.track(EventTracker.MAIN_CATEGORY, StringDecoder.decode(""), StringDecoder.decode(""))
    }

    private fun setupToolbar() {
        initToolbar(findViewById<Toolbar>(R.id.toolbar), getString(com.valvidex.file.manage.explore.R.string.px))
    }

    private fun showResultsList(data: List<ToolGroup>) {
        // If the activity is finishing, nothing is shown and no navigation happens.
        if (!ActivityUtils.isFinishing(this)) {
            findViewById<LottieAnimationView>(R.id.anim_view).cancelAnimation()
            findViewById<ImageView?>(R.id.anim_view)?.visibility = View.GONE
            findViewById<TextView?>(R.id.progress_tv)?.visibility = View.GONE
            findViewById<TextView?>(R.id.report_tv)?.visibility = View.GONE
            findViewById<TextView?>(R.id.content_tv)?.visibility = View.GONE

            // The list must hold at least two groups. For example, size 1 gives 0, so the code
            // goes to openCleanResult; size 3 gives 2, so the second animation plays.
            if (getResultList().size - 1 > 0) {
                findViewById<ImageView?>(R.id.anim_view2)?.visibility = View.VISIBLE
                val composition =
                    LottieComposition.Factory.fromFileSync(this, StringDecoder.decode(""))
                // If the composition fails to load, no listener is attached, so none of the
                // follow-up in onAnimationEnd runs.
                if (composition != null) {
                    findViewById<LottieAnimationView>(R.id.anim_view2).setComposition(composition)
                    findViewById<LottieAnimationView>(R.id.anim_view2).addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // Before the scan is marked finished, when AdSdk reports a value, the
                            // alert route runs if SettingsHelper allows it, otherwise the delayed
                            // route; in every other case results are posted directly.
                            if (!scanFinished && AdSdk.hasValue(this@SecurityResultActivity, StringDecoder.decode(""))) {
                                if (SettingsHelper.isEnabled()) {
                                    fadeInAlert(data)
                                } else {
                                    scheduleShowResults(data)
                                }
                            } else {
                                postShowResults(data)
                            }
                            setExitConfirmEnabled(false)
                            EventTracker.track(EventTracker.MAIN_CATEGORY, EventTracker.RESULT_ACTION, StringDecoder.decode(""))
                            FunctionRecommendUtil.markSelected(-1)
                        }
                    })
                }
            } else {
                openCleanResult()
            }
            // These two calls run on both branches, including after openCleanResult has called
            // finish.
            PrefsManager.getInstance().markRated()
            findViewById<LottieAnimationView>(R.id.anim_view2).playAnimation()
        } else {
            return
        }
    }

    /**
     * Logs one event for each group of type 0, 1, 3 or 4 and skips other types, then logs the
     * group count as text; for example, three groups log "3".
     */
    private fun logResults(data: List<ToolGroup>) {
        for (group in data) {
            when (group.type) {
                0 -> AppAnalytics.logEventValue(this, StringDecoder.decode(""), StringDecoder.decode(""))
                1 -> AppAnalytics.logEventValue(this, StringDecoder.decode(""), StringDecoder.decode(""))
                3 -> AppAnalytics.logEventValue(this, StringDecoder.decode(""), StringDecoder.decode(""))
                4 -> AppAnalytics.logEventValue(this, StringDecoder.decode(""), StringDecoder.decode(""))
                else -> {}
            }
        }
        AppAnalytics.logEventValue(this, StringDecoder.decode(""), "" + data.size)
    }

    /**
     * Timeline: the alert is fully visible at 1000 ms, results are scheduled and the fade-out
     * starts at 2500 ms, the alert is gone at 3500 ms, and results are posted near 4000 ms.
     */
    private fun fadeInAlert(data: List<ToolGroup>) {
        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.duration = fadeDurationMillis
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                findViewById<RelativeLayout>(R.id.ads_alert).visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                handler.postDelayed({
                    scheduleShowResults(data)
                    runFadeOutAlert()
                }, resultDelayMillis)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        findViewById<RelativeLayout>(R.id.ads_alert).startAnimation(fadeIn)
    }

    private fun runFadeOutAlert() {
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.duration = fadeDurationMillis
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // The alert becomes GONE only when the fade ends, so back stays blocked for the
                // whole fade-out.
                findViewById<RelativeLayout>(R.id.ads_alert).visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        findViewById<RelativeLayout>(R.id.ads_alert).startAnimation(fadeOut)
    }

    private fun scheduleShowResults(data: List<ToolGroup>) {
        // Setting the flag here makes later back presses and animation ends treat the scan as
        // finished.
        scanFinished = true
        AdSdk.request(this, StringDecoder.decode(""))
        // The finishing check is repeated because the activity may close during the one-second
        // wait.
        handler.postDelayed({
            if (!ActivityUtils.isFinishing(this)) {
                postShowResults(data)
            }
        }, 1000L)
    }

    private fun postShowResults(data: List<ToolGroup>) {
        // This runs 500 ms later on the main thread and checks finishing again, since both callers
        // reach it after delays.
        TaskRunner.postToMain({
            if (ActivityUtils.isFinishing(this)) {
                return@postToMain
            }
            findViewById<LottieAnimationView?>(R.id.anim_view2)?.cancelAnimation()
            findViewById<LinearLayout?>(R.id.root_container)?.visibility = View.VISIBLE
            findViewById<RelativeLayout?>(R.id.scanning_anim_layout)?.visibility = View.GONE
            // The count runs before the recycler is built; a zero count already calls
            // openCleanResult.
            updateScanSummary()
            setupRecycler(data)
        }, 500L)
    }

    /* ------------------------------------------------------------------
     *  ---------        RECYCLER VIEW SET-UP        ---------
     * ------------------------------------------------------------------ */
    private fun setupRecycler(data: List<ToolGroup>) {
        // An empty result goes straight to the clean-result screen instead of showing an empty
        // list.
        if (data.isEmpty()) {
            openCleanResult()
            return
        }
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        // Each item action records its position for onActivityResult and refreshes the count.
        adapter = SecurityListAdapter(this, data as MutableList<ToolGroup>, object : SecurityListAdapter.ItemActionListener {
            override fun onItemAction(position: Int) {
                selectedPosition = position
                updateScanSummary()
            }
        })
        val anim = AnimationUtils.loadLayoutAnimation(this, com.valvidex.file.manage.explore.R.anim.aa)
        findViewById<RecyclerView>(R.id.recycler_view).layoutAnimation = anim
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // Scheduling the layout animation makes the rows animate in on the next layout pass.
        findViewById<RecyclerView>(R.id.recycler_view).scheduleLayoutAnimation()
    }

    private fun playScanAnimation() {
        val composition = LottieComposition.Factory.fromFileSync(this, StringDecoder.decode(""))
        // If the composition is null, the view plays whatever it already holds, repeating without
        // end.
        if (composition != null) {
            findViewById<LottieAnimationView>(R.id.anim_view).setComposition(composition)
        }
        findViewById<LottieAnimationView>(R.id.anim_view).setRepeatCount(LottieDrawable.INFINITE)
        findViewById<LottieAnimationView>(R.id.anim_view).playAnimation()
    }

    private fun updateScanSummary() {
        try {
            // Sums entries across all groups, and null entries count as zero; for example, groups
            // with 2, null and 3 entries give 5.
            val count = getResultList().sumOf { it.entries?.size ?: 0 }
            findViewById<TextView>(R.id.scan_result).text =
                Html.fromHtml(getString(com.valvidex.file.manage.explore.R.string.g6, count))
            // If the LiveData is still null, getResultList throws, and the catch leaves the
            // summary and screen unchanged.
            if (count <= 0) openCleanResult()
        } catch (_: Exception) {
        }
    }
    /* ------------------------------------------------------------------
     *  ---------         UTILITIES         ---------
     * ------------------------------------------------------------------ */
    private fun getResultList(): MutableList<ToolGroup> =
        NoteListViewModel.getNotesLiveData().value!! as MutableList<ToolGroup>

    /**
     * Passes the value 5 as an extra and finishes, so back does not return to this screen.
     */
    private fun openCleanResult() {
        val intent = Intent(this, CRltActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), 5)
        startActivity(intent)
        AppAnalytics.logEvent(this, StringDecoder.decode(""))
        finish()
    }

    /* ------------------------------------------------------------------
     *  ---------     PROGRESS CALLBACK      ---------
     * ------------------------------------------------------------------ */
    override fun onProgress(percent: Int, name: String?) {
        // Posted to the main thread with no delay, because the scanner may report from another
        // thread.
        TaskRunner.postToMain({
            findViewById<TextView>(R.id.progress_tv).visibility = View.VISIBLE
            // The report text and the item name appear only once progress is above zero.
            if (percent > 0) {
                findViewById<TextView>(R.id.report_tv).setText(com.valvidex.file.manage.explore.R.string.pv)
                findViewById<TextView>(R.id.content_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.content_tv).text = name
            }
            // Values above 100 leave the last text in place; for example, 100 shows "100%" and 101
            // changes nothing.
            if (percent <= 100) {
                findViewById<TextView>(R.id.progress_tv).text = "$percent%"
            }
        }, 0L)
    }
}
