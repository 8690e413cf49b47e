/*
 * Lists the callbacks the presenter uses to drive the screen. The activity's getNotification
 * removes the returned row from the list as well.
 */
package com.valvidex.file.app.notificationcleaner.notificationclean;

import com.valvidex.file.app.base.BaseView;
import com.valvidex.file.data.db.notificationcleaner.NotificationInfo;

import java.util.List;

public interface NotificationCleanView extends BaseView {
    NotificationInfo getNotification(int index);

    void showNotifications(List<NotificationInfo> result);

    void setCleanButtonVisible(boolean visible);

    void removeNotification(NotificationInfo notificationInfo);

    void openNotificationGuide();
}
