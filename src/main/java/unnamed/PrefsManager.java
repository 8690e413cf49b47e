/*
 * Keeps the app's persistent flags, counters, times and strings in one private SharedPreferences
 * file behind a singleton. init must run first, on the main thread, because every accessor goes
 * through the prefs field, which stays null until then. init wraps the platform store in
 * HiddenKeyPrefs, so typed reads pass a type check while writes go straight to the underlying
 * editor. Besides plain typed values it offers date-stamped strings: setTimestampedString puts a
 * stamp of the current date in front of the value, and getTimestampedString returns the value only
 * while that stamp still matches. The int and boolean string helpers build on this.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.MainThread;

import com.valvidex.file.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class PrefsManager {

    /**
     * The file name that init opens in private mode.
     */
    public static final String prefsName = StringDecoder.decode("");
    private static final String keyFirstLaunch = StringDecoder.decode("");
    private static final String keyLastCheckTime = StringDecoder.decode("");
    private static final String keyDisclaimerAccepted;
    private static final String keyDeviceId;
    private static final String keyNotifyEnabled;
    private static final String keyToken;
    private static final String keySessionStart;
    private static final String keyFeatureEnabled;
    private static final String keyAppListSaved;
    private static final String keyHasSeenIntro;
    private static final String keySoundEnabled;
    private static final String keyInstallTime;
    private static final String keyLaunchCount;
    private static final String keyRated;
    public static final String keyPermissionAsked;
    public static final String keyPrivacyAccepted;
    public static final String keyGuideShown;

    /**
     * Null until init runs; every accessor dereferences it.
     */
    private SharedPreferences prefs;

    static {
        StringDecoder.decode("");
        keyDisclaimerAccepted = StringDecoder.decode("");
        keyDeviceId = StringDecoder.decode("");
        keyNotifyEnabled = StringDecoder.decode("");
        keyToken = StringDecoder.decode("");
        keySessionStart = StringDecoder.decode("");
        keyFeatureEnabled = StringDecoder.decode("");
        keyAppListSaved = StringDecoder.decode("");
        keyHasSeenIntro = StringDecoder.decode("");
        keySoundEnabled = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        keyInstallTime = StringDecoder.decode("");
        keyLaunchCount = StringDecoder.decode("");
        keyRated = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        keyPermissionAsked = StringDecoder.decode("");
        keyPrivacyAccepted = StringDecoder.decode("");
        keyGuideShown = StringDecoder.decode("");
    }

    /**
     * Returns the parsed number, or fallback after printing the stack trace when the text is not a
     * decimal int: "42" gives 42, while "4x" or null gives fallback.
     */
    private static int parseIntOrDefault(String text, int fallback) {
        int result = fallback;

        try {
            result = Integer.parseInt(text);
            return result;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * The instance is built once, when InstanceHolder is first loaded, but it cannot be used until
     * init has run.
     */
    public static PrefsManager getInstance() {
        return PrefsManager.InstanceHolder.instance;
    }

    /**
     * Formats the current time with a decoded pattern; the stamp changes whenever the fields of
     * that pattern change, and that change is what makes timestamped values stop matching.
     */
    private String currentDateStamp() {
        return (new SimpleDateFormat(StringDecoder.decode(""))).format(new Date());
    }

    /**
     * True while less than 180000 ms (three minutes) have passed since the stored session start;
     * an unset start reads as 0, so the result is then false.
     */
    public boolean isWithinFreshWindow() {
        long sessionStart = this.getSessionStart();
        return System.currentTimeMillis() - sessionStart < 180000L;
    }

    public boolean isAppListSaved() {
        return this.prefs.getBoolean(keyAppListSaved, false);
    }

    public boolean isFeatureEnabled() {
        // Below API 18 (JELLY_BEAN_MR2) this is false, whatever is stored.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? this.prefs.getBoolean(keyFeatureEnabled, false) : false;
    }

    /**
     * This, hasSeenIntro, isSoundEnabled and isDisclaimerAccepted default to true when never
     * written; the other fixed-key boolean getters default to false.
     */
    public boolean isFirstLaunch() {
        return this.prefs.getBoolean(keyFirstLaunch, true);
    }

    public boolean hasSeenIntro() {
        return this.prefs.getBoolean(keyHasSeenIntro, true);
    }

    /**
     * apply updates the in-memory map at once and writes the file in the background;
     * setBooleanSync uses commit, which blocks until the write is done.
     */
    public void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Stores 1 or 0 as a date-stamped string, so a true written now reads back through
     * readFlagAsInt as true only while the stamp still matches.
     */
    public void setBooleanAsInt(String key, boolean value) {
        int intValue;
        if (value) {
            intValue = 1;
        } else {
            intValue = 0;
        }

        this.setIntAsString(key, intValue);
    }

    public void setBooleanSync(String key, boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Same as setIntPreference and putInt: a plain int under the key.
     */
    public void setIntValue(String key, int value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void setIntPreference(String key, int value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Turns the int into its decimal text, so 7 becomes "7", and stores it date-stamped.
     */
    public void setIntAsString(String key, int value) {
        this.setTimestampedString(key, "" + value);
    }

    public void setLong(String key, long value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void setString(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }

    // Stores the value behind a prefix that contains the current date stamp
    public void setTimestampedString(String key, String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        StringBuilder prefix = new StringBuilder();
        prefix.append(StringDecoder.decode(""));
        prefix.append(this.currentDateStamp());
        prefix.append(StringDecoder.decode(""));
        // The stored text is a decoded lead, then the stamp, then a decoded tail, then the value;
        // getTimestampedString rebuilds the same prefix to strip it.
        value = prefix.toString() + value;
        editor.putString(key, value);
        editor.apply();
    }

    public void setNotifyEnabled(boolean enabled) {
        this.prefs.edit().putBoolean(keyNotifyEnabled, enabled).apply();
    }

    public void setToken(String token) {
        this.prefs.edit().putString(keyToken, token).apply();
    }

    public void setStringSync(String key, String value) {
        this.prefs.edit().putString(key, value).commit();
    }

    /**
     * Reads, then writes; the count starts at 0, so the first call stores 1.
     */
    public void incrementLaunchCount() {
        this.prefs.edit().putInt(keyLaunchCount, this.getLaunchCount() + 1).apply();
    }

    public void setDisclaimerAccepted(boolean accepted) {
        this.prefs.edit().putBoolean(keyDisclaimerAccepted, accepted).apply();
    }

    public void markGuideShown() {
        this.prefs.edit().putBoolean(keyGuideShown, true).apply();
    }

    public void markPermissionAsked() {
        this.prefs.edit().putBoolean(keyPermissionAsked, true).apply();
    }

    public void markPrivacyAccepted() {
        this.prefs.edit().putBoolean(keyPrivacyAccepted, true).apply();
    }

    public void setAppListSaved(boolean saved) {
        this.prefs.edit().putBoolean(keyAppListSaved, saved).apply();
    }

    public void setFeatureEnabled(boolean enabled) {
        this.prefs.edit().putBoolean(keyFeatureEnabled, enabled).apply();
    }

    public void markRated() {
        this.prefs.edit().putBoolean(keyRated, true).apply();
    }

    public boolean getFlag(String key) {
        return this.prefs.getBoolean(key, false);
    }

    /**
     * Writes only while no time is stored, so the first call fixes the install time and later
     * calls keep it.
     */
    public void recordInstallTimeIfAbsent() {
        if (this.getInstallTime() == 0L) {
            this.prefs.edit().putLong(keyInstallTime, System.currentTimeMillis()).apply();
        }

    }

    public boolean getFlagOrDefault(String key, boolean defaultValue) {
        return this.prefs.getBoolean(key, defaultValue);
    }

    public void toggleSoundEnabled() {
        // XOR with true flips the flag; since the flag defaults to true, the first toggle stores
        // false.
        this.prefs.edit().putBoolean(keySoundEnabled, this.isSoundEnabled() ^ true).apply();
    }

    /**
     * Maps the boolean default to 1 or 0 and returns true only when the date-stamped int reads
     * back as exactly 1, so a stale or missing entry gives the default.
     */
    public boolean readFlagAsInt(String key, boolean defaultValue) {
        int intDefault;
        if (defaultValue) {
            intDefault = 1;
        } else {
            intDefault = 0;
        }

        return this.getIntFromString(key, intDefault) == 1;
    }

    public void recordLastCheck() {
        getInstance().toggleSoundEnabled();
        this.prefs.edit().putLong(keyLastCheckTime, System.currentTimeMillis()).apply();
    }

    public int getLaunchCount() {
        return this.prefs.getInt(keyLaunchCount, 0);
    }

    public boolean isGuideShown() {
        return this.prefs.getBoolean(keyGuideShown, false);
    }

    public boolean isPermissionAsked() {
        return this.prefs.getBoolean(keyPermissionAsked, false);
    }

    public long getInstallTime() {
        return this.prefs.getLong(keyInstallTime, 0L);
    }

    public boolean isPrivacyAccepted() {
        return this.prefs.getBoolean(keyPrivacyAccepted, false);
    }

    public boolean isSoundEnabled() {
        return this.prefs.getBoolean(keySoundEnabled, true);
    }

    public int getIntValue(String key) {
        return this.prefs.getInt(key, 0);
    }

    public int getIntOrDefault(String key, int defaultValue) {
        return this.prefs.getInt(key, defaultValue);
    }

    public String getStringValue(String key) {
        return this.prefs.getString(key, "");
    }

    /**
     * Passes the default as text, so a missing or stale entry comes back as that text and parses
     * to the default: default 3 gives "3", then 3; a current entry holding "7" gives 7.
     */
    public int getIntFromString(String key, int defaultValue) {
        StringBuilder defaultText = new StringBuilder();
        defaultText.append("");
        defaultText.append(defaultValue);
        String stored = this.getTimestampedString(key, defaultText.toString());
        return parseIntOrDefault(stored, defaultValue);
    }

    public long getSessionStart() {
        return this.prefs.getLong(keySessionStart, 0L);
    }

    public long getLastCheckTime() {
        return this.prefs.getLong(keyLastCheckTime, 0L);
    }

    public long getLongValue(String key) {
        return this.prefs.getLong(key, 0L);
    }

    /**
     * The int default widens to long; a stored long takes precedence over it.
     */
    public long getLongOrDefault(String key, int defaultValue) {
        return this.prefs.getLong(key, defaultValue);
    }

    public boolean isRated() {
        return this.prefs.getBoolean(keyRated, false);
    }

    /**
     * Alias: hasRated, markRatingShown and the get and put wrappers below delegate to the methods
     * they call.
     */
    public boolean hasRated() {
        return isRated();
    }

    public void markRatingShown() {
        markRated();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getFlagOrDefault(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        setBoolean(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return getIntOrDefault(key, defaultValue);
    }

    public int getIntOnly(String key) {
        return getIntValue(key);
    }

    public void putInt(String key, int value) {
        setIntValue(key, value);
    }

    public String getStringOrEmpty(String key) {
        return this.prefs.getString(key, "");
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return this.prefs.getString(key, defaultValue);
    }

    // Returns the stored value only if it was written with today's date stamp
    public String getTimestampedString(String key, String defaultValue) {
        // The key variable is reused to hold the stored text, or defaultValue when nothing is
        // stored.
        key = this.getStringOrDefault(key, defaultValue);
        StringBuilder prefixBuilder = new StringBuilder();
        prefixBuilder.append(StringDecoder.decode(""));
        String prefix = this.currentDateStamp();
        prefixBuilder.append(prefix);
        prefixBuilder.append(StringDecoder.decode(""));
        prefix = prefixBuilder.toString();
        // Text that does not start with the current prefix, including text written under another
        // stamp, falls back to defaultValue; on a match, the text after the prefix is returned.
        return key != null && key.startsWith(prefix) ? key.replaceFirst(prefix, "") : defaultValue;
    }

    public String getDeviceId() {
        return this.prefs.getString(keyDeviceId, StringDecoder.decode(""));
    }

    @MainThread
    public void init(Context context) {
        this.prefs = new HiddenKeyPrefs(context.getSharedPreferences(prefsName, Context.MODE_PRIVATE));
    }

    public boolean isNotifyEnabled() {
        return this.prefs.getBoolean(keyNotifyEnabled, false);
    }

    public boolean isDisclaimerAccepted() {
        return this.prefs.getBoolean(keyDisclaimerAccepted, true);
    }

    private PrefsManager() {
    }

    /**
     * Loaded on the first getInstance call, which is when the one instance is created.
     */
    private static class InstanceHolder {
        public static PrefsManager instance = new PrefsManager();
    }

    /**
     * The keys are hidden strings, so flags, counters and times can land on one key: a value of
     * another type than the one asked for reads as the default instead of failing the caller.
     */
    static final class HiddenKeyPrefs implements SharedPreferences {
        private final SharedPreferences base;

        HiddenKeyPrefs(SharedPreferences base) {
            this.base = base;
        }

        /**
         * Looks the key up in the full map: a missing key gives null, which fails isInstance and
         * returns defValue; an Integer stored under a key that is read with getLong also returns
         * defValue.
         */
        private <T> T read(String key, T defValue, Class<T> type) {
            Object value = base.getAll().get(key);
            return type.isInstance(value) ? type.cast(value) : defValue;
        }

        @Override public Map<String, ?> getAll() { return base.getAll(); }
        @Override public String getString(String key, String defValue) { return read(key, defValue, String.class); }
        /**
         * getStringSet and the other untyped members pass straight through to base without the
         * type check.
         */
        @Override public Set<String> getStringSet(String key, Set<String> defValues) { return base.getStringSet(key, defValues); }
        @Override public int getInt(String key, int defValue) { return read(key, defValue, Integer.class); }
        @Override public long getLong(String key, long defValue) { return read(key, defValue, Long.class); }
        @Override public float getFloat(String key, float defValue) { return read(key, defValue, Float.class); }
        @Override public boolean getBoolean(String key, boolean defValue) { return read(key, defValue, Boolean.class); }
        @Override public boolean contains(String key) { return base.contains(key); }
        /**
         * Writes skip the wrapper, so any type can be stored under a key and only reads are
         * checked.
         */
        @Override public Editor edit() { return base.edit(); }
        @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { base.registerOnSharedPreferenceChangeListener(listener); }
        @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { base.unregisterOnSharedPreferenceChangeListener(listener); }
    }
}
