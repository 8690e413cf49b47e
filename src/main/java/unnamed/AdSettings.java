package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.support.content.StringDecryptor;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The ad and event settings, read from the app's stored config ({@link ConfigStore}).
 */
public class AdSettings {

    private static AdSettings instance;

    private final Context context;

    private AdSettings(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AdSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AdSettings(context);
        }
        return instance;
    }

    public String getString(String key) {
        return ConfigStore.getInstance(context).getValue(key);
    }

    public String getSetting(String key) {
        return getString(key);
    }

    public String getKeyPrefix() {
        return getString(StringDecryptor.decrypt(""));
    }

    public boolean isAutoInit() {
        String value = getString(StringDecryptor.decrypt(""));
        return TextUtils.isEmpty(value) || Boolean.parseBoolean(value);
    }

    /** Per network settings, a JSON object of objects of texts; null when none is stored. */
    public Map<String, Map<String, String>> getNetworkSettings() {
        String json = getString(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            Map<String, Map<String, String>> settings = new HashMap<>();
            JSONObject root = new JSONObject(json);
            for (Iterator<String> keys = root.keys(); keys.hasNext(); ) {
                String network = keys.next();
                JSONObject values = root.optJSONObject(network);
                if (values == null) continue;
                Map<String, String> map = new HashMap<>();
                for (Iterator<String> names = values.keys(); names.hasNext(); ) {
                    String name = names.next();
                    map.put(name, values.optString(name));
                }
                settings.put(network, map);
            }
            return settings;
        } catch (Exception e) {
            return null;
        }
    }

    public Map<String, Map<String, String>> getDefaultSettings() {
        return new HashMap<>();
    }

    public long getFirstOpenTime() {
        PrefsManager.getInstance().recordInstallTimeIfAbsent();
        return PrefsManager.getInstance().getInstallTime();
    }
}
