/*
 * Shows a dialog that can't be dismissed by back or outside taps, whose cancel button stays
 * inactive until a countdown ends. onViewCreated reads the countdown length and starts a timer
 * that ticks once a second; each tick rewrites the cancel label with the seconds left. When the
 * countdown ends, or when its length is zero or less, a setting decides what happens next. Either
 * the callback fires and the dialog closes, or setupCancelButton styles the button and attaches a
 * click handler that does the same. View lookups go through a cache that is cleared when the view
 * is destroyed.
 */
package com.valvidex.file.app.largefile

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.ActivityUtils
import com.valvidex.file.utils.BackgroundDrawables

import unnamed.SettingsHelper

class CancelCountdownDialog : DialogFragment() {
    companion object {
        fun newInstance(): CancelCountdownDialog {
            return CancelCountdownDialog()
        }
    }

    /**
     * Maps view ids to found views so repeated findViewById calls are avoided.
     */
    val viewCache = mutableMapOf<Int, View>()

    private var countdownTimer: CountDownTimer? = null

    private var cancelCallback: CancelCallback? = null

    /**
     * Both overrides return early when the host activity is dead, so they never touch a torn-down
     * UI.
     */
    private class CountdownTimer(millisInFuture: Long, private val dialog: CancelCountdownDialog) :
        CountDownTimer(millisInFuture, 1000) {

        override fun onFinish() {
            if (ActivityUtils.isActivityDead(dialog.activity)) {
                return
            }

            if (SettingsHelper.isAutoDismissOnFinish()) {
                dialog.cancelCallback?.cancel()
                dialog.dismissAllowingStateLoss()
            } else {
                dialog.setupCancelButton()
            }
        }

        /**
         * The remaining seconds are truncated by integer division, so 4700 ms shows "(4)".
         */
        override fun onTick(millisUntilFinished: Long) {
            if (ActivityUtils.isActivityDead(dialog.activity)) return
            (dialog.findCachedView(com.valvidex.file.R.id.tvCancel) as TextView).text =
                dialog.getString(com.valvidex.file.manage.explore.R.string.pc) + "(" + (millisUntilFinished / 1000).toString() + ")"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.lf)
        // Only the cancel paths below can close the dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null when the fragment isn't attached to an activity.
        return activity?.layoutInflater?.inflate(R.layout.eg, null)
    }

    override fun onResume() {
        super.onResume()
        // The window is sized to wrap content on every resume; the !! assertions throw if there is
        // no dialog or window.
        val window: Window = dialog!!.window!!
        val windowParams: WindowManager.LayoutParams = window.attributes
        windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = windowParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val duration = SettingsHelper.getCancelCountdownMillis()
        countdownTimer = CountdownTimer(duration, this)

        // The timer is still created for zero or less, so the cancel call in
        // dismissAllowingStateLoss has an object to act on.
        if (duration > 0) {
            countdownTimer?.start()
        } else {
            setupCancelButton()
        }
    }

    fun setupCancelButton() {
        BackgroundDrawables.setGradientRippleBackground(
            activity,
            findCachedView(com.valvidex.file.R.id.tvCancel) as TextView,
            intArrayOf(28, 28, 28, 28),
            R.color.i5,
            R.color.i4,
            true, R.color.j2
        )
        (findCachedView(com.valvidex.file.R.id.tvCancel) as TextView).text = getString(com.valvidex.file.manage.explore.R.string.pc)
        (findCachedView(com.valvidex.file.R.id.tvCancel) as TextView).setOnClickListener { view ->
            Tracker.onClick(view)
            cancelCallback?.cancel()
            dismissAllowingStateLoss()
        }
    }

    fun setCancelCallback(callback: CancelCallback) {
        cancelCallback = callback
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Misses aren't cached, so a lookup made before the view exists is retried on the next call.
     */
    fun findCachedView(id: Int): View? {
        var view: View? = viewCache[id]
        if (view == null) {
            view = this.view?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // The timer is only cancelled while the activity is alive; otherwise the timer callbacks'
        // own activity checks stop them from acting.
        if (!ActivityUtils.isActivityDead(activity)) {
            countdownTimer?.cancel()
        }
    }

    /**
     * Clearing the cache keeps views from a destroyed hierarchy from being returned later.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    interface CancelCallback {
        fun cancel()
    }
}
