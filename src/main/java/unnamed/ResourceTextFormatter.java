package unnamed;

import android.content.Context;

/** Hidden texts by their id, from {@link LocaleStrings}. */
public class ResourceTextFormatter {

    public static String format(Context context, String id, Object... args) {
        return LocaleStrings.getString(context, id, args);
    }
}
