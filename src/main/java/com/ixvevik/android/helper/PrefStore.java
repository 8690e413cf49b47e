/*
 * Process-wide singleton around the default SharedPreferences of the first context passed to init.
 * init must run before any getter or setter, because prefs stays null until then. Later init calls
 * keep the first context. Writes use apply, so they are queued rather than written synchronously.
 */
package com.ixvevik.android.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefStore {
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile PrefStore instance;

    private Context appContext;
    private SharedPreferences prefs;

    private PrefStore() {
    }

    public static PrefStore getInstance() {
        if (instance == null) {
            synchronized (PrefStore.class) {
                if (instance == null) {
                    instance = new PrefStore();
                }
            }
        }

        return instance;
    }

    public String getString(String key){
        // A missing key reads as an empty string.
        return prefs.getString(key,"");
    }

    public void init(Context context) {
        if (appContext == null) {
            appContext = context;
        }
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        }
    }

    public void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void setString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public boolean getBoolean(String keyName, boolean defaultValue) {
        return prefs.getBoolean(keyName, defaultValue);
    }
}
