/*
 * Stand-in for ByteDance's AppLog analytics SDK (not served by any registry): events are kept in
 * memory on this device, with a user id and a session id of this process.
 */
package com.bytedance.applog;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class AppLog {
    private static final String USER_ID = UUID.randomUUID().toString();
    private static final String SESSION_ID = UUID.randomUUID().toString();
    private static final List<String> EVENTS = new ArrayList<>();

    private AppLog() {
    }

    public static synchronized void onEventV3(String event, Bundle params) {
        EVENTS.add(event + (params == null ? "" : " " + params));
    }

    public static synchronized List<String> getEvents() {
        return new ArrayList<>(EVENTS);
    }

    public static String getUserUniqueID() {
        return USER_ID;
    }

    public static String getSessionId() {
        return SESSION_ID;
    }
}
