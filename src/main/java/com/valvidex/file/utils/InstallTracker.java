package com.valvidex.file.utils;

import android.app.Activity;
import android.content.Context;

import com.valvidex.file.StringDecoder;

import unnamed.AppContext;
import unnamed.SettingsHelper;

/**
 * The mode gate: whether the app's stored config allows the full (cleaner) mode.
 * Off until the config says otherwise.
 */
public class InstallTracker {

    public static boolean isConfigAllowed() {
        return SettingsHelper.getBoolean(StringDecoder.decode(""), false);
    }

    public static boolean isSetupAllowed() {
        return isConfigAllowed();
    }

    public static boolean isEligible() {
        return isConfigAllowed();
    }

    /** Called as each screen starts: the gate reads the config through the app context. */
    public static void observeStart(Activity activity, Context appContext) {
        AppContext.set(appContext);
    }
}
