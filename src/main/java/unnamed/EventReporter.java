package unnamed;

import android.content.Context;

/** Events under the names some screens use: {@link EventTracker2}. */
public class EventReporter {

    public static void report(Context context, String event) {
        EventTracker2.send(context, event, null);
    }

    public static void report(String event) {
        EventTracker2.send(null, event, null);
    }

    public static void reportS(Context context, String event) {
        EventTracker2.send(context, event, null);
    }

    public static void reportView(Context context, String event) {
        EventTracker2.send(context, event, null);
    }

    public static void reportEvent(String event, String value) {
        EventTracker2.send(null, event, value);
    }

    public static void reportEvent(Context context, String event, String value) {
        EventTracker2.send(context, event, value);
    }
}
