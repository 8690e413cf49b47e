/*
 * Static checks on whether an activity can still be used and whether a package is installed.
 * isActivityDead is the core test: a null activity, a finishing one or, from API 17, a destroyed
 * one all count as dead. isForeground adds the condition that the lifecycle is at least RESUMED.
 * Every method that takes a Context returns the same result, and any context that is not a
 * FragmentActivity counts as dead.
 */
package com.valvidex.file.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

public class ActivityUtils {

    /**
     * Any package the PackageManager can't find gives false. Flags 0 asks for no extra package
     * details.
     */
    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isActivityDead(FragmentActivity activity) {
        if (activity == null) return true;
        if (activity.isFinishing()) return true;
        // isDestroyed exists only from API 17. On older versions an activity that is not finishing
        // counts as alive.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }

    public static boolean isAppInstalled(String packageName, PackageManager packageManager) {
        // Gives exactly the same answer as isPackageInstalled.
        return isPackageInstalled(packageName, packageManager);
    }

    /** Whether the screen is resumed (in front of the user). */
    public static boolean isForeground(FragmentActivity activity) {
        // The dead check runs first, so a null activity returns false before getLifecycle is
        // reached.
        return !isActivityDead(activity) && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    // The screens' other names for isActivityDead; a context that is no activity counts as dead.

    public static boolean isActivityDestroyed(Context context) {
        // For example, an Application or Service context returns true here, as does a finishing
        // FragmentActivity.
        return !(context instanceof FragmentActivity) || isActivityDead((FragmentActivity) context);
    }

    public static boolean isActivityFinished(Context context) {
        return !(context instanceof FragmentActivity) || isActivityDead((FragmentActivity) context);
    }

    public static boolean isActivityFinishing(Context context) {
        return !(context instanceof FragmentActivity) || isActivityDead((FragmentActivity) context);
    }

    public static boolean isActivityGone(Context context) {
        return !(context instanceof FragmentActivity) || isActivityDead((FragmentActivity) context);
    }

    public static boolean isActivityInvalid(Context context) {
        return !(context instanceof FragmentActivity) || isActivityDead((FragmentActivity) context);
    }

    public static boolean isActivityUnavailable(Context context) {
        return !(context instanceof FragmentActivity) || isActivityDead((FragmentActivity) context);
    }

    public static boolean isActivityUnusable(Context context) {
        return !(context instanceof FragmentActivity) || isActivityDead((FragmentActivity) context);
    }

    public static boolean isDestroyed(Context context) {
        return !(context instanceof FragmentActivity) || isActivityDead((FragmentActivity) context);
    }

    public static boolean isFinishing(Context context) {
        return !(context instanceof FragmentActivity) || isActivityDead((FragmentActivity) context);
    }

    public static boolean isFinishingOrDestroyed(Context context) {
        return !(context instanceof FragmentActivity) || isActivityDead((FragmentActivity) context);
    }

    public static boolean isInvalid(Context context) {
        return !(context instanceof FragmentActivity) || isActivityDead((FragmentActivity) context);
    }

    public static boolean isUnavailable(Context context) {
        return !(context instanceof FragmentActivity) || isActivityDead((FragmentActivity) context);
    }

    public static boolean shouldKeepOpen(Context context) {
        // Same result as the wrappers above: true for a non-activity context or a dead activity.
        return !(context instanceof FragmentActivity) || isActivityDead((FragmentActivity) context);
    }
}
