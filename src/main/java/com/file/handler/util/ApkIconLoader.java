package com.file.handler.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * The icon and label of an APK file that is not installed.
 */
public final class ApkIconLoader {

    public static Drawable loadIcon(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = archiveInfo(pm, apkPath);
        return info == null ? pm.getDefaultActivityIcon() : info.loadIcon(pm);
    }

    public static String getAppName(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = archiveInfo(pm, apkPath);
        return info == null ? null : info.loadLabel(pm).toString();
    }

    private static ApplicationInfo archiveInfo(PackageManager pm, String apkPath) {
        PackageInfo packageInfo = pm.getPackageArchiveInfo(apkPath, 0);
        if (packageInfo == null || packageInfo.applicationInfo == null) {
            return null;
        }
        // the resources are read from the archive itself
        packageInfo.applicationInfo.sourceDir = apkPath;
        packageInfo.applicationInfo.publicSourceDir = apkPath;
        return packageInfo.applicationInfo;
    }
}
