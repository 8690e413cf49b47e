/*
 * Static wrapper over android.util.Log, gated by one shared enabled flag. The short-named entry
 * points forward to logDebug or logInfo, so they follow the same gating.
 */
package unnamed;

import android.util.Log;

public class Logger2 {

    /**
     * Defaults to false, so nothing is written until some caller sets it to true.
     */
    public static boolean enabled;

    public static final String TAG = Logger2.class.getSimpleName();
    /**
     * Alias of TAG, which holds the simple class name "Logger2".
     */
    public static final String tag = TAG;

    public static void log(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void d(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void debug(String tag, String msg) {
        logDebug(tag, msg);
    }

    /**
     * Forwards to logInfo, which writes nothing.
     */
    public static void info(String tag, String msg) {
        logInfo(tag, msg);
    }

    public static void logError(String tag, String msg) {
        if (enabled) {
            // A null tag or message is skipped silently instead of being passed to Log.
            if (tag != null && msg != null) {
                Log.e(tag, msg);
            }
        }
    }

    public static void logErrorWithThrowable(String tag, String msg, Throwable e) {
        if (enabled) {
            if (tag != null && msg != null) {
                Log.e(tag, msg, e);
            }
        }
    }

    // No-op.
    public static void logWarning(String tag, String msg) {
    }

    public static void logVerbose(String tag, String msg) {
        if (enabled) {
            if (tag != null && msg != null) {
                Log.v(tag, msg);
            }
        }
    }

    // No-op.
    public static void logInfo(String tag, String msg) {
    }

    public static void logDebug(String tag, String msg) {
        if (enabled) {
            if (tag != null && msg != null) {
                Log.d(tag, msg);
            }
        }
    }
}
