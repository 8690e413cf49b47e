/*
 * Bridges a Google Mobile Ads mediation banner request to an Ad Manager banner view. loadAd reads
 * a JSON string from the server parameters, takes an ad unit id and a debug flag from it, then
 * builds an AdManagerAdView that reports back to this object as its AdListener. onAdLoaded hands
 * this object to the mediation onSuccess and keeps the banner callback it returns, while
 * onAdFailedToLoad forwards the error. Click, close, impression and open events reach that banner
 * callback only after it has been set, so loadAd must succeed before getView returns a view or
 * events are relayed.
 */
package com.google.ads.mediation.customgam;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.android.support.content.StringDecryptor;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import org.json.JSONObject;

@SuppressLint("LongLogTag")
public class GamCustomBanner extends AdListener implements MediationBannerAd {

    private final String TAG = GamCustomBanner.class.getSimpleName();

    /**
     * Set only inside loadAd from the JSON config. While it is false, the listener callbacks skip
     * their error logging.
     */
    public boolean debug = false;
    /**
     * Created in loadAd. It stays null when loadAd returns early on a missing id, so getView then
     * returns null.
     */
    private AdManagerAdView adView;
    private final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback;
    /**
     * Null until onAdLoaded receives it from onSuccess. Each event relay checks it first and drops
     * the event while it is null.
     */
    private MediationBannerAdCallback bannerAdCallback;

    private final MediationBannerAdConfiguration mediationBannerAdConfiguration;

    public GamCustomBanner(MediationBannerAdConfiguration mediationBannerAdConfiguration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        this.mediationBannerAdConfiguration = mediationBannerAdConfiguration;
        this.mediationAdLoadCallback = mediationAdLoadCallback;
    }

    /**
     * Treats null, zero length, or a case-insensitive match with one decrypted sentinel value as a
     * missing id.
     */
    private static boolean isEmptyAdId(String adId) {
        return adId == null || adId.equalsIgnoreCase(StringDecryptor.decrypt("")) || adId.length() == 0;
    }

    @Override
    public View getView() {
        return adView;
    }

    public void loadAd() {
        Bundle serverParameters = this.mediationBannerAdConfiguration.getServerParameters();
        // Expects a JSON object string under a decrypted key. A missing key yields the empty
        // default, which JSONObject rejects, so parsing lands in the catch and the id stays empty.
        String jsonSource = serverParameters.getString(StringDecryptor.decrypt(""), "");
        String admobAdId = "";

        if (jsonSource != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonSource);
                // optString returns empty when the id key is absent, so such JSON reaches the
                // empty-id failure below.
                admobAdId = jsonObject.optString(StringDecryptor.decrypt(""), "");

                // debug changes only when the flag key is present. It becomes true only on an
                // exact, case-sensitive match with one decrypted value.
                if (jsonObject.has(StringDecryptor.decrypt(""))) {
                    if (jsonObject.optString(StringDecryptor.decrypt(""), "").equals(StringDecryptor.decrypt(""))) {
                        debug = true;
                    } else {
                        debug = false;
                    }
                }

            } catch (Throwable e) {
                // Any parse failure is logged with the raw JSON, and admobAdId stays empty, so the
                // request then fails as invalid.
                Log.e(TAG, StringDecryptor.decrypt("") + jsonSource, e);
            }
        }

        // Fails the load through the mediation callback with ERROR_CODE_INVALID_REQUEST before any
        // view is created.
        if (isEmptyAdId(admobAdId)) {
            Log.e(TAG, StringDecryptor.decrypt(""));
            this.mediationAdLoadCallback.onFailure(new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, StringDecryptor.decrypt(""), ""));
            return;
        }

        try {
            // The view takes the size the mediation configuration requests. Registering this
            // object as listener routes the asynchronous result to onAdLoaded or onAdFailedToLoad.
            AdSize adSize = this.mediationBannerAdConfiguration.getAdSize();
            this.adView = new AdManagerAdView(this.mediationBannerAdConfiguration.getContext());
            this.adView.setAdUnitId(admobAdId);
            this.adView.setAdSizes(adSize);
            this.adView.setAdListener(this);

            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            this.adView.loadAd(adRequest);

        } catch (Throwable throwable) {
            // Any throwable while building or starting the view is reported as an invalid-request
            // failure. adView may already be assigned at that point.
            this.mediationAdLoadCallback.onFailure(new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, StringDecryptor.decrypt(""), ""));
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (debug) StringDecryptor.decrypt("");

        // Events arriving before a successful load, or after onSuccess threw, are skipped here.
        if (bannerAdCallback != null) {
            try {
                bannerAdCallback.reportAdClicked();
            } catch (Throwable throwable) {
                if (debug) Log.e(TAG, StringDecryptor.decrypt(""), throwable);
            }
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if (debug) StringDecryptor.decrypt("");

        if (bannerAdCallback != null) {
            try {
                bannerAdCallback.onAdClosed();
            } catch (Throwable throwable) {
                if (debug) Log.e(TAG, StringDecryptor.decrypt(""), throwable);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if (debug) {
            String message = StringDecryptor.decrypt("") + loadAdError;
        }
        try {
            // Passes the Ad Manager LoadAdError straight through as the mediation failure.
            this.mediationAdLoadCallback.onFailure(loadAdError);
        } catch (Throwable throwable) {
            if (debug) Log.e(TAG, StringDecryptor.decrypt(""), throwable);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        if (debug) StringDecryptor.decrypt("");

        if (bannerAdCallback != null) {
            try {
                bannerAdCallback.reportAdImpression();
            } catch (Throwable throwable) {
                if (debug) Log.e(TAG, StringDecryptor.decrypt(""), throwable);
            }
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (debug) StringDecryptor.decrypt("");

        try {
            // onSuccess returns the callback that all later event relays use. If it throws, the
            // field stays null and later events are dropped.
            this.bannerAdCallback = this.mediationAdLoadCallback.onSuccess(this);
        } catch (Throwable throwable) {
            if (debug) StringDecryptor.decrypt("");
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        if (debug) StringDecryptor.decrypt("");

        if (bannerAdCallback != null) {
            try {
                bannerAdCallback.onAdOpened();
            } catch (Throwable throwable) {
                if (debug) Log.e(TAG, StringDecryptor.decrypt(""), throwable);
            }
        }
    }
}
