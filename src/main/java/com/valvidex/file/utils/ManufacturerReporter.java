/*
 * Reports the device manufacturer as an analytics event. checkManufacturer builds a one-entry
 * parameter map from the lower-cased manufacturer. Through a stored flag, it sends a first-time
 * event only once. It then compares the manufacturer against a configured list, and on a match
 * calls reportManufacturer, which sets a flag and sends the same map through four channels.
 */
package com.valvidex.file.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.valvidex.file.StringDecoder;

import java.util.Arrays;
import java.util.HashMap;

import unnamed.PrefsManager;
import unnamed.EventDispatcher;
import unnamed.SettingsHelper;

public class ManufacturerReporter {

    /**
     * Sets a persistent flag first, then sends one event through three EventDispatcher calls and
     * AppInitializer.reportEvent, all with the same params map.
     */
    private static void reportManufacturer(Context context, HashMap params) {

        PrefsManager.getInstance().setBoolean(StringDecoder.decode(""), true);
        EventDispatcher.sendEventDefault(context, StringDecoder.decode(""), null, params);
        EventDispatcher.sendBundleWithContextDefault(context, StringDecoder.decode(""), null, params);
        EventDispatcher.sendBundleDefault(context, StringDecoder.decode(""), null, params);
        AppInitializer.reportEvent(StringDecoder.decode(""), params);

    }

    public static void checkManufacturer(Context context) {
        try {
            // Lower-casing makes the later comparisons case-insensitive on the device side only.
            // The configured list must already be lower case to match.
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            HashMap<String, Object> params = new HashMap<>();
            params.put(StringDecoder.decode(""), manufacturer);

            // Once the flag is stored, this block is skipped on every later call for as long as
            // the preference persists.
            if (!PrefsManager.getInstance().getFlag(StringDecoder.decode(""))) {
                PrefsManager.getInstance().setBoolean(StringDecoder.decode(""), true);
                EventDispatcher.sendBundleWithContextDefault(context, StringDecoder.decode(""), null, params);
                EventDispatcher.sendBundleDefault(context, StringDecoder.decode(""), null, params);
            }

            String targetMan = SettingsHelper.getManufacturerList();
            if (!TextUtils.isEmpty(targetMan)) {
                // A stored flag ends the method here, before any list comparison.
                if (PrefsManager.getInstance().getFlag(StringDecoder.decode(""))) {
                    return;
                }

                // When the list contains the separator, it is split and matched only by whole
                // entries. Without the separator, the whole list string is searched as a
                // substring, so a list "abcd" matches a manufacturer "bc".
                if (targetMan.contains(StringDecoder.decode(""))) {
                    String[] list = targetMan.split(StringDecoder.decode(""));
                    if (Arrays.asList(list).contains(manufacturer)) {
                        reportManufacturer(context, params);
                    }
                } else if (targetMan.contains(manufacturer)) {
                    reportManufacturer(context, params);
                }
            }
        } catch (Exception e) {
        }
    }
}
