package unnamed;

/**
 * Static logging over {@link Logger2} (which logs only when enabled).
 */
public class Logger4 {

    public static final String TAG = Logger2.TAG;
    public static final String tag = TAG;
    public static final String logTag = TAG;

    public static void log(String msg) {
        Logger2.logDebug(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Logger2.logDebug(tag, msg);
    }

    public static void d(String tag, String msg) {
        Logger2.logDebug(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Logger2.logDebug(tag, msg);
    }

    public static void info(String tag, String msg) {
        Logger2.logInfo(tag, msg);
    }

    public static void error(String tag, String msg) {
        Logger2.logError(tag, msg);
    }
}
