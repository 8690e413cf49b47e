/*
 * LitePal row describing one posted notification: its source package, tag, post time, title and
 * text. The pendingIntent is marked ignored by LitePal, so it is never stored and is null on rows
 * loaded from the database; it only lives on objects kept in memory.
 */
package com.valvidex.file.data.db.notificationcleaner;

import android.app.PendingIntent;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class NotificationInfo extends DataSupport {

    private long id;
    private String notificationTag;
    private String targetPackage;
    /**
     * Holds whatever time value the caller passes; no unit or range check is applied.
     */
    private long postTime;
    private String notificationTitle;
    private String contentText;
    @Column(ignore = true)
    public PendingIntent pendingIntent;

    public NotificationInfo() {
    }

    /**
     * Takes an int id and widens it into the long field. The arguments go id, package, tag, time,
     * title, text, which differs from the field order, so callers must match them by position.
     */
    public NotificationInfo(final int id, final String pkg, final String tag, final long postTime,
                            final String title, final String text) {
        this.id = id;
        targetPackage = pkg;
        notificationTag = tag;
        this.postTime = postTime;
        notificationTitle = title;
        contentText = text;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(final String contentText) {
        this.contentText = contentText;
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public String getNotificationTag() {
        return notificationTag;
    }

    public void setNotificationTag(final String notificationTag) {
        this.notificationTag = notificationTag;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(final String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public long getPostTime() {
        return postTime;
    }

    public void setPostTime(final long postTime) {
        this.postTime = postTime;
    }

    public String getTargetPackage() {
        return targetPackage;
    }

    public void setTargetPackage(final String targetPackage) {
        this.targetPackage = targetPackage;
    }
}
