/*
 * A lazily created, process-wide wrapper over the default SharedPreferences for reading and
 * writing booleans. init must run with a context before any get or put, because prefs stays null
 * until then.
 */
package com.valvidex.file.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {

  private SharedPreferences prefs;

  /**
   * volatile so the double-checked locking in getInstance publishes a fully built instance to
   * other threads.
   */
  private static volatile PreferenceStore instance;

  private Context context;

  private PreferenceStore() {
  }

  public static PreferenceStore getInstance() {
    if (instance == null) {
      synchronized (PreferenceStore.class) {
        if (instance == null) {
          instance = new PreferenceStore();
        }
      }
    }
    return instance;
  }

  public boolean getBoolean(String key, boolean defVal) {
    return prefs.getBoolean(key, defVal);
  }

  public void init(Context context) {
    // Only the first context given is kept. Once prefs is set, later init calls change nothing.
    if (this.context == null) {
      this.context = context;
    }

    if (prefs == null) {
      prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
    }
  }

  public void putBoolean(String key, boolean value) {
    final SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean(key, value);
    // apply writes in the background. A read right after sees the new value in memory, but the
    // disk write may still be pending.
    editor.apply();
  }

  public boolean getBooleanOrFalse(String key) {
    return prefs.getBoolean(key, false);
  }

}
