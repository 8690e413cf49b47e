package unnamed;

import android.content.Context;

/** Hidden texts by their id, from {@link LocaleStrings}. */
public class TextResolver {

    public static String resolve(Context context, String id) {
        return LocaleStrings.getString(context, id);
    }
}
