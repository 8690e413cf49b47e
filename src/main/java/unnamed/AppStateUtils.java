package unnamed;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;

import com.valvidex.file.StringDecoder;

public class AppStateUtils {

    /**
     * Checks whether the top running task belongs to this app.
     *
     * @param context any context of the app
     * @return true if this app's package is on top, false otherwise or on error
     */
    public static boolean isAppInForeground(Context context) {
        try {
            String packageName = context.getPackageName();
            String topPackageName;
            ActivityManager activityManager = (ActivityManager) (context.getSystemService(StringDecoder.decode("")));
            ComponentName topActivity = activityManager.getRunningTasks(1).get(0).topActivity;
            topPackageName = topActivity.getPackageName();
            if (topPackageName != null && topPackageName.equals(packageName)) {
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Checks whether the keyguard restricts input.
     *
     * @param context any context of the app
     * @return true if the keyguard restricts input
     */
    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager kgm = (KeyguardManager) context
                .getSystemService(StringDecoder.decode("")); return kgm.inKeyguardRestrictedInputMode();
    }

}
