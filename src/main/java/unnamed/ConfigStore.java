package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

/**
 * The app's stored config: the values kept in the default shared preferences
 * (InstanceManager.storeValue writes there), read as text.
 */
public class ConfigStore {

    private static ConfigStore instance;
    private static final String sessionId = UUID.randomUUID().toString();

    private final SharedPreferences prefs;

    private ConfigStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context);
        }
        return instance;
    }

    public String getValue(String key) {
        Object value = prefs.getAll().get(key);
        return value == null ? null : String.valueOf(value);
    }

    public String getSessionId() {
        return sessionId;
    }

    /** Called when the ad layer starts (InstanceManager.release); the values live in the preferences. */
    public void init() {
    }

    /** The ad units' configuration: no ad network is linked in, so none is ever fetched. */
    public ConfigSnapshot getSnapshot() {
        return null;
    }

    public ConfigEntry getEntry(String key) {
        return null;
    }
}
