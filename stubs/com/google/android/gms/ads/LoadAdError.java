package com.google.android.gms.ads;

/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads 20+ API, which Maven Central does not
 * serve: only play-services-ads-lite 19.0.1 is, without this API). Only the members the app calls.
 * No ad network is reached: every load ends in no fill, told through the load callback.
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** What every load in this stand-in ends with (not in the real SDK). */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
