package unnamed;

import android.text.TextUtils;

import com.valvidex.file.StringDecoder;

/** The cached remote config, as stored in the app's config ({@link ConfigStore}). */
public class CacheStore {

    public static boolean isReady() {
        return !TextUtils.isEmpty(getString(StringDecoder.decode("")));
    }

    public static String getString(String key) {
        return SettingsHelper.getString(key);
    }

    public static boolean isCacheEnabled() {
        return SettingsHelper.getBoolean(StringDecoder.decode(""), false);
    }
}
