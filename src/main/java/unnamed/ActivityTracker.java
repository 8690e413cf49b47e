/*
 * Counts started activities so the app can tell when it comes to the foreground. When the count
 * rises from zero to one, it sends an event through Reporter. If the count had earlier fallen to
 * zero, it first replaces EventTracker.sessionId.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTracker {

    public static void register(Application application) {
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        }
    }


    public static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        /**
         * Both fields are static, so every callback object that register adds reads and changes
         * the same count and flag.
         */
        private static int activeCount;
        private static boolean wasBackgrounded;



        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            // Only the step from zero to one counts as entering the foreground. Android starts the
            // next activity before it stops the previous one, so moving between screens keeps the
            // count above zero.
            if (++activeCount == 1) {
                if (wasBackgrounded) {
                    EventTracker.sessionId = com.valvidex.file.b.l1ili1l1il1il1il1i("");
                    wasBackgrounded = false;
                }

                Reporter.sendJsonEventDefault( activity,  com.valvidex.file.b.l1ili1l1il1il1il1i(""), null, null);
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            if (--activeCount == 0) {
                wasBackgrounded = true;
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Any destroy clears the flag. A stop that reached zero followed by a destroy leaves
            // the next start without a new session id.
            wasBackgrounded = false;
        }
    }
}
