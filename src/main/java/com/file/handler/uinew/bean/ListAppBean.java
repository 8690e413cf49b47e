package com.file.handler.uinew.bean;

import android.graphics.drawable.Drawable;

/**
 * One installed app as the apps list shows it.
 */
public class ListAppBean {

    private final String packageName;
    private final String appName;
    private final Drawable icon;
    private final long lastUpdateTime;
    private final long size;
    private final String packageSize;

    public ListAppBean(String packageName, String appName, Drawable icon, long lastUpdateTime, long size, String packageSize) {
        this.packageName = packageName;
        this.appName = appName;
        this.icon = icon;
        this.lastUpdateTime = lastUpdateTime;
        this.size = size;
        this.packageSize = packageSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /** The APK's size in bytes. */
    public long getSize() {
        return size;
    }

    /** The APK's size as the list shows it. */
    public String getPackageSize() {
        return packageSize;
    }
}
