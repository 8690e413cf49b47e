package com.ixvevik.android.activity;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.ixvevik.android.helper.ConfigStore;
import com.ixvevik.android.helper.NotificationHelper;

/**
 * Base of the reminder sheets: texts of a reminder type, the sheet's slide-in and its switches.
 */
public class AndroidOtsBaseActivity extends _BaseActivity {

    protected String extraKey() {
        return NotificationHelper.extraFlagKey;
    }

    protected void slideInView(View view) {
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(300);
        view.startAnimation(animation);
    }

    protected String getTitle(String type) {
        return NotificationHelper.getButtonText(this, type);
    }

    protected String getSubtitle(String type) {
        return NotificationHelper.getTitleText(this, type);
    }

    // Swaps the action and cancel buttons at random
    protected boolean isConfigActive() {
        return ConfigStore.isOptInEnabled();
    }

    // Shows the cancel button
    protected boolean isConfigEnabled() {
        return ConfigStore.isOptOutEnabled();
    }

    // Countdown before the sheet opens the reminder's screen by itself
    protected long getConfigTimeout() {
        return 5000L;
    }
}
