/*
 * Permission checks for this app. One test reports whether the app is an enabled notification
 * listener. Another reports whether an app-op named by a decoded string is allowed, and a third
 * whether an intent resolves to an exported activity. From Android 5.1 the listener check reads a
 * secure setting under enabledListenersKey; older versions ask NotificationManagerCompat. The rest
 * of the methods are aliases of these three.
 */
package com.valvidex.file.utils;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.valvidex.file.StringDecoder;

import java.util.List;
import java.util.Set;

import unnamed.Logger2;

public class NotificationUtils {

    /**
     * Log tag used when hasAppOpsPermission fails.
     */
    private static final String tag = StringDecoder.decode("");

    /**
     * Secure-settings key whose value isNotificationListenerEnabled parses as a list of flattened
     * component names.
     */
    public static final String enabledListenersKey;

    static {
        // These decoded values are not kept
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        enabledListenersKey = StringDecoder.decode("");
    }

    public static boolean isNotificationListenerEnabled(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Below API 22 the compat helper returns the set of enabled listener packages
            // directly.
            Set<String> enabledListeners = NotificationManagerCompat.getEnabledListenerPackages(context);
            return enabledListeners.contains(context.getPackageName());
        }
        String pkgName = context.getPackageName();
        // The setting is one string of flattened component names joined by a decoded separator.
        // Only each entry's package is compared, so any listener component in this package counts.
        final String flat = Settings.Secure.getString(context.getContentResolver(), enabledListenersKey);
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(StringDecoder.decode(""));
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                // Entries that don't parse as a component are skipped instead of failing.
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @SuppressWarnings("ConstantConditions")
    public static boolean hasAppOpsPermission(Context context) {
        // Below API 21 the check is skipped and the permission counts as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));
            String pkgName;
            try {
                int uid;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    uid = android.os.Process.myUid();
                    pkgName = context.getPackageName();
                } else {
                    PackageManager pm = context.getPackageManager();
                    ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
                    uid = info.uid;
                    pkgName = info.packageName;
                }
                // checkOpNoThrow returns a denied op as a mode instead of throwing. Only
                // MODE_ALLOWED counts, so MODE_DEFAULT also returns false.
                return appOpsManager.checkOpNoThrow(StringDecoder.decode(""), uid, pkgName) == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                // Any failure is logged and treated as not granted.
                Logger2.logDebug(tag, e.toString());
            }
            return false;
        } else {
            return true;
        }
    }

    public static boolean canHandleIntent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that accept the DEFAULT category, as
        // startActivity needs. An activity must also be exported, so an empty list, or matches
        // only among non-exported activities, returns false.
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            if (resolveInfo.activityInfo != null && resolveInfo.activityInfo.exported) {
                return true;
            }
        }
        return false;
    }

    // The screens' other names for the checks above.

    public static boolean isEnabled(Context context) {
        // This alias and the four after it report only listener access, from
        // isNotificationListenerEnabled.
        return isNotificationListenerEnabled(context);
    }

    public static boolean isNotificationEnabled(Context context) {
        return isNotificationListenerEnabled(context);
    }

    public static boolean isNotificationAccessGranted(Context context) {
        return isNotificationListenerEnabled(context);
    }

    public static boolean hasNotificationPermission(Context context) {
        return isNotificationListenerEnabled(context);
    }

    public static boolean areNotificationsEnabled(Context context) {
        return isNotificationListenerEnabled(context);
    }

    public static boolean hasUsagePermission(Context context) {
        // Returns the app-op check for whichever op the decoded name selects.
        return hasAppOpsPermission(context);
    }

    public static boolean canResolveIntent(Context context, Intent intent) {
        return canHandleIntent(context, intent);
    }
}
