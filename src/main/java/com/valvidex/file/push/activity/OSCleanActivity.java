/*
 * Passes the intent that launched it to PushHelper, using the application context, then finishes
 * at once without setting a layout. Touch events go to the applog Tracker before normal dispatch.
 */
package com.valvidex.file.push.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.push.PushHelper;

public class OSCleanActivity extends Activity {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is handed on because this activity finishes on the next line.
        PushHelper.handleNotificationIntent(getApplicationContext(), getIntent());
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
