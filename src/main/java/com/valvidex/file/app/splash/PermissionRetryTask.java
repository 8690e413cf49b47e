package com.valvidex.file.app.splash;

import android.content.Intent;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.main.MainActivity;
import com.valvidex.file.utils.ActivityUtils;

/**
 * 存储权限申请结束后（非清理模式）进入主界面
 */
class PermissionRetryTask implements Runnable {

    private final StartLaunchActivity activity;

    PermissionRetryTask(StartLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (ActivityUtils.isActivityDead(activity)) {
            return;
        }
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        StartLaunchActivity.safedkStartActivity(activity, intent);
        activity.finish();
    }
}
