/*
 * Adapts a mediation interstitial request to an Ad Manager interstitial. loadAd parses a JSON
 * server parameter for an ad unit id and a debug flag, then starts an asynchronous
 * AdManagerInterstitialAd.load. On success it keeps the loaded ad, hands this object to the
 * mediation onSuccess and stores the returned callback. It then attaches a
 * FullScreenContentCallback that relays click, dismiss, show-failure, impression and shown events
 * to that callback. On load failure the error goes to onFailure. showAd needs an Activity context
 * and a loaded ad, so it must follow a successful load.
 */
package com.google.ads.mediation.customgam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.android.support.content.StringDecryptor;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

import org.json.JSONObject;

@SuppressLint("LongLogTag")
public class GamCustomInterstitial implements MediationInterstitialAd {

    private final String TAG = GamCustomInterstitial.class.getSimpleName();

    /**
     * Set only from the JSON config in loadAd. The anonymous callbacks read it when they later
     * run.
     */
    public boolean debug = false;
    private final MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback;
    /**
     * Assigned in the load callback's onAdLoaded from onSuccess. The full-screen relays and showAd
     * both use it.
     */
    private MediationInterstitialAdCallback interstitialAdCallback;

    private final MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration;
    /**
     * Holds the ad from the latest successful load. It is cleared to null on load failure, so
     * showAd then has nothing to show.
     */
    private AdManagerInterstitialAd mAdManagerInterstitialAd;

    public GamCustomInterstitial(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        this.mediationInterstitialAdConfiguration = mediationInterstitialAdConfiguration;
        this.mediationAdLoadCallback = mediationAdLoadCallback;
    }

    /**
     * Treats null, zero length, or a case-insensitive match with one decrypted sentinel as a
     * missing id.
     */
    private static boolean isEmptyAdId(String adId) {
        return adId == null || adId.equalsIgnoreCase(StringDecryptor.decrypt("")) || adId.length() == 0;
    }

    public void loadAd() {
        Bundle serverParameters = this.mediationInterstitialAdConfiguration.getServerParameters();
        // Uses the same JSON layout as the banner path. A missing parameter gives an empty string,
        // which fails parsing and leaves the id empty.
        String jsonSource = serverParameters.getString(StringDecryptor.decrypt(""), "");
        String admobAdId;

        admobAdId = "";
        if (jsonSource != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonSource);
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
                // Parse errors are logged with the raw JSON, and the id stays empty, so the
                // request fails below.
                Log.e(TAG, StringDecryptor.decrypt("") + jsonSource, e);
            }
        }
        // Reports ERROR_CODE_INVALID_REQUEST and returns before any network load starts.
        if (isEmptyAdId(admobAdId)) {
            Log.e(TAG, StringDecryptor.decrypt(""));
            this.mediationAdLoadCallback.onFailure(new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, StringDecryptor.decrypt(""), ""));
            return;
        }

        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        // The load is asynchronous: loadAd returns right away, and the outcome arrives later on
        // the anonymous callback, which writes the fields above.
        AdManagerInterstitialAd.load(this.mediationInterstitialAdConfiguration.getContext(), admobAdId, adRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        if (debug) Log.e(TAG, StringDecryptor.decrypt("") + loadAdError);
                        try {
                            // Clearing the stored ad makes a later showAd log a message instead of
                            // showing an earlier ad.
                            mAdManagerInterstitialAd = null;
                            mediationAdLoadCallback.onFailure(loadAdError);
                        } catch (Throwable throwable) {
                            if (debug) Log.e(TAG, StringDecryptor.decrypt(""), throwable);
                        }
                    }

                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        if (debug) StringDecryptor.decrypt("");

                        try {
                            // The ad is stored before onSuccess, so it is in place even if
                            // onSuccess throws.
                            mAdManagerInterstitialAd = interstitialAd;
                            interstitialAdCallback = mediationAdLoadCallback.onSuccess(GamCustomInterstitial.this);
                        } catch (Throwable throwable) {
                            if (debug)
                                Log.e(TAG, StringDecryptor.decrypt(""), throwable);
                        }

                        // The full-screen callback is attached after onSuccess, so every relay
                        // below calls whatever callback onSuccess returned.
                        mAdManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                // Called when a click is recorded for an ad.
                                if (debug) StringDecryptor.decrypt("");
                                try {
                                    // Each relay catches any throwable from the mediation callback
                                    // so that it goes no further. This click relay logs only in
                                    // debug mode, while the dismiss, show-failure, impression and
                                    // shown relays always log.
                                    interstitialAdCallback.reportAdClicked();
                                } catch (Throwable throwable) {
                                    if (debug) Log.e(TAG, StringDecryptor.decrypt(""), throwable);
                                }
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // Called when ad is dismissed.
                                if (debug) StringDecryptor.decrypt("");
                                try {
                                    // Dismissal of the full-screen ad maps to the mediation
                                    // onAdClosed.
                                    interstitialAdCallback.onAdClosed();
                                } catch (Throwable throwable) {
                                    Log.e(TAG, StringDecryptor.decrypt(""), throwable);
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // Called when ad fails to show.
                                if (debug) {
                                    String message = StringDecryptor.decrypt("") + adError;
                                }
                                try {
                                    // Forwards the Ad Manager AdError unchanged as the show
                                    // failure.
                                    interstitialAdCallback.onAdFailedToShow(adError);
                                } catch (Throwable throwable) {
                                    Log.e(TAG, StringDecryptor.decrypt(""), throwable);
                                }
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                                // Called when an impression is recorded for an ad.
                                if (debug) StringDecryptor.decrypt("");
                                try {
                                    interstitialAdCallback.reportAdImpression();
                                } catch (Throwable throwable) {
                                    Log.e(TAG, StringDecryptor.decrypt(""), throwable);
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                // Called when ad is shown.
                                if (debug) StringDecryptor.decrypt("");
                                try {
                                    // A shown full-screen ad is reported to mediation as
                                    // onAdOpened.
                                    interstitialAdCallback.onAdOpened();
                                } catch (Throwable throwable) {
                                    Log.e(TAG, StringDecryptor.decrypt(""), throwable);
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public void showAd(Context context) {
        Context showContext;
        // Interstitials are shown only from an Activity. Any other context is reported as an
        // invalid-request show failure, and the ad is left untouched.
        if (context instanceof Activity) {
            showContext = context;
        } else {
            interstitialAdCallback.onAdFailedToShow(new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, StringDecryptor.decrypt(""), ""));
            return;
        }
        // Without a loaded ad nothing is shown, and a message is logged only in debug mode.
        if (mAdManagerInterstitialAd != null) {
            try {
                // Throwables from show are caught and logged only in debug mode, so the mediation
                // layer receives no failure event for them.
                mAdManagerInterstitialAd.show((Activity) showContext);
                if (debug) StringDecryptor.decrypt("");
            } catch (Throwable throwable) {
                if (debug) Log.e(TAG, StringDecryptor.decrypt(""), throwable);
            }
        } else {
            if (debug) Log.d(TAG, StringDecryptor.decrypt(""));
        }

    }
}
