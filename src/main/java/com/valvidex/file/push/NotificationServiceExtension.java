/*
 * Handles each incoming OneSignal push: it reads the launch URL, passes it to PushHelper for event
 * logging, then either suppresses the system notification or hands the event to PushNotifier.
 * Suppression needs both the forced setting from SettingsHelper and a URL suffix that passes
 * isAllowedExtension; otherwise processing is delegated.
 */
package com.valvidex.file.push;

import android.content.Context;

import com.valvidex.file.StringDecoder;
import com.onesignal.OneSignal;
import com.onesignal.OSNotificationReceivedEvent;

import unnamed.Logger4;
import unnamed.SettingsHelper;

public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
    /**
     * 根据链接最后一个分隔符之后的后缀判断是否允许
     *
     * @param url 消息链接
     * @return 后缀不包含指定内容时返回 true，链接不合法时返回 false
     */
    private boolean isAllowedExtension(String url) {
        boolean hasBlockedPostfix = false;
        try {
            // If the separator is absent, lastIndexOf gives -1, so +1 yields 0 and the whole
            // lower-cased URL is checked; a null URL throws here and is reported as not allowed.
            String postfix = url.substring(url.lastIndexOf(StringDecoder.decode("")) + 1).toLowerCase();
            Logger4.debug(Logger4.TAG, StringDecoder.decode("") + url + "  " + postfix);
            hasBlockedPostfix = postfix.contains(StringDecoder.decode(""));

        } catch (Exception e) {
            return false;
        }
        return !hasBlockedPostfix;
    }

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notification) {
        Logger4.debug(Logger4.TAG, StringDecoder.decode(""));
        String url = notification.getNotification().getLaunchURL();
        // Logging runs before the decision, so every received push is recorded whichever branch
        // follows.
        PushHelper.showNotification(context, url);
        boolean force = SettingsHelper.isForced();
        boolean allowed = isAllowedExtension(url);
        Logger4.debug(Logger4.TAG, StringDecoder.decode("") + force + StringDecoder.decode("") + allowed);
        // Completing with null tells OneSignal not to display the notification, so only forced
        // pushes with an allowed URL are dropped here.
        if (force && allowed) {
            //取消系统推送
            notification.complete(null);
        } else {
            PushNotifier.processPayload(context,notification);
        }
    }
}
