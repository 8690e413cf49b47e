package unnamed;

import com.valvidex.file.StringDecoder;

import java.util.HashMap;
import java.util.Map;

/**
 * Category / action / label events, recorded through {@link EventDispatcher}
 * with the current scene and session.
 */
public class EventTracker {

    public static final String CATEGORY = StringDecoder.decode("");
    public static final String MAIN_CATEGORY = StringDecoder.decode("");
    public static final String DEFAULT_TYPE = StringDecoder.decode("");
    public static final String category = StringDecoder.decode("");
    public static final String ACTION = StringDecoder.decode("");
    public static final String RESULT_ACTION = StringDecoder.decode("");
    public static final String PAGE_VIEW = StringDecoder.decode("");

    public static String sessionId = "";
    public static String currentScene = "";

    public static void track(String category, String action) {
        track(category, action, null);
    }

    public static void track(String category, String action, String label) {
        Map<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("label", label);
        params.put("scene", currentScene);
        params.put("session", sessionId);
        EventDispatcher.reportWithParams(AppContext.get(), category, null, params);
    }

    public static void logEvent(String category, String action, String label) {
        track(category, action, label);
    }

    public static void logPageEvent(String category, String action, String label) {
        track(category, action, label);
    }

    public static void report(String messageId, String taskId, String action) {
        track(messageId, action, taskId);
    }

    public static void trackForNewUser(String category, String action, String label) {
        track(category, action, label);
    }

    public static void trackForOldUser(String category, String action, String label) {
        track(category, action, label);
    }
}
