/*
 * Per-app notification setting that is stored through LitePal and passed between Android
 * components as a Parcelable. NotificationAppManager builds these from resolved activities, fills
 * in the label and the white flag, saves them, and reads them back sorted. The Parcel constructor
 * and writeToParcel must keep the same field order, or values land in the wrong fields on the
 * receiving side.
 */
package com.valvidex.file.data.db.notificationcleaner;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.DataSupport;

public class NotificationAppInfo extends DataSupport implements Parcelable {

    /**
     * Rebuilds instances from a Parcel through the Parcel constructor; Android requires this
     * static field to be named CREATOR.
     */
    public static final Creator<NotificationAppInfo> CREATOR = new Creator<NotificationAppInfo>() {
        @Override
        public NotificationAppInfo[] newArray(final int size) {
            return new NotificationAppInfo[size];
        }

        @Override
        public NotificationAppInfo createFromParcel(final Parcel parcel) {
            return new NotificationAppInfo(parcel);
        }
    };
    private long id;
    private String packageName;
    private boolean isWhite;
    private ApplicationInfo appInfo;
    private String appName;
    private boolean isSysApp;
    private String topTitle;

    public NotificationAppInfo() {
    }

    public NotificationAppInfo(final String pkgName, final boolean isWhite) {
        packageName = pkgName;
        this.isWhite = isWhite;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: id, package, name, white flag,
     * ApplicationInfo, system flag, title. Booleans arrive as bytes, and any non-zero byte means
     * true.
     */
    public NotificationAppInfo(final Parcel parcel) {
        id = parcel.readLong();
        packageName = parcel.readString();
        appName = parcel.readString();
        isWhite = parcel.readByte() != 0;
        // Uses the ApplicationInfo class loader so the framework Parcelable can be recreated; a
        // null written by writeParcelable reads back as null.
        appInfo = parcel.readParcelable(ApplicationInfo.class.getClassLoader());
        isSysApp = parcel.readByte() != 0;
        topTitle = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(final ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(final String packageName) {
        this.packageName = packageName;
    }

    public boolean isSysApp() {
        return isSysApp;
    }

    public void setSysApp(final boolean sysApp) {
        isSysApp = sysApp;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(final String topTitle) {
        this.topTitle = topTitle;
    }

    public boolean isWhite() {
        return isWhite;
    }

    public void setIsWhite(final boolean isWhite) {
        this.isWhite = isWhite;
    }

    /**
     * Booleans go out as 1 or 0 through writeByte, and flags are passed on to ApplicationInfo so
     * it follows the same write options.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeLong(id);
        parcel.writeString(packageName);
        parcel.writeString(appName);
        parcel.writeByte((byte) (isWhite ? 1 : 0));
        parcel.writeParcelable(appInfo, flags);
        parcel.writeByte((byte) (isSysApp ? 1 : 0));
        parcel.writeString(topTitle);
    }
}
