package unnamed;

import android.content.Context;

/** Events under another name: {@link EventTracker2}. */
public class AppAnalytics {

    public static void logEvent(Context context, String event) {
        EventTracker2.send(context, event, null);
    }

    public static void logEventValue(Context context, String event, String value) {
        EventTracker2.send(context, event, value);
    }
}
