/*
 * Takes over clearable notifications from other apps while the feature flag and listener access
 * are both on. It records each one in NotificationRepository and then cancels the original from
 * the status bar. postedNotifications holds the StatusBarNotification objects taken so far,
 * matched by id and package, to tell a new post from an update. The repository's load, add and
 * remove listeners all end in refreshSummaryNotification. That method redraws one ongoing
 * notification with id 4040, showing the count and up to four app icons, or cancels it when the
 * repository is empty. The listeners are registered in onCreate and removed in onDestroy.
 */
package com.valvidex.file.app.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.main.MainActivity;
import com.valvidex.file.data.db.notificationcleaner.NotificationAppManager;
import com.valvidex.file.data.db.notificationcleaner.NotificationInfo;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.NotificationUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;
import unnamed.NotificationRepository;
import unnamed.PrefsManager;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class NotificationListener extends NotificationListenerService {
    private static final String TAG = NotificationListener.class.getSimpleName();

    /**
     * Fetched lazily on the first summary refresh and kept for later refreshes.
     */
    private NotificationManager notificationManager;
    private Notification ongoingNotification;
    /**
     * Created in onCreate; isPackageAllowed reads it to skip whitelisted packages.
     */
    private NotificationAppManager filterDao;
    /**
     * Created once on Android O and above; its id, the string "4040", must match the channel id
     * the summary builder uses.
     */
    private NotificationChannel notificationChannel;

    /**
     * Guarded by synchronized blocks in onNotificationPosted; an entry is added when a
     * notification is first taken and dropped when the repository reports its removal.
     */
    private ArrayList<StatusBarNotification> postedNotifications = new ArrayList<>();
    private NotificationRepository.LoadListener refreshListener = () -> {
        Logger2.logError(TAG, StringDecoder.decode(""));
        refreshSummaryNotification();
    };
    private NotificationRepository.AddListener updateListener = notification -> {
        Logger2.logError(TAG, StringDecoder.decode(""));
        refreshSummaryNotification();
    };
    /**
     * Drops the first held notification whose id and package match the removed repository entry,
     * then redraws the summary so the count and icons follow the repository.
     */
    private NotificationRepository.RemoveListener removeListener = notification -> {
        StatusBarNotification prevStatusNot = null;
        for (StatusBarNotification statusBarNotification : postedNotifications) {
            if (statusBarNotification.getId() == notification.getId() && statusBarNotification.getPackageName().equals(notification.getTargetPackage())) {
                prevStatusNot = statusBarNotification;
                break;
            }
        }
        if (prevStatusNot != null) {
            postedNotifications.remove(prevStatusNot);
        }
        refreshSummaryNotification();
    };

    /**
     * A match needs only the same id and package; the tag is ignored, so two notifications sharing
     * an id with different tags count as one. Both the in-memory list and the repository are
     * checked, so an entry loaded from storage still counts as posted.
     */
    private boolean isAlreadyPosted(StatusBarNotification statusBarNotification) {
        // Check statuses that will be cancelled by the listener
        for (StatusBarNotification alreadyPostedNot : postedNotifications) {
            if (alreadyPostedNot.getId() == statusBarNotification.getId() && alreadyPostedNot.getPackageName().equals(statusBarNotification.getPackageName())) {
                return true;
            }
        }

        // Check notifications already stored in the repository
        List<NotificationInfo> oldStatusList = NotificationRepository.getInstance(this).getNotifications();
        for (NotificationInfo alreadyPostedWrapper : oldStatusList) {
            if (alreadyPostedWrapper.getId() == statusBarNotification.getId() && statusBarNotification.getPackageName().equals(alreadyPostedWrapper.getTargetPackage())) {
                return true;
            }
        }

        return false;
    }

    private boolean isServiceEnabled() {
        return PrefsManager.getInstance().isFeatureEnabled();
    }

    private boolean isPackageAllowed(String packageName) {
        // Excludes this app's own package, so the summary notification it posts is never taken
        // over by itself.
        return !getPackageName().equals(packageName) && !filterDao.isWhite(packageName);
    }

    /**
     * If the notification is held in memory, the old object is replaced, and the new one moves to
     * the end of the list. A match found only in the repository leaves the list unchanged. Unlike
     * cacheNotification, there is no fallback when the text extra is empty.
     */
    private void storeUpdatedNotification(StatusBarNotification sbNotification) {
        StatusBarNotification prevStatusNot = null;
        for (StatusBarNotification statusBarNotification : postedNotifications) {
            if (statusBarNotification.getId() == sbNotification.getId() && statusBarNotification.getPackageName().equals(sbNotification.getPackageName())) {
                prevStatusNot = statusBarNotification;
                break;
            }
        }

        if (prevStatusNot != null) {
            // We remove the notification and store the updated version.
            postedNotifications.remove(prevStatusNot);
            postedNotifications.add(sbNotification);
        }

        String packageName = sbNotification.getPackageName();
        int id = sbNotification.getId();
        long postTime = sbNotification.getPostTime();
        String tag = sbNotification.getTag();

        Bundle extras = sbNotification.getNotification().extras;
        String notificationTitle = extras.getString(StringDecoder.decode(""));
        String notificationText = extras.getString(StringDecoder.decode(""));

        NotificationInfo notificationInfo = new NotificationInfo(id, packageName, tag, postTime, notificationTitle, notificationText);
        notificationInfo.pendingIntent = sbNotification.getNotification().contentIntent;
        // update, not add, so the repository keeps one entry for this id and package.
        NotificationRepository.getInstance(this).update(notificationInfo);
    }

    private void setAppIcon(RemoteViews remoteViews, int imageId, NotificationInfo notificationInfo) {
        PackageManager pm = getPackageManager();
        try {
            Drawable drawable = pm.getApplicationIcon(notificationInfo.getTargetPackage());
            // Renders the app icon at its intrinsic size into an ARGB_8888 bitmap, because
            // RemoteViews takes a bitmap rather than a Drawable.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(new Canvas(bitmap));
            remoteViews.setImageViewBitmap(imageId, bitmap);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An uninstalled or unknown package falls back to this app's own icon.
            remoteViews.setImageViewResource(imageId, R.mipmap.i);
        }
    }

    @SuppressLint("WrongConstant")
    private void refreshSummaryNotification() {
        List<NotificationInfo> notificationInfos = NotificationRepository.getInstance(this).getNotifications();
        Logger2.logError(TAG, StringDecoder.decode("") + notificationInfos.size());
        // With no stored notifications, the summary is cancelled instead of being shown with a
        // count of zero.
        if (notificationInfos.size() == 0) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(""));
            }
            notificationManager.cancel(4040);
            return;
        }
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(""));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null && notificationChannel == null) {
                notificationChannel = new NotificationChannel(String.valueOf(4040),
                        StringDecoder.decode(""),
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.hi);
        // The message is the count followed by a string resource, for example 6 entries giving "6"
        // plus that text.
        remoteViews.setTextViewText(com.bytedance.R.id.message, notificationInfos.size() + getString(R.string.ra));
        // Shows one icon per stored notification, up to four slots; with 6 entries only the first
        // four icons appear, while the message still counts all 6.
        if (notificationInfos.size() == 1) {
            setAppIcon(remoteViews, R.id.sh, notificationInfos.get(0));
            remoteViews.setViewVisibility(R.id.sh, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.si, View.GONE);
            remoteViews.setViewVisibility(R.id.sj, View.GONE);
            remoteViews.setViewVisibility(R.id.sk, View.GONE);
        } else if (notificationInfos.size() == 2) {
            setAppIcon(remoteViews, R.id.sh, notificationInfos.get(0));
            setAppIcon(remoteViews, R.id.si, notificationInfos.get(1));
            remoteViews.setViewVisibility(R.id.sh, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.si, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.sj, View.GONE);
            remoteViews.setViewVisibility(R.id.sk, View.GONE);
        } else if (notificationInfos.size() == 3) {
            setAppIcon(remoteViews, R.id.sh, notificationInfos.get(0));
            setAppIcon(remoteViews, R.id.si, notificationInfos.get(1));
            setAppIcon(remoteViews, R.id.sj, notificationInfos.get(2));
            remoteViews.setViewVisibility(R.id.sh, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.si, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.sj, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.sk, View.GONE);
        } else {
            setAppIcon(remoteViews, R.id.sh, notificationInfos.get(0));
            setAppIcon(remoteViews, R.id.si, notificationInfos.get(1));
            setAppIcon(remoteViews, R.id.sj, notificationInfos.get(2));
            setAppIcon(remoteViews, R.id.sk, notificationInfos.get(3));
            remoteViews.setViewVisibility(R.id.sh, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.si, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.sj, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.sk, View.VISIBLE);
        }
        // Build Notification
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(NotificationListener.this, String.valueOf(4040))
                .setSmallIcon(R.mipmap.o)
                .setContent(remoteViews)
                .setAutoCancel(false)
                .setVibrate(new long[]{0L})
                .setSound(null)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setWhen(Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH ? Long.MAX_VALUE : System.currentTimeMillis());

        // Secret visibility keeps the summary off the lock screen.
        mBuilder.setVisibility(Notification.VISIBILITY_SECRET);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(StringDecoder.decode(""),
                StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""),
                StringDecoder.decode(""));
        // Request code 4040 with FLAG_UPDATE_CURRENT makes each rebuild reuse the same
        // PendingIntent with fresh extras; FLAG_IMMUTABLE is required for PendingIntents on
        // Android 12 and above.
        PendingIntent contentIntent = PendingIntent.getActivity(this,
                4040,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(contentIntent);
        ongoingNotification = mBuilder.build();
        try {
            // A failed post is ignored; the next repository event tries again.
            notificationManager.notify(4040, ongoingNotification);
        } catch (Exception e) {
        }
    }

    /**
     * Callers add to postedNotifications only inside the synchronized block in
     * onNotificationPosted.
     */
    private void cacheNotification(StatusBarNotification sbNotification) {
        postedNotifications.add(sbNotification);
        String packageName = sbNotification.getPackageName();
        int id = sbNotification.getId();
        long postTime = sbNotification.getPostTime();
        String tag = sbNotification.getTag();

        Bundle extras = sbNotification.getNotification().extras;
        String notificationTitle = extras.getString(StringDecoder.decode(""));
        String notificationText = extras.getString(StringDecoder.decode(""));

        // Text falls back first to the ticker text, then to another extras key, so a notification
        // without a text extra can still have text.
        if (notificationText == null || notificationText.isEmpty()) {
            if (sbNotification.getNotification().tickerText != null) {
                notificationText = new StringBuilder(sbNotification.getNotification().tickerText).toString();
            }
        }
        if (notificationText == null || notificationText.isEmpty()) {
            notificationText = extras.getString(StringDecoder.decode(""));
        }
        NotificationInfo notificationInfo = new NotificationInfo(id, packageName, tag, postTime, notificationTitle, notificationText);
        notificationInfo.pendingIntent = sbNotification.getNotification().contentIntent;
        NotificationRepository.getInstance(this).add(notificationInfo);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG, StringDecoder.decode(""));
        // Delegating to the superclass is what lets the system connect this service as a
        // notification listener.
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        Log.e(TAG, StringDecoder.decode(""));
        super.onCreate();
        // filterDao is created before any notification can reach isPackageAllowed, and the
        // listeners are registered before loadAll so they are already in place when loading runs.
        filterDao = new NotificationAppManager(this);
        NotificationRepository.getInstance(this).addLoadListener(refreshListener);
        NotificationRepository.getInstance(this).addAddListener(updateListener);
        NotificationRepository.getInstance(this).addRemoveListener(removeListener);
        NotificationRepository.getInstance(this).loadAll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same listener instances registered in onCreate, so the repository stops
        // calling back into this service after it is destroyed.
        NotificationRepository.getInstance(this).removeLoadListener(refreshListener);
        NotificationRepository.getInstance(this).removeAddListener(updateListener);
        NotificationRepository.getInstance(this).removeRemoveListener(removeListener);
    }

    @Override
    public void onListenerConnected() {
        Logger2.logDebug(TAG, StringDecoder.decode(""));
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbNotification) {
        // Returns early, leaving the notification untouched, when the feature is off, listener
        // access is missing, the notification is null, or it cannot be cleared.
        if (!isServiceEnabled()) {
            return;
        }
        if (!NotificationUtils.isNotificationListenerEnabled(this)) {
            return;
        }
        if (sbNotification == null) {
            return;
        }
        if (!sbNotification.isClearable()) {
            return;
        }
        // Skip this app's own notifications and whitelisted packages
        if (!isPackageAllowed(sbNotification.getPackageName())) {
            return;
        }

        // Checking and recording happen under one lock, so two posts with the same id and package
        // cannot both be treated as new.
        synchronized (postedNotifications) {
            if (isAlreadyPosted(sbNotification)) {
                // Already posted: update the stored notification.
                storeUpdatedNotification(sbNotification);
            } else {
                cacheNotification(sbNotification);
            }
        }
        try {
            // Before Lollipop a notification is cancelled by package, tag and id; from Lollipop
            // on, by its key. It is cancelled whether it was new or an update, because the
            // repository now holds the copy.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                cancelNotification(sbNotification.getPackageName(), sbNotification.getTag(), sbNotification.getId());
            } else {
                cancelNotification(sbNotification.getKey());
            }
        } catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbNotification) {
        // Only logs; the held list and the repository change only through the repository's remove
        // listener.
        if (sbNotification.isClearable()) {
            Logger2.logDebug(TAG, StringDecoder.decode("") + sbNotification.getPackageName());
        }
    }
}
