/*
 * Acts as the mediation Adapter and sends each ad format to its own per-request object. Banner,
 * interstitial, native and rewarded loads each construct a new instance from the configuration and
 * load callback, then call its loadAd at once. The adapter keeps no state between requests, so
 * every request gets a fresh loader bound to the callbacks it was given. Initialization does no
 * setup of its own and reports success right away.
 */
package com.google.ads.mediation.customgam;

import android.content.Context;
import android.util.Log;

import com.android.support.content.StringDecryptor;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.VersionInfo;

import java.util.List;

public class GamCustomEvent extends Adapter {

    private final String TAG = GamCustomEvent.class.getSimpleName();

    @Override
    public void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> list) {
        try {
            // There is nothing to set up, so success is signalled immediately. Failure is reported
            // only if that call itself throws.
            initializationCompleteCallback.onInitializationSucceeded();
        } catch (Throwable throwable) {
            Log.e(TAG, StringDecryptor.decrypt(""));
            initializationCompleteCallback.onInitializationFailed(StringDecryptor.decrypt(""));
        }
    }

    @Override
    public void loadBannerAd(MediationBannerAdConfiguration mediationBannerAdConfiguration,
                             MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        // The constructors only store their arguments, so all parsing, loading and failure
        // reporting happen inside loadAd.
        new GamCustomBanner(mediationBannerAdConfiguration, mediationAdLoadCallback).loadAd();
    }

    @Override
    public void loadInterstitialAd(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        new GamCustomInterstitial(mediationInterstitialAdConfiguration, mediationAdLoadCallback).loadAd();
    }

    @Override
    public void loadNativeAd(MediationNativeAdConfiguration mediationNativeAdConfiguration,
                             MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        // Native and rewarded requests follow the same construct-then-loadAd pattern as banners
        // and interstitials.
        new GamCustomNative(mediationNativeAdConfiguration, mediationAdLoadCallback).loadAd();
    }

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration adConfiguration, MediationAdLoadCallback<MediationRewardedAd,
            MediationRewardedAdCallback> mediationAdLoadCallback) {
        new GamCustomRewarded(adConfiguration, mediationAdLoadCallback).loadAd();
    }

    @Override
    public VersionInfo getSDKVersionInfo() {
        // The SDK version and the adapter version are both fixed at 1.0.0 rather than read from
        // the Ads SDK.
        return new VersionInfo(1, 0, 0);
    }

    @Override
    public VersionInfo getVersionInfo() {
        return new VersionInfo(1, 0, 0);
    }
}
