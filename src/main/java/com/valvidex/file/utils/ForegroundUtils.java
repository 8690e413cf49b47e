/*
 * Reports whether this app's package owns the top running task. Any failure counts as not in the
 * foreground.
 */
package com.valvidex.file.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.valvidex.file.StringDecoder;

import java.util.List;

public class ForegroundUtils {

    public static boolean isAppInForeground(Context context) {
        try {
            String packageName = context.getPackageName();
            ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
            // Only the topmost task is requested. Any exception, such as from an empty list or a
            // null top activity, ends in false.
            List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
            ActivityManager.RunningTaskInfo topTask = tasks.get(0);
            String topPackageName = topTask.topActivity.getPackageName();
            return topPackageName != null && topPackageName.equals(packageName);
        } catch (Exception ignore) {
        }
        return false;
    }

}
