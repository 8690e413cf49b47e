package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads 20+ API, which Maven Central does not
 * serve: only play-services-ads-lite 19.0.1 is, without this API). Only the members the app calls.
 * No ad network is reached: every load ends in no fill, told through the load callback.
 */
public abstract class RewardedAd {

    public static void load(Context context, String adUnitId, AdManagerAdRequest adRequest,
                            RewardedAdLoadCallback loadCallback) {
        loadCallback.onAdFailedToLoad(LoadAdError.noFill());
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
