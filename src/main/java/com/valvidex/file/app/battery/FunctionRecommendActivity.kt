/*
 * Shows a full-screen recommendation card for one app feature and either opens the main screen for
 * it or closes. onCreate reads the feature name and a launch flag from the intent. When the flag
 * is set, it starts an ad load and waits one second before building the view; otherwise it builds
 * at once. initView picks an image and two strings by the feature name, wires the close and go
 * buttons, and logs a display event. All coroutines run in one MainScope that onDestroy cancels,
 * so a delayed build never runs after destruction.
 */
package com.valvidex.file.app.battery

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.R
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.base.BaseActivity
import com.valvidex.file.app.main.MainActivity
import com.valvidex.file.utils.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.EventTracker2
import unnamed.AdSdk

class FunctionRecommendActivity : BaseActivity() {
    /**
     * Shared by the delayed start in onCreate and by initView, and cancelled in onDestroy.
     */
    private val scope = MainScope()
    private var fromNotify = false
    /**
     * Selects the card content, goes with every logged event, and is passed on to MainActivity.
     */
    private var functionName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarBlack(true)
        super.onCreate(savedInstanceState)
        intent?.also {
            // getStringExtra can return null, and Kotlin's toString on null gives the text "null",
            // so a missing extra becomes that word rather than staying empty.
            functionName =
                it.getStringExtra(StringDecoder.decode(""))
                    .toString()

            // A missing extra counts as false, which takes the immediate initView path.
            fromNotify = it.getBooleanExtra(StringDecoder.decode(""), false)
        }
        if (fromNotify) {
            // The ad load starts only on this path, before the one-second wait.
            AdSdk.load(this, StringDecoder.decode(""))
            // Wait a second off the main thread before building the view
            scope.launch {
                // Only the wait runs on Default; the coroutine resumes on the main dispatcher, so
                // initView, which touches views, stays on the UI thread.
                withContext(Dispatchers.Default) {
                    delay(1000)
                }
                initView()
            }
        } else {
            initView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here drops a pending delayed initView, so setContentView is never called on a
        // destroyed activity.
        scope.cancel()
    }

    private fun initView() {
        setContentView(com.valvidex.file.manage.explore.R.layout.jm)
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this@FunctionRecommendActivity)
        // Top padding equal to the status bar height keeps the content below the bar.
        findViewById<RelativeLayout>(R.id.root_layout).setPadding(0, statusBarHeight, 0, 0)
        scope.launch {
            // Declared without values, so the compiler forces every branch below to assign all
            // three.
            val imageRes: Int
            val recommendText: String
            val goText: String
            // Five names map to their own drawable and strings; any other name, including a
            // missing one, falls to the else card.
            when (functionName) {
                StringDecoder.decode("") -> {
                    imageRes = com.valvidex.file.manage.explore.R.drawable.o8
                    recommendText = getStringArgs(StringDecoder.decode(""))
                    goText = getStringArgs(StringDecoder.decode(""))
                }

                StringDecoder.decode("") -> {
                    imageRes = com.valvidex.file.manage.explore.R.drawable.o9
                    recommendText = getStringArgs(StringDecoder.decode(""))
                    goText = getStringArgs(StringDecoder.decode(""))
                }

                StringDecoder.decode("") -> {
                    imageRes = com.valvidex.file.manage.explore.R.drawable.o_
                    recommendText = getStringArgs(StringDecoder.decode(""))
                    goText = getStringArgs(StringDecoder.decode(""))
                }

                StringDecoder.decode("") -> {
                    imageRes = com.valvidex.file.manage.explore.R.drawable.oa
                    recommendText = getStringArgs(StringDecoder.decode(""))
                    goText = getStringArgs(StringDecoder.decode(""))
                }

                StringDecoder.decode("") -> {
                    imageRes = com.valvidex.file.manage.explore.R.drawable.o7
                    recommendText = getStringArgs(StringDecoder.decode(""))
                    goText = getStringArgs(StringDecoder.decode(""))
                }

                else -> {
                    imageRes = com.valvidex.file.manage.explore.R.drawable.ob
                    recommendText = getStringArgs(StringDecoder.decode(""))
                    goText = getStringArgs(StringDecoder.decode(""))
                }
            }

            findViewById<ImageView>(R.id.recommend_iv).setImageResource(imageRes)
            findViewById<TextView>(R.id.recommend_tv).text = recommendText
            findViewById<TextView>(R.id.recommend_go).text = goText
            // Close logs the feature name and finishes without navigating.
            findViewById<ImageView>(R.id.close).setOnClickListener {
                Tracker.onClick(it)
                EventTracker2.logEvent(StringDecoder.decode(""), functionName)
                finish()
            }
            // Go logs, hands the feature name to MainActivity as an extra, then finishes so this
            // card leaves the back stack.
            findViewById<TextView>(R.id.recommend_go).setOnClickListener {
                Tracker.onClick(it)
                EventTracker2.logEvent(StringDecoder.decode(""), functionName)
                val intent = Intent(this@FunctionRecommendActivity, MainActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), functionName)
                startActivity(intent)
                finish()
            }

            // Logged once each time initView runs, after the buttons are wired.
            EventTracker2.logEvent(StringDecoder.decode(""), functionName)
        }
    }
}
