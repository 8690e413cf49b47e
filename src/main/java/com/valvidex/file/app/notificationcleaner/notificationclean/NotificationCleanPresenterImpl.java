/*
 * Connects the list screen to the notification repository. Loading and clearing all run on the io
 * scheduler, and their results are delivered to the view on the main thread. A single swipe
 * removal runs synchronously on the caller's thread. attachView must be called before any other
 * method, because every path calls the stored view.
 */
package com.valvidex.file.app.notificationcleaner.notificationclean;

import android.content.Context;

import com.valvidex.file.data.db.notificationcleaner.NotificationInfo;
import com.valvidex.file.utils.NotificationUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import unnamed.DisposableContainer;
import unnamed.MainSchedulerProvider;
import unnamed.NotificationRepository;
import unnamed.SchedulerProvider;

public class NotificationCleanPresenterImpl implements NotificationCleanPresenter {
    private final DisposableContainer disposables = new DisposableContainer();
    private NotificationCleanView view;
    private Context context;

    public NotificationCleanPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void removeAt(int index) {
        // getNotification, as the activity implements it, removes the row from the adapter and
        // returns it, so the list and the repository both lose the record.
        NotificationInfo info = view.getNotification(index);
        NotificationRepository.getInstance(context).delete(info);
        // Visibility is recomputed from the repository after the delete, so removing the last
        // record hides the clean button.
        boolean cleanButtonVisible = !NotificationRepository.getInstance(context).getNotifications().isEmpty();
        view.setCleanButtonVisible(cleanButtonVisible);
    }

    @Override
    public void attachView(NotificationCleanView view) {
        this.view = view;
    }

    @Override
    public void cleanAll() {
        disposables.add(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                List<NotificationInfo> notifications = NotificationRepository.getInstance(context).getNotifications();
                ArrayList<NotificationInfo> notificationInfos = new ArrayList<>();
                // Iterates a copy, so the loop does not depend on whether delete changes the list
                // the repository returned.
                notificationInfos.addAll(notifications);
                for (NotificationInfo item : notificationInfos) {
                    NotificationRepository.getInstance(context).delete(item);
                    // Each deleted record is emitted one at a time, and the main thread removes
                    // that row with the adapter's id-based remove, so rows disappear one after
                    // another.
                    e.onNext(item);
                }
                e.onComplete();
            }
        }).subscribeOn(SchedulerProvider.io())
                .observeOn(MainSchedulerProvider.mainThread())
                .subscribe(
                        next -> {
                            view.removeNotification((NotificationInfo) next);
                        },
                        error -> {
                        },
                        () -> view.setCleanButtonVisible(false)
                ));
    }

    @Override
    public void onStart() {
        // Without notification-listener access nothing is loaded. The activity opens the guide
        // screen and finishes instead.
        if (!NotificationUtils.isNotificationListenerEnabled(context.getApplicationContext())) {
            view.openNotificationGuide();
            return;
        }

        disposables.add(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                CountDownLatch loaded = new CountDownLatch(1);
                // The listener is registered before loadAll, so a load that finishes at once still
                // counts the latch down. await then blocks the io thread until a load-finished
                // callback arrives.
                NotificationRepository.LoadListener listener = loaded::countDown;
                NotificationRepository.getInstance(context).addLoadListener(listener);
                NotificationRepository.getInstance(context).loadAll();
                loaded.await();
                NotificationRepository.getInstance(context).removeLoadListener(listener);
                // The emitted object is only a signal. The list itself is read again from the
                // repository on the main thread.
                e.onNext(new Object());
            }
        }).subscribeOn(SchedulerProvider.io())
                .observeOn(MainSchedulerProvider.mainThread())
                .subscribe(next -> {
                            List<NotificationInfo> notifications =
                                    NotificationRepository.getInstance(context).getNotifications();
                            view.setCleanButtonVisible(!notifications.isEmpty());
                            view.showNotifications(notifications);
                        }
                ));
    }
}
