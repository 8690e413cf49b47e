/*
 * Forwards tags and events to the registered ActivityProvider and drops them when none is
 * registered. Every log and logEvent overload ends in trackEvent. The three-argument forms
 * concatenate event and type with no separator, so ("open", "_a") reports "open_a". None of the
 * methods reads the context.
 */
package com.ixvevik.android.helper;

import android.content.Context;

import com.valvidex.file.StringDecoder;

public class RemindLogger {

    static {
        StringDecoder.decode("");
    }


    public static void trackTag(Context context, String lang, String moduleId) {
        ActivityProvider config = AndroidNotifyRemindSdk.INSTANCE.getConfig();
        if (config != null) {
            // lang is sent as the tag key and moduleId as its value.
            config.setTag(lang, moduleId);
        }
    }

    public static void trackEvent(Context context, String eventAction) {
        ActivityProvider config = AndroidNotifyRemindSdk.INSTANCE.getConfig();
        if (config != null) {
            config.reportEvent(eventAction);
        }
    }

    public static void log(Context context, String event) {
        trackEvent(context, event);
    }

    public static void log(Context context, String event, String type) {
        trackEvent(context, event + type);
    }

    public static void logEvent(Context context, String event, String type) {
        log(context, event, type);
    }
}
