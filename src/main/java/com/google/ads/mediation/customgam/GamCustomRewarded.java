/*
 * Serves a rewarded ad for a mediation custom event through the Google Mobile Ads RewardedAd API,
 * following a load-then-show protocol. loadAd parses a JSON server parameter for an ad unit id and
 * a debug flag, then starts RewardedAd.load. When the ad loads, it registers this adapter through
 * onSuccess, stores the returned callback and the loaded ad, and installs a
 * FullScreenContentCallback that forwards the show lifecycle. showAd uses both stored values, so
 * it depends on a successful load first. Dismissal or a failed show clears the stored ad, so a
 * later showAd reports an error instead of showing the ad again.
 */
package com.google.ads.mediation.customgam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.support.content.StringDecryptor;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.json.JSONObject;

@SuppressLint("LongLogTag")
public class GamCustomRewarded implements MediationRewardedAd {
    private final String TAG = GamCustomRewarded.class.getSimpleName();

    public boolean debug = false;

    private final MediationRewardedAdConfiguration mediationRewardedAdConfiguration;
    private final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback;
    /**
     * Set from onSuccess in onAdLoaded; loadAd's full-screen forwarding and showAd both call it.
     */
    private MediationRewardedAdCallback rewardedAdCallback;

    private static boolean isEmptyAdId(String adId) {
        // Same rule as the native adapter: null, empty, or a case-insensitive match with the
        // StringDecryptor string counts as no id.
        return null == adId || adId.equalsIgnoreCase(StringDecryptor.decrypt("")) || adId.length() <= 0;
    }

    public GamCustomRewarded(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        this.mediationRewardedAdConfiguration = mediationRewardedAdConfiguration;
        this.mediationAdLoadCallback = mediationAdLoadCallback;
    }

    /**
     * Set after a successful load and cleared on dismissal, on a failed show or on a load failure;
     * showAd decides between showing and reporting code 3 by checking this field for null.
     */
    private RewardedAd mAdManagerRewardedAd;

    public void loadAd() {
        // Expects a JSON object string; when the key is absent, "" fails to parse, the catch logs
        // it, and adId stays empty.
        String rawValue = mediationRewardedAdConfiguration.getServerParameters().getString(StringDecryptor.decrypt(""), "");

        String adId = "";
        if (null != rawValue) {
            try {
                JSONObject obj = new JSONObject(rawValue);
                adId = obj.optString(StringDecryptor.decrypt(""), "");
                // debug changes only when its key is present, otherwise it keeps its current
                // value; only an exact match turns it on.
                if (obj.has(StringDecryptor.decrypt(""))) {
                    if (obj.optString(StringDecryptor.decrypt(""), "").equals(StringDecryptor.decrypt(""))) {
                        debug = true;
                    } else {
                        debug = false;
                    }
                }
            } catch (Throwable t) {
                Log.e(TAG, StringDecryptor.decrypt("") + rawValue, t);
            }
        }
        // Fails early with ERROR_CODE_INVALID_REQUEST without contacting the network.
        if (isEmptyAdId(adId)) {
            Log.e(TAG, StringDecryptor.decrypt(""));
            AdError error = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, StringDecryptor.decrypt(""), "");
            mediationAdLoadCallback.onFailure(error);
            return;
        }

        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        // Loading is asynchronous, and the result arrives in onAdFailedToLoad or onAdLoaded below.
        RewardedAd.load(mediationRewardedAdConfiguration.getContext(), adId, adRequest, new RewardedAdLoadCallback(){

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (debug) {
                    Log.e(TAG, StringDecryptor.decrypt("") + loadAdError);
                }
                try {
                    // Clearing the field makes any later showAd take the not-loaded branch.
                    mAdManagerRewardedAd = null;
                    mediationAdLoadCallback.onFailure(loadAdError);
                } catch (Throwable t) {
                    if (debug) {
                        Log.e(TAG, StringDecryptor.decrypt(""), t);
                    }
                }
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                if (debug) {
                    StringDecryptor.decrypt("");
                }
                try {
                    // Passing this adapter to onSuccess lets the SDK call showAd on it later; the
                    // callback is stored before the ad, and if onSuccess throws, the catch only
                    // logs and the ad is not stored.
                    rewardedAdCallback = mediationAdLoadCallback.onSuccess(GamCustomRewarded.this);
                    mAdManagerRewardedAd = rewardedAd;
                } catch (Throwable t) {
                    if (debug) {
                        Log.e(TAG, StringDecryptor.decrypt(""), t);
                    }
                }
                // The content callback is registered on the loaded ad before any show, so every
                // full-screen event is forwarded to rewardedAdCallback.
                mAdManagerRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        if (debug) {
                            StringDecryptor.decrypt("");
                        }
                        try {
                            rewardedAdCallback.reportAdClicked();
                        } catch (Throwable t) {
                            if (debug) {
                                Log.e(TAG, StringDecryptor.decrypt(""), t);
                            }
                        }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (debug) {
                            StringDecryptor.decrypt("");
                        } try {
                            // Clearing the ad before onAdClosed makes the ad usable once: another
                            // showAd then reports error code 3.
                            mAdManagerRewardedAd = null;
                            rewardedAdCallback.onAdClosed();
                        } catch (Throwable t) {
                            if (debug) {
                                Log.e(TAG, StringDecryptor.decrypt(""), t);
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        if (debug) {
                            Log.e(TAG, StringDecryptor.decrypt("") + adError);
                        }
                        try {
                            // A failed show also clears the ad, and the AdError is passed through
                            // unchanged.
                            mAdManagerRewardedAd = null;
                            rewardedAdCallback.onAdFailedToShow(adError);
                        } catch (Throwable t) {
                            if (debug) {
                                Log.e(TAG, StringDecryptor.decrypt(""), t);
                            }
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        if (debug) {
                            StringDecryptor.decrypt("");
                        }
                        try {
                            rewardedAdCallback.reportAdImpression();
                        } catch (Throwable t) {
                            if (debug) {
                                Log.e(TAG, StringDecryptor.decrypt(""), t);
                            }
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        if (debug) {
                            StringDecryptor.decrypt("");
                        }
                        try {
                            // onAdOpened and onVideoStart run in separate try blocks, so an
                            // exception in the first still lets the video-start event be sent.
                            rewardedAdCallback.onAdOpened();
                        } catch (Throwable t) {
                            if (debug) {
                                Log.e(TAG, StringDecryptor.decrypt(""), t);
                            }
                        }
                        try {
                            rewardedAdCallback.onVideoStart();
                        } catch (Throwable t) {
                            if (debug) {
                                Log.e(TAG, StringDecryptor.decrypt(""), t);
                            }
                        }
                    }

                });
            }
        });

    }

    @Override
    public void showAd(Context context) {
        // Only an Activity can host the full-screen ad; any other context reports
        // ERROR_CODE_INVALID_REQUEST and leaves the stored ad untouched.
        if (!(context instanceof Activity)) {
            AdError error = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                    StringDecryptor.decrypt(""),
                    "");
            rewardedAdCallback.onAdFailedToShow(error);
            return;
        }

        if (mAdManagerRewardedAd != null) {
            try {
                // Called when the user earns a reward
                mAdManagerRewardedAd.show((Activity) context, item -> {
                    Log.d(TAG, StringDecryptor.decrypt(""));

                    int rewardAmount = item.getAmount();
                    String rewardType = item.getType(); // Grab the type from RewardItem object
                    rewardedAdCallback.onUserEarnedReward(item);
                });
            } catch (Throwable t) {
                // An exception from show is only logged when debug is set; no show failure is
                // reported to the callback on this path.
                if (debug) {
                    Log.e(TAG, StringDecryptor.decrypt(""), t);
                }
            }
        } else {
            if (debug) {
                Log.d(TAG, StringDecryptor.decrypt(""));
            }
            // Code 3 is reported when no ad has loaded yet or the ad was already dismissed or
            // failed to show.
            AdError error = new AdError(3,
                    StringDecryptor.decrypt(""),
                    "");
            rewardedAdCallback.onAdFailedToShow(error);
        }
    }
}
