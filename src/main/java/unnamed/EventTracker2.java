package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.valvidex.file.StringDecoder;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen events, recorded through {@link EventDispatcher} (whose targets are the analytics SDKs).
 * An event may carry one value; calls without a context use the app context.
 */
public class EventTracker2 {

    public static void send(Context context, String event, String value) {
        Context ctx = context != null ? context.getApplicationContext() : AppContext.get();
        if (TextUtils.isEmpty(value)) {
            EventDispatcher.reportSimple(ctx, event);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("value", value);
            EventDispatcher.reportWithParams(ctx, event, null, params);
        }
    }

    public static void logEvent(Context context, String event) {
        send(context, event, null);
    }

    public static void logEvent(Context context, String event, String value) {
        send(context, event, value);
    }

    public static void logEvent(String event, String value) {
        send(null, event, value);
    }

    public static void logEvent(String event, Map<String, Object> params) {
        EventDispatcher.reportWithParams(AppContext.get(), event, null, params);
    }

    public static void logEventWithValue(Context context, String event, String value) {
        send(context, event, value);
    }

    public static void trackEvent(Context context, String event) {
        send(context, event, null);
    }

    public static void trackEvent(String event) {
        send(null, event, null);
    }

    public static void trackEvent(String event, String value) {
        send(null, event, value);
    }

    public static void trackEventValue(Context context, String event, String value) {
        send(context, event, value);
    }

    public static void trackEventWithValue(String event, String value) {
        send(null, event, value);
    }

    public static void trackClick(Context context, String event) {
        send(context, event, null);
    }

    public static void trackPage(Context context, String page) {
        send(context, page, null);
    }

    public static void track(String event) {
        send(null, event, null);
    }

    public static void track(Context context, String event) {
        send(context, event, null);
    }

    public static void onEvent(Context context, String event) {
        send(context, event, null);
    }

    public static void onEvent(Context context, String event, String value) {
        send(context, event, value);
    }

    public static void onEventWithValue(Context context, String event, String value) {
        send(context, event, value);
    }

    public static void reportNotificationAccess(Context context) {
        send(context, StringDecoder.decode(""), null);
    }

    public static void logOpenSettings(Context context) {
        send(context, StringDecoder.decode(""), null);
    }

    public static void logOpenSettingsFailed(Context context) {
        send(context, StringDecoder.decode(""), null);
    }

    public static void logPermissionGranted(Context context) {
        send(context, StringDecoder.decode(""), null);
    }

    public static void logAllowClick(Context context) {
        send(context, StringDecoder.decode(""), null);
    }
}
