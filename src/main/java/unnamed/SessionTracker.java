/*
 * Singleton that, once register() subscribes it to activity callbacks, times how long the app
 * stays away between an activity stop and the next resume. startTracking opens a window, stores
 * the caller's extras and posts timeoutTask on the main looper. That task closes the window after
 * the configured timeout plus one second. Inside the window, a resume that comes sooner than the
 * timeout after the stop adds the span to the extras and sends the event through five
 * EventDispatcher calls. Each entry point first checks the config-driven isEnabled flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.support.content.StringDecryptor;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 开始跟踪后，记录应用离开到再次回到前台的时长，短于阈值时上报相关事件
 */
public class SessionTracker implements ReactiveManifier.ActivityListener {

    /**
     * Created lazily under the class lock, and it keeps the first Context passed in. Contexts
     * given to later getInstance calls are ignored.
     */
    private static SessionTracker instance;

    private Context context;
    /**
     * Zero means no stop has been stamped since the last measurement or reset.
     */
    private long backgroundTimeMillis = 0;
    private Map<String, Object> extras;
    private volatile boolean isTracking = false;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Closes the tracking window and drops the stamp and extras, so stops and resumes do nothing
     * until the next startTracking.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            SessionTracker.this.isTracking = false;
            SessionTracker.this.backgroundTimeMillis = 0;
            SessionTracker.this.extras = null;
        }
    };

    private SessionTracker(Context context) {
        this.context = context;
    }

    private static void createInstance(Context context) {
        synchronized (SessionTracker.class) {
            if (instance == null) {
                instance = new SessionTracker(context);
            }
        }
    }

    public static SessionTracker getInstance(Context context) {
        synchronized (SessionTracker.class) {
            if (instance == null) {
                SessionTracker.createInstance(context);
            }
        }
        return instance;
    }

    /**
     * Falls back to 2500 ms when the config value is empty or cannot be parsed as a long. For
     * example, "4000" gives 4000 ms.
     */
    private long getTimeout() {
        String timeoutStr = ConfigStore.getInstance(context).getValue(StringDecryptor.decrypt(""));

        long timeout = 2500;

        if (!TextUtils.isEmpty(timeoutStr)) {
            try {
                timeout = Long.parseLong(timeoutStr);
            } catch (Exception e) {
                return timeout;
            }
        }
        return timeout;
    }

    /**
     * With the default this is 2500 + 1000 = 3500 ms, so the window stays open one second past the
     * threshold itself.
     */
    private long getTimeoutWithMargin() {
        return getTimeout() + 1 * 1000;
    }

    /**
     * parseBoolean gives true only for "true", ignoring case. Any other non-empty config value
     * disables tracking, while an empty value leaves it enabled.
     */
    private boolean isEnabled() {
        String isEnabledStr = ConfigStore.getInstance(context).getValue(StringDecryptor.decrypt(""));

        boolean isEnabled = true;

        if (!TextUtils.isEmpty(isEnabledStr)) {
            try {
                isEnabled = Boolean.parseBoolean(isEnabledStr);
            } catch (Exception e) {
                return isEnabled;
            }
        }
        return isEnabled;
    }

    @Override
    public void onActivityResumed(WeakReference<Activity> weakReference) {
        // The activity name is only used in the log line. It stays empty if the reference or the
        // activity has been cleared.
        String activityName = "";
        if (weakReference != null) {
            Activity activity = weakReference.get();
            if (activity != null) {
                activityName = StringDecryptor.decrypt("") + activity.getClass();
            }
        }

        Logger2.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + activityName);

        if (!isEnabled()) {
            return;
        }

        if (isTracking) {
            if(backgroundTimeMillis > 0){
                // 离开时长短于阈值时上报
                long span = System.currentTimeMillis() - backgroundTimeMillis;
                // The comparison is strict. Example: a stop at 10000 ms and a resume at 12000 ms
                // give a span of 2000, which is under 2500 and is reported. A span of 3000 is not
                // reported, but the stamp is still cleared.
                boolean result = span < getTimeout();
                Logger2.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + span + StringDecryptor.decrypt("") + result);
                // Clearing the stamp before reporting means each stop-to-resume interval is
                // measured at most once.
                backgroundTimeMillis = 0;
                if(result){
                    if (extras != null) {
                        // The span is put into the caller's own map, since the extras are stored
                        // by reference rather than copied.
                        extras.put(StringDecryptor.decrypt(""), span);
                    }
                    // The same extras map, with the span added, goes through all five dispatch
                    // calls.
                    EventDispatcher.reportEvent(context, StringDecryptor.decrypt(""), null, extras);
                    EventDispatcher.sendEvent(context, StringDecryptor.decrypt(""), null, extras, false);
                    EventDispatcher.sendBundleWithContextDefault(context, StringDecryptor.decrypt(""), null, extras);
                    EventDispatcher.sendMapEventDefault(context, StringDecryptor.decrypt(""), null, extras);
                    EventDispatcher.sendBundleDefault(context, StringDecryptor.decrypt(""), null, extras);
                    Logger2.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + extras);
                    // isTracking stays true, so another quick return within the window reports
                    // again, but with null extras.
                    extras = null;
                }
            }else{
                // When no stop was stamped, this resume records the time itself, and the next
                // resume measures from here.
                backgroundTimeMillis = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onActivityStopped() {

        Logger2.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));

        if (!isEnabled()) {
            return;
        }

        if (isTracking) {
            // Each stop overwrites the previous stamp, so the span runs from the latest stop only.
            backgroundTimeMillis = System.currentTimeMillis();
        }
    }

    public void startTracking(Map<String, Object> extras) {

        if (!isEnabled()) {
            return;
        }

        // Calling this again replaces the earlier extras and restarts the window.
        this.extras = extras;

        Logger2.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        isTracking = true;
        // Removing the pending task first keeps a single timer, which ends the window measured
        // from the latest call.
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, getTimeoutWithMargin());
    }

    /**
     * Activity callbacks only arrive after this call, and startTracking does not subscribe on its
     * own.
     */
    public void register() {
        ReactiveManifier.get(context).register(SessionTracker.this);
    }
}
