/*
 * Runs the storage dialog's countdown in one-second ticks and shows the remaining seconds on its
 * cancel button. When it ends, a granted permission notifies the listener and closes the dialog;
 * otherwise doWith makes the button usable.
 */
package com.valvidex.file.app.largefile

import android.os.CountDownTimer
import android.widget.TextView
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.ActivityUtils
import unnamed.AppConfig

class CountDown(millisInFuture: Long, dialog: StoragePermissionDialog) :
	CountDownTimer(millisInFuture, 1000) {
	private val dialog: StoragePermissionDialog = dialog
	override fun onFinish() {
		if (!ActivityUtils.isActivityFinished(dialog.getActivity())) {
			if (AppConfig.isPermissionGranted()) {
				if (dialog.storagePermissionListener != null) {
					dialog.storagePermissionListener!!.cancel()
				}
				dialog.dismissAllowingStateLoss()
			} else {
				dialog.doWith()
			}
		}
	}

	override fun onTick(millisUntilFinished: Long) {
		if (!ActivityUtils.isActivityFinished(dialog.getActivity())) {
			// Integer division truncates, so 4,999 ms left shows the label followed by (4).
			dialog.view!!.findViewById<TextView>(com.valvidex.file.R.id.tvCancel).setText(
					dialog.getString(R.string.p4) + "(" + millisUntilFinished / 1000 + ")")
		}
	}
}
