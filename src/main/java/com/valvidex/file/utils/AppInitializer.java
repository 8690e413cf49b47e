package com.valvidex.file.utils;

import java.util.Map;

import unnamed.EventTracker2;

/** App-start events: recorded through {@link EventTracker2}. */
public class AppInitializer {

    public static void reportEvent(String event, Map<String, Object> params) {
        EventTracker2.logEvent(event, params);
    }
}
