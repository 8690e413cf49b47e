package unnamed;

import android.content.Context;

/** Events under another name: {@link EventTracker2}. */
public class EventLogger {

    public static void logEvent(Context context, String event) {
        EventTracker2.send(context, event, null);
    }
}
