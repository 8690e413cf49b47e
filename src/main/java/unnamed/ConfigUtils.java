package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.valvidex.file.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Feature switches and ad key choices from the app's stored config.
 */
public class ConfigUtils {

    public static boolean isFeatureEnabled(String key) {
        return SettingsHelper.getBoolean(key, false);
    }

    /** The keys the config holds back, a comma-separated list. */
    public static List<String> getStoredItems() {
        List<String> items = new ArrayList<>();
        for (String item : SettingsHelper.getString(StringDecoder.decode("")).split(",")) {
            if (!TextUtils.isEmpty(item.trim())) {
                items.add(item.trim());
            }
        }
        return items;
    }

    public static void prepare(Context context) {
        AppContext.set(context);
    }

    public static void applyStoredItems(Context context) {
        AppContext.set(context);
    }

    /** The key the config puts in place of this one, or the key itself. */
    public static String resolveKey(String key) {
        String value = SettingsHelper.getString(key);
        return TextUtils.isEmpty(value) ? key : value;
    }

    public static String chooseHost(String key) {
        return getStoredItems().contains(key) ? StringDecoder.decode("") : key;
    }
}
