package com.valvidex.file.utils;

import android.content.Context;

import unnamed.AppUsageTracker;

/**
 * Tells an old user (installed a day ago or more) from a new one, for the push events.
 */
public class ChildItem {

    public static boolean isOldUser(Context context) {
        return AppUsageTracker.INSTANCE.getDays(context) >= 1;
    }
}
