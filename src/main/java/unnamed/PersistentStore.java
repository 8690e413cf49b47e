package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Counters and sets kept across runs, in their own preferences file.
 */
public class PersistentStore {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PersistentStore.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, 0L);
    }

    /** The stored flag of this install (set by the config). */
    public static boolean isFlagged(Context context) {
        return prefs(context).getBoolean(com.android.support.content.StringDecryptor.decrypt(""), false);
    }

    public static long readLong(Context context, String key) {
        return getLong(context, key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static Set<String> getStringSet(Context context, String key) {
        return new HashSet<>(prefs(context).getStringSet(key, new HashSet<String>()));
    }

    public static void putStringSet(Context context, String key, Set<String> values) {
        prefs(context).edit().putStringSet(key, values).apply();
    }

    /** Days since the epoch, in local time. */
    public static long currentDay() {
        long now = System.currentTimeMillis();
        return TimeUnit.MILLISECONDS.toDays(now + java.util.TimeZone.getDefault().getOffset(now));
    }

    public static String readSdkKey(Context context, String key) {
        return ConfigStore.getInstance(context).getValue(key);
    }

    public static String readTestDeviceId(Context context, String key) {
        return ConfigStore.getInstance(context).getValue(key);
    }

    public static int dpToPx(Context context, int dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    public static String getSessionId(Context context) {
        return ConfigStore.getInstance(context).getSessionId();
    }
}
