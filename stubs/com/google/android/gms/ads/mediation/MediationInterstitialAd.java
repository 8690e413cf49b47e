package com.google.android.gms.ads.mediation;

import android.content.Context;

/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads 20+ API, which Maven Central does not
 * serve: only play-services-ads-lite 19.0.1 is, without this API). Only the members the app calls.
 * No ad network is reached: every load ends in no fill, told through the load callback.
 */
public interface MediationInterstitialAd {

    void showAd(Context context);
}
