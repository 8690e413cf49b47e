/*
 * Gates and triggers promotional screens using a JSON config read from CacheStore and counters
 * kept in PreferenceStore. shouldShowPromo applies, in order, an on switch, a periodic counter
 * reset, a minimum age since install, a maximum show count and a cool-down since the last show.
 * recordShown must be called after each show to advance the counter and timestamp that these
 * checks read. ActivityLifecycleHook counts started activities to detect entering the foreground,
 * where it opens SplashActivity with an extra, and entering the background, where it requests an
 * ad. Both actions apply only to the listed activities.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.cleanresult.CRltActivity;
import com.valvidex.file.app.main.MainActivity;
import com.valvidex.file.app.security.activity.SecurityResultActivity;
import com.valvidex.file.app.splash.SplashActivity;
import com.valvidex.file.utils.InstallTracker;
import com.valvidex.file.utils.TaskRunner;
import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONObject;

public class PromoController {
    /**
     * Preference keys: lastResetTime and lastShowTime hold epoch milliseconds, showCount holds an
     * int, and lastDateKey holds the last formatted date string.
     */
    private static final String lastResetTime = StringDecoder.decode("");
    private static final String lastShowTime = StringDecoder.decode("");
    private static final String showCount = StringDecoder.decode("");
    private static final String lastDateKey = StringDecoder.decode("");

    /**
     * isTargetActivity checks each activity's local class name against these class names.
     */
    public static final Class[] targetActivities = new Class[] {
            MainActivity.class,
            CRltActivity.class,
            SecurityResultActivity.class
    };

    public static boolean shouldShowPromo() {
        try {
            String configJson = loadConfig();

            // An empty or malformed config throws here, and the catch returns false.
            JSONObject jsonObject = new JSONObject(configJson);


            //check if on
            boolean isOn = (jsonObject.optInt(StringDecoder.decode("")) == 1);
            Logger2.log(Logger2.TAG, StringDecoder.decode("") + jsonObject);
            if (!isOn) {
                Logger2.log(Logger2.TAG, StringDecoder.decode(""));
                return false;
            }


            //valid period
            int currentCount = PreferenceStore.getInstance().getIntValue(showCount);
            // A missing period reads as 0, so the elapsed test below always passes and the counter
            // resets on every call. For example, with the last reset at 1000 ms, now at 5000 ms
            // and a period of 3000 ms, 4000 ≥ 3000 and the count resets to 0.
            long resetPeriodMs = jsonObject.optLong(StringDecoder.decode(""));
            if (System.currentTimeMillis() - PreferenceStore.getInstance().getLongOrDefault(lastResetTime, 0) >= resetPeriodMs) {
                PreferenceStore.getInstance().setLong(lastResetTime, System.currentTimeMillis());
                PreferenceStore.getInstance().setIntPreference(showCount, 0);
                currentCount = 0;
            }

            //min interval
            long minIntervalMs = jsonObject.optLong(StringDecoder.decode(""));
            // Measured from install time, not from the last show. For example, if the app was
            // installed ten minutes ago and the minimum is one hour, this returns false.
            if (System.currentTimeMillis() - PreferenceStore.getInstance().getInstallTime() < minIntervalMs) {
                Logger2.log(Logger2.TAG, StringDecoder.decode(""));
                return false;
            }

            //max count
            int maxCount = jsonObject.getInt(StringDecoder.decode(""));
            if (currentCount >= maxCount) {
                Logger2.log(Logger2.TAG, StringDecoder.decode(""));
                return false;
            }

            //cool down
            long coolDownMs = jsonObject.optLong(StringDecoder.decode(""));
            // For example, with a cool-down of 60000 ms and 30000 ms elapsed since the stored show
            // time, this returns false. A show time that was never stored reads as 0, which
            // passes.
            if (System.currentTimeMillis() - PreferenceStore.getInstance().getLongOrDefault(lastShowTime, 0) < coolDownMs) {
                Logger2.log(Logger2.TAG, StringDecoder.decode(""));
                return false;
            }


            Logger2.log(Logger2.TAG, StringDecoder.decode(""));
            return true;
        } catch (Exception e) {
            return false;
        }
    }



    /**
     * Returns true only when CacheStore is ready, InstallTracker allows it and the activity's
     * local class name contains one of the targetActivities names. Any exception gives false.
     */
    private static boolean isTargetActivity(Activity activity) {
        try {
            if (!CacheStore.isReady()) {
                return false;
            }

            if (!InstallTracker.isEligible()) {
                return false;
            }

            if (activity == null) {
                return false;
            }

            for (Class targetActivity : targetActivities) {
                if (activity.getLocalClassName().contains(targetActivity.getName())) {
                    return true;
                }
            }
        } catch (Exception e) {
        }


        return false;
    }


    private static String loadConfig() {
        try {
            return CacheStore.getString(StringDecoder.decode(""));
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * When one instance is registered with the Application, it sees every activity. When switching
     * between activities, the next one starts before the previous one stops, so startedCount stays
     * above zero and neither branch fires.
     */
    public static class ActivityLifecycleHook implements Application.ActivityLifecycleCallbacks {
        private int startedCount = 0;

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            startedCount++;

            // Only the step from zero to one started activities marks a return to the foreground.
            if (startedCount == 1) {
                //back to foreground
                if (isTargetActivity(activity)) {
                    Intent intent = new Intent(activity, SplashActivity.class);
                    intent.putExtra(StringDecoder.decode(""), true);
                    startActivityWithLog(activity, intent);
                }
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
            startedCount--;

            // A count of zero after a stop means no activity remains started.
            if (startedCount == 0) {
                //go to background
                if (isTargetActivity(activity)) {
                    AdSdk.INSTANCE.request(activity, StringDecoder.decode(""));                }
            }
        }

        // Logs the call, then starts the activity unless the intent is null
        public static void startActivityWithLog(Activity activity, Intent intent) {
            Logger.d("");
            if (intent == null) {
                return;
            }
            activity.startActivity(intent);
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }

    /**
     * The work runs through TaskRunner.postNow. Any failure, including an empty config or an empty
     * date key, ends silently.
     */
    public static void showDailyPromo(Context context) {
        TaskRunner.postNow(()->{
            try {
                Logger2.log(Logger2.TAG, StringDecoder.decode(""));

                String configJson = loadConfig();
                if (TextUtils.isEmpty(configJson)) {
                    return;
                }

                JSONObject jsonObject = new JSONObject(configJson);
                String dateKey = jsonObject.optString(StringDecoder.decode(""));
                if (TextUtils.isEmpty(dateKey)) {
                    return;
                }


                // The pattern sets the granularity: the events fire whenever the formatted current
                // time differs from the stored string.
                SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
                String currentDate = dateFormat.format(System.currentTimeMillis());
                boolean equals = TextUtils.equals(currentDate, PreferenceStore.getInstance().getStringOrEmpty(lastDateKey));
                // The date is stored before the events are sent, so a failed send is not retried
                // for the same formatted date.
                if (!equals) {
                    //set today showed
                    PreferenceStore.getInstance().setString(lastDateKey, currentDate);

                    // The config value is passed as the event key to both dispatch methods.
                    EventDispatcher.sendBundleDefault(context, dateKey, null, null);
                    EventDispatcher.sendBundleWithContextDefault(context, dateKey, null, null);
                }
            } catch (Exception e) {
            }
        });
    }


    /**
     * Call this after a promo is actually shown. shouldShowPromo's cool-down and max-count checks
     * read the timestamp and count written here, so skipping it lets promos repeat without limit.
     */
    public static void recordShown() {
        Logger2.log(Logger2.TAG, StringDecoder.decode(""));
        PreferenceStore.getInstance().setLong(lastShowTime, System.currentTimeMillis());
        PreferenceStore.getInstance().setIntPreference(showCount, PreferenceStore.getInstance().getIntValue(showCount) + 1);
    }
}
