package com.valvidex.file.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import unnamed.SettingsHelper;

/** Whether this device's maker is on the config's manufacturer list (ROMs that need special handling). */
public class RomUtils {

    public static boolean isSupportedRom(Context context) {
        String list = SettingsHelper.getManufacturerList().toLowerCase(Locale.ENGLISH);
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ENGLISH);
        return !TextUtils.isEmpty(list) && !TextUtils.isEmpty(maker) && list.contains(maker);
    }

    public static boolean needsNotificationPrompt() {
        return isSupportedRom(null);
    }
}
