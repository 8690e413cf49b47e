/*
 * A non-cancelable, untitled dialog that holds back its cancel button for the countdown length
 * from AppConfig and then lets the user close it. onViewCreated builds a CountDown bound to this
 * fragment. It starts that timer, or calls doWith at once when the length is zero or less. The
 * timer later calls back into doWith, dismissAllowingStateLoss and the listener field, which is
 * why that field is internal.
 */
package com.valvidex.file.app.largefile

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.ActivityUtils
import com.valvidex.file.utils.ViewBackgroundUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import unnamed.AppConfig

class StoragePermissionDialog : DialogFragment() {
	private var mCountDownTimer: CountDownTimer? = null
	private val mainScope: CoroutineScope = MainScope()
	internal var storagePermissionListener: Listener? = null

	interface Listener {
		fun cancel()
	}

	override fun dismissAllowingStateLoss() {
		super.dismissAllowingStateLoss()
		// The timer is cancelled only while the host activity is alive; the timer's own callbacks
		// already skip their work once it has finished.
		if (!ActivityUtils.isActivityFinished(activity)) {
			if (mCountDownTimer != null) {
				mCountDownTimer!!.cancel()
			}
		}
	}

	/**
	 * Turns the countdown label into a rounded, clickable cancel button with its plain text, and a
	 * click notifies the listener, if set, before dismissing. It reads the fragment's view, so it
	 * must run after onCreateView.
	 */
	fun doWith() {
			ViewBackgroundUtils.setRoundBackground(
						activity,
						view!!.findViewById(com.valvidex.file.R.id.tvCancel),
						intArrayOf(28, 28, 28, 28),
						R.color.i3,
						R.color.i2,
						true,
						R.color.j0
					)
			view!!.findViewById<TextView>(com.valvidex.file.R.id.tvCancel).setText(getString(R.string.p4))
			view!!.findViewById<TextView>(com.valvidex.file.R.id.tvCancel)
					.setOnClickListener(View.OnClickListener { v ->
						Tracker.onClick(v)
						if (storagePermissionListener != null) {
							(storagePermissionListener)!!.cancel()
						}
						dismissAllowingStateLoss()
					})
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, R.style.lk)
		// Back presses and outside touches cannot dismiss it, so it closes only through the cancel
		// button or the countdown's end.
		setCancelable(false)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return activity?.layoutInflater?.inflate(R.layout.e5, null)
	}

	/**
	 * Sets the window to wrap its content each time the fragment resumes, replacing the theme's
	 * default size.
	 */
	override fun onResume() {
		super.onResume()
		val window = dialog!!.window
		val params = window!!.attributes
		params.width = WindowManager.LayoutParams.WRAP_CONTENT
		params.height = WindowManager.LayoutParams.WRAP_CONTENT
		dialog!!.window!!.attributes = params
	}


	@SuppressLint("")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Count down before the cancel button is shown; without a countdown it is shown at once
		val time = AppConfig.countdownMillis()
		mCountDownTimer = CountDown(time, this)
		if (time > 0) {
			mCountDownTimer!!.start()
		} else {
			doWith()
		}
	}

	fun setStoragePermissionListener(storagePermissionListener: Listener) {
		this.storagePermissionListener = storagePermissionListener
	}

	companion object {
		fun newInstance(): StoragePermissionDialog {
			return StoragePermissionDialog()
		}
	}
}
