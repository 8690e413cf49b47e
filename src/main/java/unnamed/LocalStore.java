package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The ad results and transaction ids seen on this device: the last result of each kind
 * (as JSON, under its class name) and, per id, when it was first seen.
 */
public class LocalStore {

    private static LocalStore instance;

    private final SharedPreferences prefs;

    private LocalStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(LocalStore.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public static synchronized LocalStore getInstance(Context context) {
        if (instance == null) {
            instance = new LocalStore(context);
        }
        return instance;
    }

    public void record(Object result) {
        if (result == null) return;
        prefs.edit().putString(result.getClass().getSimpleName(), new Gson().toJson(result)).apply();
    }

    public void recordId(String id) {
        if (id == null || prefs.contains(id)) return;
        prefs.edit().putString(id, String.valueOf(System.currentTimeMillis())).apply();
    }

    public String findValue(String id) {
        return id == null ? "" : prefs.getString(id, "");
    }
}
