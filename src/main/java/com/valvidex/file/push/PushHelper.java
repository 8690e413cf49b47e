/*
 * Static helpers for push handling: OneSignal setup and tagging, analytics for received and opened
 * pushes, and a cached push config. saveConfig downloads the push image into app storage and
 * writes a WebConfig JSON string to PrefsManager, and getConfig reads that string back. The local
 * picture path in the saved config depends on cacheFileExists, so the stored config only points at
 * a file the check reported present.
 */
package com.valvidex.file.push;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.utils.ChildItem;
import com.valvidex.file.utils.JsonUtils;
import com.onesignal.OneSignal;

import java.io.File;
import java.util.HashMap;

import unnamed.EventTracker;
import unnamed.EventTracker2;
import unnamed.Logger4;
import unnamed.PrefsManager;
import unnamed.PushData;
import unnamed.WebConfig;

public class PushHelper {
    /**
     * 获取当前缓存的推送配置数据
     *
     * @return 推送配置数据，读取失败时为 null
     */
    public static WebConfig getConfig() {
        WebConfig moxinInfo = null;
        try {
            // Any parse or read failure leaves the result null, so callers must handle a null
            // config.
            String configMoxin = PrefsManager.getInstance().getStringOrEmpty(StringDecoder.decode(""));
            moxinInfo = JsonUtils.fromJson(configMoxin, WebConfig.class);
        } catch (Exception ignored) {
        }
        return moxinInfo;
    }

    /**
     * 初始化推送sdk
     *
     * @param application 提供Application
     */
    public static final void initOneSignal(Application application) {
        // OneSignal is initialised only when the decoded app id is non-empty; otherwise only a
        // debug line is logged.
        if (!TextUtils.isEmpty(StringDecoder.decode(""))) {
            OneSignal.initWithContext(application);
            OneSignal.setAppId(StringDecoder.decode(""));
        } else {
            Logger4.debug(Logger4.TAG, StringDecoder.decode(""));
        }
    }

    /**
     * 检测文件是否已缓存物理文件
     *
     * @param application 上下文
     * @return true 存在
     */
    public static boolean cacheFileExists(Context application) {
        try {
            // A failure while resolving the files directory is treated the same as a missing file.
            String path = application.getFilesDir().getAbsolutePath() + StringDecoder.decode("");
            return new File(path).exists();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 保存推送配置数据
     *
     * @param config 推送配置数据
     */
    public static void saveConfig(Context application, PushData config) {
        try {
            String path = application.getFilesDir().getAbsolutePath() + StringDecoder.decode("");
            File file = new File(path);
            // The directory is created first so the download target has a parent folder.
            if (!file.exists()) {
                file.mkdir();
            }
            String filePath = path + StringDecoder.decode("");
            File cacheFile = new File(filePath);
            // A previous image is deleted so a failed download cannot leave an old picture behind.
            if (cacheFile.exists()) {
                cacheFile.delete();
            }
            PushBitmapLoader.downloadFile(config.getImage1(), filePath);
            // If the check fails, the stored local path is an empty string rather than a stale
            // file path.
            String localPic = cacheFileExists(application) ? filePath : "";
            WebConfig webConfig = new WebConfig(config.getTitle(), config.getContent(), config.getImage1(), localPic, config.getLaunchURL());

            String json = JsonUtils.toJson(webConfig);
            PrefsManager.getInstance().setString(StringDecoder.decode(""), json);
        } catch (Exception ex) {
        }
    }

    public static void setPushEnabled(boolean enable) {
        // The boolean is sent as the string "true" or "false".
        OneSignal.sendTag(StringDecoder.decode(""), enable + "");
    }

    /**
     * 记录推送事件
     *
     * @param context 应用上下文
     * @param url     推送链接
     */
    public static void showNotification(Context context, String url) {
        Logger4.debug(Logger4.TAG, StringDecoder.decode("") + url);
        boolean oldUser = ChildItem.isOldUser(context);
        if (!TextUtils.isEmpty(url)) {
            String path = Uri.parse(url).getPath();
            // Links to other apps are logged under a fixed decoded path instead of their own path.
            if (!url.contains(StringDecoder.decode("") + context.getPackageName())) {//链接不属于本应用
                path = StringDecoder.decode("");
            }
            if (oldUser) {
                EventTracker.trackForOldUser(StringDecoder.decode(""), path, StringDecoder.decode(""));
            } else {
                EventTracker.trackForNewUser(StringDecoder.decode(""), path, StringDecoder.decode(""));
            }
        } else {
            if (oldUser) {
                EventTracker.trackForOldUser(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                EventTracker.trackForNewUser(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
    }

    /**
     * 处理从通知点进入的推送数据
     *
     * @param context App上下文
     * @param intent  从推送打开的意向
     */
    public static void handleNotificationIntent(Context context, Intent intent) {
        // A missing extra gives -1 and a null intent gives 0; only positive ids cancel a shown
        // notification.
        int pushId = intent != null ? intent.getIntExtra(StringDecoder.decode(""), -1) : 0;
        if (pushId > 0) {
            NotificationManagerCompat.from(context).cancel(pushId);
        }
        String pushUrl = intent != null ? intent.getStringExtra(StringDecoder.decode("")) : "";
        // The tag defaults to 1 when the extra is missing or the intent is null.
        int pushTag = intent != null ? intent.getIntExtra(StringDecoder.decode(""), 1) : 1;
        // An open event is logged only when a push URL is present.
        if (!TextUtils.isEmpty(pushUrl)) {//有链接
            HashMap<String, Object> params = new HashMap<>();
            params.put(StringDecoder.decode(""), pushUrl);
            params.put(StringDecoder.decode(""), pushTag);
            EventTracker2.logEvent(StringDecoder.decode(""), params);
        }
    }
}
