package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.valvidex.file.StringDecoder;

/**
 * Switches and numbers from the app's stored config ({@link ConfigStore}),
 * with the defaults the screens use when none is stored.
 */
public class SettingsHelper {

    public static String getString(String key) {
        try {
            Context context = AppContext.get();
            String value = context == null ? null : ConfigStore.getInstance(context).getValue(key);
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return Boolean.parseBoolean(value) || TextUtils.equals(value, "1");
    }

    public static long getLong(String key, long defaultValue) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long getDelay(String key, long defaultMillis) {
        return getLong(key, defaultMillis);
    }

    public static boolean isEnabled() {
        return getBoolean(StringDecoder.decode(""), true);
    }

    public static boolean isForced() {
        return getBoolean(StringDecoder.decode(""), false);
    }

    public static boolean isAdNoticeEnabled() {
        return getBoolean(StringDecoder.decode(""), false);
    }

    public static boolean isBackPressDisabled() {
        return getBoolean(StringDecoder.decode(""), false);
    }

    public static boolean showExtraReminders() {
        return getBoolean(StringDecoder.decode(""), false);
    }

    public static boolean isAutoDismissOnFinish() {
        return getBoolean(StringDecoder.decode(""), true);
    }

    public static long getCancelCountdownMillis() {
        return getLong(StringDecoder.decode(""), 3000L);
    }

    public static int getLaunchThreshold() {
        return (int) getLong(StringDecoder.decode(""), 3);
    }

    public static int getLaunchLimit() {
        return (int) getLong(StringDecoder.decode(""), 3);
    }

    public static int getRatingLaunchThreshold() {
        return (int) getLong(StringDecoder.decode(""), 3);
    }

    public static boolean isAdsAlertEnabled() {
        return getBoolean(StringDecoder.decode(""), false);
    }

    public static boolean isAdsEnabled() {
        return getBoolean(StringDecoder.decode(""), true);
    }

    public static boolean isAdsDisabled() {
        return !isAdsEnabled();
    }

    public static boolean shouldShowGuide() {
        return getBoolean(StringDecoder.decode(""), true);
    }

    public static boolean isCleanFeatureEnabled() {
        return getBoolean(StringDecoder.decode(""), true);
    }

    public static boolean isScanFeatureEnabled() {
        return getBoolean(StringDecoder.decode(""), true);
    }

    public static boolean isExtraFeatureEnabled() {
        return getBoolean(StringDecoder.decode(""), true);
    }

    public static boolean isStartupLoadEnabled() {
        return getBoolean(StringDecoder.decode(""), true);
    }

    public static boolean isExperimentGroup() {
        return getBoolean(StringDecoder.decode(""), false);
    }

    public static boolean isNewRatingStyle() {
        return getBoolean(StringDecoder.decode(""), false);
    }

    public static String getManufacturerList() {
        return getString(StringDecoder.decode(""));
    }

    /** Seconds the cloud scan may take; 0 turns it off. */
    public static long getCloudScanTimeout() {
        return getLong(StringDecoder.decode(""), 10L);
    }
}
