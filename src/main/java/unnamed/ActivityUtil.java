package unnamed;

import android.content.Context;

import com.valvidex.file.utils.ActivityUtils;

/** {@link ActivityUtils#isActivityDead} under the junk-clean pages' names. */
public class ActivityUtil {

    public static boolean isUnavailable(Context context) {
        return ActivityUtils.isActivityInvalid(context);
    }

    public static boolean isActivityAlive(Context context) {
        return !ActivityUtils.isActivityInvalid(context);
    }
}
