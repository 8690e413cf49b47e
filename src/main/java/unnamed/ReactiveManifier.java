package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells registered listeners when an activity of the app is resumed or stopped.
 */
public class ReactiveManifier implements Application.ActivityLifecycleCallbacks {

    public interface ActivityListener {

        void onActivityResumed(WeakReference<Activity> weakReference);

        void onActivityStopped();
    }

    private static ReactiveManifier instance;

    private final List<ActivityListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized ReactiveManifier get(Context context) {
        if (instance == null) {
            instance = new ReactiveManifier();
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void register(ActivityListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityListener listener : listeners) {
            listener.onActivityResumed(new WeakReference<>(activity));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ActivityListener listener : listeners) {
            listener.onActivityStopped();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
