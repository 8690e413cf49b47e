package com.ixvevik.android.helper;

import android.graphics.drawable.Drawable;

/**
 * Holds the app an install/uninstall reminder tells about.
 */
public class AndroidNotifyRemindUninstallManager {

    public static AppInfo appInfo = new AppInfo("", null);

    public static class AppInfo {
        private final String appName;
        private final Drawable icon;

        public AppInfo(String appName, Drawable icon) {
            this.appName = appName;
            this.icon = icon;
        }

        public String getAppName() {
            return appName;
        }

        public Drawable getIcon() {
            return icon;
        }
    }
}
