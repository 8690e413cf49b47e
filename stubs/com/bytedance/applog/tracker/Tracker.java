/*
 * Stand-in for ByteDance's AppLog auto-tracker (not served by any registry): it counts the clicks,
 * check changes, touches and seek-bar stops that the app reports, locally.
 */
package com.bytedance.applog.tracker;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

public final class Tracker {
    private static int clicks;
    private static int checks;
    private static int touches;
    private static int seeks;

    private Tracker() {
    }

    public static synchronized void onClick(View view) {
        clicks++;
    }

    public static synchronized void onClick(DialogInterface dialog, int which) {
        clicks++;
    }

    public static synchronized void onCheckedChanged(CompoundButton button, boolean isChecked) {
        checks++;
    }

    public static synchronized void dispatchTouchEvent(MotionEvent event) {
        touches++;
    }

    public static synchronized void onStopTrackingTouch(SeekBar seekBar) {
        seeks++;
    }

    public static synchronized int getClickCount() {
        return clicks;
    }
}
