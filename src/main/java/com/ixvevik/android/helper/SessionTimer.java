/*
 * Singleton store over a private SharedPreferences file that keeps timestamps, a counter and
 * flags, plus day-scoped values. A day-scoped value is saved as a string with a header, today's
 * date stamp and a footer in front. Reading strips that prefix and returns the default when the
 * prefix is from another day, so such values reset daily. init must be called before any access,
 * because prefs is null until then.
 */
package com.ixvevik.android.helper;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.MainThread;

import com.valvidex.file.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SessionTimer {

    public static final String PREFS_NAME = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    private static final String KEY_ENABLED = StringDecoder.decode("");
    private static final String KEY_LAST_SHOWN_TIME = StringDecoder.decode("");
    private static final String KEY_TS_B = StringDecoder.decode("");
    private static final String KEY_COUNT = StringDecoder.decode("");
    private static final String KEY_FLAG_F = StringDecoder.decode("");
    private static final String KEY_TS_C = StringDecoder.decode("");
    private static final String KEY_FIRST_RUN = StringDecoder.decode("");
    private static final String HEADER = StringDecoder.decode("");
    private static final String FOOTER = StringDecoder.decode("");
    private SharedPreferences prefs;

    private SessionTimer() {
    }

    public static SessionTimer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private String currentDateStamp() {
        return new SimpleDateFormat(StringDecoder.decode("")).format(new Date());
    }

    /**
     * Prints the stack trace and returns defaultVal when the text is not a valid int.
     */
    private static int parseIntOrDefault(String numberString , int defaultVal) {
        try {
            return Integer.parseInt(numberString);
        } catch (NumberFormatException exception){
            exception.printStackTrace();
            return defaultVal;
        }
    }

    public boolean getFlag(String keyName,boolean defaultVal){
        // A stored 1 means true and any other number means false. A stale or missing value yields
        // the default: for example, default true becomes "1", which parses back to 1 and gives
        // true.
        return getIntValue(keyName,defaultVal?1:0) == 1;
    }

    public boolean isEnabled() {
        return prefs.getBoolean(KEY_ENABLED, false);
    }

    public int getCount() {
        return prefs.getInt(KEY_COUNT, 0);
    }

    public long getFirstRunTime() {
        return prefs.getLong(KEY_FIRST_RUN, 0);
    }

    public int getIntValue(String keyName,int defaultVal){
        // The default is turned into text, so a stale or missing value parses back to it; for
        // example, 3 becomes "3", then 3 again.
        return  SessionTimer.parseIntOrDefault(getStrippedString(keyName,defaultVal +""), defaultVal);
    }

    public long getTsC() {
        return prefs.getLong(KEY_TS_C, 0);
    }

    public long getTsB() {
        return prefs.getLong(KEY_TS_B, 0);
    }

    public long getLastShownTime() {
        return prefs.getLong(KEY_LAST_SHOWN_TIME, 0);
    }

    public String getRawString(String keyName,String def){
        return prefs.getString(keyName,def);
    }

    // Values are stored behind a date-stamped prefix; a value from another day yields the default.
    public String getStrippedString(String keyName,String def){
        // For a missing key, def comes back here and is then checked against today's prefix like
        // any stored value.
        String stored= getRawString(keyName, def);
        String prefix= HEADER + currentDateStamp()+ FOOTER;
        if (stored != null && stored.startsWith(prefix)){
            // Removes the prefix so only the stored payload remains; for example, prefix + "5"
            // gives "5".
            return stored.replaceFirst(prefix,"");
        }
        return def;
    }

    public boolean getBool(String keyName,boolean def){
        return prefs.getBoolean(keyName,def);
    }

    @MainThread
    public void init(Context context) {
        // Replaces prefs on every call, rebinding to the named private file of the given context.
        prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);

    }

    public void putFlag(String keyName,boolean realValue){
        // Stored as a day-scoped 1 or 0 and read back by getFlag.
        putInt2(keyName, realValue ?1:0);
    }

    public void putInt2(String keyName,int realValue){
        putStringWithDate(keyName, realValue +"");
    }

    public void putStringWithDate(String key, String value){
        SharedPreferences.Editor editor = prefs.edit();
        String prefix= HEADER + currentDateStamp()+ FOOTER;
        editor.putString(key,prefix + value);
        editor.apply();
    }

    public void setFlagF(boolean flagF){
        prefs.edit().putBoolean(KEY_FLAG_F, flagF).apply();
    }

    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public void setCount(int count) {
        prefs.edit().putInt(KEY_COUNT, count).apply();
    }

    public void markFirstRun() {
        // Only the first call stores a time; later calls keep it as long as the stored value is
        // non-zero.
        if (getFirstRunTime() == 0) {
            prefs.edit().putLong(KEY_FIRST_RUN, System.currentTimeMillis())
                    .apply();
        }
    }

    public void setTsC() {
        prefs.edit().putLong(KEY_TS_C, System.currentTimeMillis())
                .apply();
    }

    public void setTsB() {
        prefs.edit().putLong(KEY_TS_B, System.currentTimeMillis())
                .apply();
    }

    public void setLastShownTime() {
        prefs.edit().putLong(KEY_LAST_SHOWN_TIME, System.currentTimeMillis())
                .apply();
    }

    private static class InstanceHolder {
        /**
         * Built on the first getInstance call through holder-class initialization, which the JVM
         * runs once and thread-safely.
         */
        public static SessionTimer INSTANCE = new SessionTimer();
    }

}
