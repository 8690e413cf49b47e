/*
 * Contract for a pluggable provider. The helpers query it for remote strings and flags, readiness
 * and device status, and they forward tags, events and intents to it. initSdk takes an app id and
 * key and reports back through an AdCallback.
 */
package com.ixvevik.android.helper;

import android.content.Context;
import android.content.Intent;

public interface ActivityProvider {

    void initSdk(Context context, String appId, String appKey, AdCallback listener);

    void setUserKey(String userKey);

    void setExternalId(String externalId);

    void reportEvent(String event);

    void setTag(String key, String value);

    void handleIntent(Context context, Intent intent);

    boolean isReady();

    boolean isSubscribed();

    boolean isPrimaryDevice();

    String getStringValue(String key);

    boolean getBooleanFlag(String key, boolean isOptIn);

    float getScore();

    void startIntent(Context context, Intent intent);

    Class<?> getActivityClass();

}
