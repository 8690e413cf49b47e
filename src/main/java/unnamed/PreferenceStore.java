/*
 * Wraps a private SharedPreferences file in PrefsManager.HiddenKeyPrefs and reads one boolean flag
 * from it. init must run before getFlag, because prefs starts out null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

  private static SharedPreferences prefs = null;

  private static final String PREFS_NAME = com.valvidex.file.b.l1ili1l1il1il1il1i("");
  private static final String FLAG_KEY;

  static {
    com.valvidex.file.b.l1ili1l1il1il1il1i("");
    FLAG_KEY = com.valvidex.file.b.l1ili1l1il1il1il1i("");
  }

  /** The app's preferences (same store as {@link PrefsManager}). */
  public static PrefsManager getInstance() {
    return PrefsManager.getInstance();
  }

  public static void init(Context appContext) {
    // Uses the application context rather than the passed one.
    prefs = new PrefsManager.HiddenKeyPrefs(appContext.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
  }

  public static boolean getFlag() {
    return prefs.getBoolean(FLAG_KEY, false);
  }

}
