package com.valvidex.file.app.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.valvidex.file.utils.CleanNotifications;

/**
 * 常驻服务：在通知栏挂上工具栏通知，并保持进程存活
 */
public class StayService extends Service {

    public static void start(Context context) {
        try {
            context.startService(new Intent(context, StayService.class));
        } catch (Exception e) {
            // a background app may not start services
        }
    }

    /**
     * 主线程空闲时再启动，不拖慢当前界面
     */
    public static void startServiceWhenIdle(final Context context) {
        Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            start(context.getApplicationContext());
            return false;
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CleanNotifications.startForegroundNotification(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
