/*
 * Starts the scan display on the launch screen when an ad is clicked, as long as the activity is
 * still alive.
 */
package com.valvidex.file.app.splash;

import com.valvidex.file.utils.ActivityUtils;

import unnamed.NoOpAdCallback;

class SplashLaunchListener extends NoOpAdCallback {
	
	final StartLaunchActivity activity;
	
	SplashLaunchListener(StartLaunchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdClicked(String first, String second) {
		super.onAdClicked(first, second);
		// This is skipped when ActivityUtils reports the activity dead, so its views are not
		// touched after teardown.
		if (!ActivityUtils.isActivityDead(activity)) {
			activity.markScanStart();
			activity.actStartScanningLayout.setClickable(false);
			activity.showScanning(true);
		}
	}
}
