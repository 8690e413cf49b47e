/*
 * Single-method callback passed to ActivityProvider.initSdk and signalled through onComplete.
 */
package com.ixvevik.android.helper;

public interface AdCallback {
    void onComplete();
}
