package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The app's stored config: the remote config values kept in their own preferences file
 * (apart from the screens' flags), read as text. Nothing stored: every reader takes its default.
 */
public class ConfigStore {

    private static ConfigStore instance;
    private static final String sessionId = UUID.randomUUID().toString();
    private static final long sessionStartTime = System.currentTimeMillis();

    private final SharedPreferences prefs;

    private ConfigStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(ConfigStore.class.getSimpleName(), Context.MODE_PRIVATE);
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

    public String getString(String key) {
        return getValue(key);
    }

    public long getSessionStartTime() {
        return sessionStartTime;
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
