/*
 * Declares the actions the list screen forwards to its presenter: load, clear all, remove one row.
 */
package com.valvidex.file.app.notificationcleaner.notificationclean;

import com.valvidex.file.app.base.BasePresenter;

public interface NotificationCleanPresenter extends BasePresenter<NotificationCleanView> {
    void onStart();

    void cleanAll();

    void removeAt(int index);
}
