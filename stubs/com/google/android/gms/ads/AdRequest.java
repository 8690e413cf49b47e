package com.google.android.gms.ads;

/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads 20+ API, which Maven Central does not
 * serve: only play-services-ads-lite 19.0.1 is, without this API). Only the members the app calls.
 * No ad network is reached: every load ends in no fill, told through the load callback.
 */
public class AdRequest {

    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }
}
