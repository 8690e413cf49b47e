package com.onesignal;

import org.json.JSONObject;

/**
 * A push as OneSignal hands it to the app's extension: the notification parsed from its payload;
 * complete() only records that the extension finished with it.
 */
public class ReceivedPush extends OSNotificationReceivedEvent {
    public boolean completed;

    public ReceivedPush(JSONObject payload) {
        super(null, new OSNotification(payload));
    }

    @Override
    public synchronized void complete(OSNotification notification) {
        completed = true;
    }
}
