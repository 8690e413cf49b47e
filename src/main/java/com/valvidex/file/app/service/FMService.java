/*
 * A started service built on DBaseService. On Android O and above, each create and each start
 * command posts a silent foreground notification under a channel whose id is the package name. A
 * start command also calls StayService.startServiceWhenIdle and, half a second later, leaves the
 * foreground state and removes the notification. Failures while creating the channel or going
 * foreground are swallowed, so the service then keeps running without a foreground notification.
 * Binding is not offered, since onBind returns null.
 */
package com.valvidex.file.app.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.valvidex.file.StringDecoder;
import com.tiger.cmp.DBaseService;

import org.litepal.R;

public class FMService extends DBaseService {

    private Handler handler = new Handler(Looper.getMainLooper());

    private String getChannelName() {
        return StringDecoder.decode("");
    }

    private void startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            // The channel id given to the builder is the package name, matching the id
            // createNotificationChannel uses; a mismatch would leave the notification without a
            // channel.
            Notification.Builder builder = new Notification.Builder(this, getPackageName());
            builder.setContentTitle(getResources().getString(R.string.app_name));
            builder.setContentText(getResources().getString(R.string.app_name));
            builder.setSmallIcon(com.valvidex.file.manage.explore.R.mipmap.i);
            Notification notification = builder.build();
            try {
                // startForeground needs a non-zero notification id; any failure is ignored.
                startForeground(4130, notification);
            } catch (Exception e) {
                //do nothing
            }
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        try {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(getPackageName(), getChannelName(), importance);
            NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(""));
            channel.setDescription(StringDecoder.decode(""));
            channel.enableLights(false);
            channel.enableVibration(false);
            // No sound, lights or vibration keep the short-lived foreground notification silent.
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForegroundNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Foreground is entered again on every start command, before the delayed stop below, so
        // each start gets its own half-second foreground window.
        startForegroundNotification();
        startKeepAliveService(this);

        // The handler runs on the main looper, and stopForeground(true) also removes the
        // notification posted above.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopForeground(true);
            }
        }, 500);

        return super.onStartCommand(intent, flags, startId);
    }

    public static void startKeepAliveService(Context context) {
        StayService.startServiceWhenIdle(context);
    }
}
