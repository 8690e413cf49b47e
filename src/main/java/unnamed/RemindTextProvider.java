package unnamed;

import android.content.Context;

/** Hidden texts by their id, from {@link LocaleStrings}. */
public class RemindTextProvider {

    public static String getText(Context context, String id) {
        return LocaleStrings.getString(context, id);
    }
}
