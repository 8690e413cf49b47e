/*
 * Static facade over the ActivityProvider registered in AndroidNotifyRemindSdk, fetched anew on
 * every call. Remote string lookups fall back to built-in defaults when the provider returns an
 * empty value. Several keys get a suffix unless legacy mode is on. With no provider, flag lookups
 * return false whatever default is given, string lookups return "", isReady is false and
 * isLegacyMode is true, so the legacy fallbacks apply.
 */
package com.ixvevik.android.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valvidex.file.StringDecoder;

public class ConfigStore {

    public static boolean isOptInEnabled() {
        // The true default is only handed to the provider; without one, the result is false.
        return getFlag(StringDecoder.decode(""), true);
    }

    /**
     * Hands the intent to the provider's startIntent; it does nothing when no provider is
     * registered.
     */
    public static void dispatchIntent(Context context, Intent intent) {
        ActivityProvider config = AndroidNotifyRemindSdk.INSTANCE.getConfig();
        if (config != null) {
            config.startIntent(context, intent);
        }
    }

    public static boolean isOptOutEnabled() {
        return getFlag(StringDecoder.decode(""), true);
    }

    public static String getAppId(Context context) {
        // The key gets the suffix unless legacy mode is on. An empty result falls back to one of
        // two fixed ids, chosen by the same mode; the context is unused.
        String appId = getRemoteString(withSuffixIfNeeded(StringDecoder.decode("")));
        if (TextUtils.isEmpty(appId)) {
            if (ConfigStore.isLegacyMode()) {
                appId = StringDecoder.decode("");
            } else {
                appId = StringDecoder.decode("");
            }
        }
        return appId;
    }

    /**
     * Same lookup as getAppId, but the caller supplies the base key.
     */
    public static String getAppIdFor(String keyName) {
        String appId = getRemoteString(withSuffixIfNeeded(keyName));
        if (TextUtils.isEmpty(appId)) {
            if (ConfigStore.isLegacyMode()) {
                appId = StringDecoder.decode("");
            } else {
                appId = StringDecoder.decode("");
            }
        }
        return appId;
    }

    public static String getPlayerId(Context context) {
        String playerId = getRemoteString(withSuffixIfNeeded(StringDecoder.decode("")));
        if (TextUtils.isEmpty(playerId)) {
            if (ConfigStore.isLegacyMode()) {
                playerId = StringDecoder.decode("");
            } else {
                playerId = StringDecoder.decode("");
            }
        }
        return playerId;
    }

    public static String getDeviceId() {
        String deviceId = getRemoteString(withSuffixIfNeeded(StringDecoder.decode("")));
        if (TextUtils.isEmpty(deviceId)) {
            if (ConfigStore.isLegacyMode()) {
                deviceId = StringDecoder.decode("");
            } else {
                deviceId = StringDecoder.decode("");
            }
        }
        return deviceId;
    }

    /**
     * Legacy mode uses the base key unchanged; otherwise a fixed suffix is appended before the
     * provider lookup.
     */
    private static String withSuffixIfNeeded(String base) {
        if (ConfigStore.isLegacyMode()) {
            return base;
        }
        return base + StringDecoder.decode("");
    }

    /**
     * def is only forwarded to the provider; with no provider the flag is false, not def.
     */
    private static boolean getFlag(String keyName, boolean def) {
        ActivityProvider adapter = AndroidNotifyRemindSdk.INSTANCE.getConfig();
        if (null != adapter) {
            return adapter.getBooleanFlag(keyName, def);
        } else {
            return false;
        }
    }

    private static String getRemoteString(String key) {
        ActivityProvider adapter = AndroidNotifyRemindSdk.INSTANCE.getConfig();
        if (null != adapter) {
            return adapter.getStringValue(key);
        } else {
            return "";
        }
    }

    public static String getEmailId() {
        String emailId = getRemoteString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(emailId)) {
            emailId = StringDecoder.decode("");
        }
        return emailId;
    }

    public static String getPushToken() {
        String pushToken = getRemoteString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(pushToken)) {
            pushToken = StringDecoder.decode("");
        }
        return pushToken;
    }

    public static boolean isReady() {
        ActivityProvider adapter = AndroidNotifyRemindSdk.INSTANCE.getConfig();
        if (null != adapter) {
            return adapter.isReady();
        } else {
            return false;
        }
    }

    /**
     * Returns true without a provider, so unsuffixed keys and legacy fallbacks are used in that
     * case.
     */
    public static boolean isLegacyMode() {
        ActivityProvider adapter = AndroidNotifyRemindSdk.INSTANCE.getConfig();
        if (null != adapter) {
            return adapter.isPrimaryDevice();
        } else {
            return true;
        }
    }

    /**
     * Unlike dispatchIntent, this routes the intent to handleIntent; it does nothing without a
     * provider.
     */
    public static void forwardIntent(Context context, Intent intent) {
        ActivityProvider config = AndroidNotifyRemindSdk.INSTANCE.getConfig();
        if (config != null) {
            config.handleIntent(context, intent);
        }
    }

    public static boolean isEnabledForContext(Context context) {
        // True only when the flag is set and legacy mode is on; the context is not used.
        return getFlag(StringDecoder.decode(""), true) && isLegacyMode();
    }

    // The remote reminder config (JSON); "" without a provider
    public static String getConfig() {
        return getRemoteString("remind_config");
    }

    // Compact mode: the reminder also opens its sheet at once
    public static boolean isCompact(Context context) {
        // The context is unused; the result is false without a provider.
        return getFlag("remind_compact", false);
    }

    public static boolean isAutoLaunchEnabled() {
        return getFlag("remind_auto_launch", false);
    }

    // Texts that tell a duration
    public static boolean isEnabled() {
        return getFlag("remind_duration_text", false);
    }
}
