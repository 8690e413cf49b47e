package com.ixvevik.android.helper;

import android.content.Context;

/**
 * The host's reminder settings: decides whether a reminder may show now and hears when one was shown.
 */
public interface StateHolder extends ActivityProvider {

    void requestShow(Context context, String scene, String type, Runnable onReady);

    boolean isAllowed();

    void onShown(String type);
}
