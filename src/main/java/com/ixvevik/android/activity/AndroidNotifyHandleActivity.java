/*
 * Handles a tap on a reminder notification. It reads the notification key from the launching
 * intent, cancels the matching notification and reports the tap through NotificationHelper. Unless
 * a boolean extra asks to skip the launch, it opens the activity class registered with
 * AndroidNotifyRemindSdk and passes the key along in extras. It then finishes itself in every
 * path, so it never stays on screen.
 */
package com.ixvevik.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.ixvevik.android.helper.AndroidNotifyRemindSdk;
import com.ixvevik.android.helper.NotificationHelper;
import com.safedk.android.utils.Logger;

public class AndroidNotifyHandleActivity extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null){
            finish();
            return;
        }
        // The key is passed on unchanged to getNotifyId, trackEvent and the extras, even when the
        // extra is missing and it is null.
        String notifyKey = getIntent().getStringExtra(StringDecoder.decode(""));
        int notifyId = NotificationHelper.getInstance().getNotifyId(notifyKey);
        // Ids of zero or below are treated as having no matching notification, so nothing is
        // cancelled.
        if (notifyId > 0){
            NotificationManagerCompat.from(this).cancel(notifyId);
        }

        boolean skipLaunch = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        NotificationHelper.getInstance().trackEvent(this, notifyKey, skipLaunch);
        if (!skipLaunch){
            // With no registered activity class, nothing is launched, but the activity still
            // finishes below.
            if(AndroidNotifyRemindSdk.INSTANCE.getActivityClass() != null){
                Intent intent = new Intent(this, AndroidNotifyRemindSdk.INSTANCE.getActivityClass());
                intent.putExtra(StringDecoder.decode(""), notifyKey);
                // Two specific keys put a fixed value in this extra; any other key is forwarded as
                // the value itself.
                if (TextUtils.equals(notifyKey, StringDecoder.decode("")) ||
                        TextUtils.equals(notifyKey, StringDecoder.decode(""))){
                    intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    intent.putExtra(StringDecoder.decode(""), notifyKey);
                }
                intent.putExtra(StringDecoder.decode(""),StringDecoder.decode(""));
                safedkStartActivity(this, intent);
            }
        }
        finish();
    }

    // Logs the call and starts the activity, ignoring a null intent.
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Tracker.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}
