package com.valvidex.file.utils;

import android.content.Context;

import unnamed.PrefsManager;

/**
 * Tells an old user (installed before today) from a new one, for the push events.
 */
public class ChildItem {

    public static boolean isOldUser(Context context) {
        long installTime = PrefsManager.getInstance().getInstallTime();
        return installTime > 0 && System.currentTimeMillis() - installTime >= 24 * 60 * 60 * 1000L;
    }
}
