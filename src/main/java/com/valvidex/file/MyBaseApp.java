package com.valvidex.file;

import android.app.Application;
import android.content.Context;

import com.ad.report.TCUtil;
import com.ixvevik.android.helper.AndroidNotifyRemindSdk;
import com.valvidex.file.app.battery.BatManager;
import com.valvidex.file.data.memorymodel.RunningAppManager;
import com.valvidex.file.push.PushHelper;
import com.valvidex.file.utils.ClipboardMonitor;
import com.valvidex.file.utils.PreferenceStore;

import org.litepal.LitePal;

import unnamed.ActivityTracker;
import unnamed.AdSdk;
import unnamed.PromoController;
import unnamed.NotificationRepository;
import unnamed.PrefsManager;

public class MyBaseApp extends Application {

    private static Context context;

    private static int batteryLevel = -1;

    public static Context getContext() {
        return context;
    }

    public static int getBatteryLevel() {
        return batteryLevel;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        PrefsManager.getInstance().init(this);
        PreferenceStore.getInstance().init(this);
        PrefsManager.getInstance().recordInstallTimeIfAbsent();
        BatManager.register(this, level -> batteryLevel = level);
        LitePal.initialize(this);
        AndroidNotifyRemindSdk.init(this);
        RunningAppManager.DEFAULT_INSTANCE.initialize(this);
        ActivityTracker.register(this);
        NotificationRepository.getInstance(this).syncWithSystem();
        ClipboardMonitor.getInstance().start(this);
        PushHelper.initOneSignal(this);
        AdSdk.INSTANCE.registerChecker(this);
        TCUtil.init(this);
        registerActivityLifecycleCallbacks(new PromoController.ActivityLifecycleHook());
    }
}
