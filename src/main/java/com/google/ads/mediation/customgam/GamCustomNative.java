/*
 * Loads one native ad through the Google Mobile Ads AdLoader for a mediation custom event and
 * hands it to the mediation layer wrapped in GamNativeAdMapper. loadAd reads a JSON string from
 * the server parameters and takes an ad unit id and two optional flags from it: debug logging and
 * rejecting video. A missing ad id is reported through onFailure before any request is made. So is
 * a load error, and so is an ad with video content when the reject flag is set. After a successful
 * load, the AdListener forwards click, impression, open and close events to the native callback
 * that onSuccess returned.
 */
package com.google.ads.mediation.customgam;

import android.annotation.SuppressLint;
import android.util.Log;

import com.android.support.content.StringDecryptor;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;

import org.json.JSONObject;

@SuppressLint("LongLogTag")
public class GamCustomNative {
    private final String TAG = GamCustomNative.class.getSimpleName();

    public boolean debug = false;

    /**
     * True for null, for a zero-length id, or for a case-insensitive match with the string from
     * StringDecryptor; any of these makes loadAd fail with ERROR_CODE_INVALID_REQUEST.
     */
    private static boolean isEmptyAdId(String adId) {
        return null == adId || adId.equalsIgnoreCase(StringDecryptor.decrypt("")) || adId.length() == 0;
    }

    private final MediationNativeAdConfiguration mediationNativeAdConfiguration;
    private final MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback;

    /**
     * Assigned only from onSuccess inside onNativeAdLoaded; every AdListener method below calls it
     * inside a try block that catches any Throwable.
     */
    private MediationNativeAdCallback mediationNativeAdCallback;

    public GamCustomNative(MediationNativeAdConfiguration mediationNativeAdConfiguration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        this.mediationNativeAdConfiguration = mediationNativeAdConfiguration;
        this.mediationAdLoadCallback = mediationAdLoadCallback;
    }

    private NativeAd mNativeAd;
    private GamNativeAdMapper mapper;

    public void loadAd() {
        // The value stored under the StringDecryptor key is expected to be a JSON object string;
        // when the key is absent the Bundle default "" is returned.
        String rawValue = mediationNativeAdConfiguration.getServerParameters().getString(StringDecryptor.decrypt(""), "");

        String adId = "";
        boolean rejectVideo = false;

        // Parsing "" or malformed JSON throws, and the catch only logs it, so adId stays "" and
        // the empty-id check below reports the failure.
        if (null != rawValue) {
            try {
                JSONObject obj = new JSONObject(rawValue);
                adId = obj.optString(StringDecryptor.decrypt(""), "");
                // debug changes only when its key is present; when the key is absent the field
                // keeps its current value, which starts as false.
                if (obj.has(StringDecryptor.decrypt(""))) {
                    if (obj.optString(StringDecryptor.decrypt(""), "").equals(StringDecryptor.decrypt(""))) {
                        debug = true;
                    } else {
                        debug = false;
                    }
                }
                // rejectVideo becomes true only on an exact, case-sensitive match with the
                // expected string; any other value leaves it false.
                if (obj.has(StringDecryptor.decrypt(""))) {
                    if (obj.optString(StringDecryptor.decrypt(""), "").equals(StringDecryptor.decrypt(""))) {
                        rejectVideo = true;
                    }
                }
            } catch (Throwable t) {
                Log.e(TAG, StringDecryptor.decrypt("") + rawValue, t);
            }
        }
        if (isEmptyAdId(adId) ) {
            Log.e(TAG, StringDecryptor.decrypt(""));
            AdError error = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, StringDecryptor.decrypt(""), "");
            mediationAdLoadCallback.onFailure(error);
            return;
        }

        // Anonymous classes can capture only effectively final locals, and rejectVideo is
        // reassigned above, so an unchanging copy is passed in.
        boolean finalRejectVideo = rejectVideo;
        AdLoader.Builder builder = new AdLoader.Builder(mediationNativeAdConfiguration.getContext(), adId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd gNativeAd) {
                        try {
                            if (debug) {
                                Log.d(TAG, StringDecryptor.decrypt(""));
                            }
                            // The video check runs only when the flag is set and media content
                            // exists; a rejected ad is reported with code 1 and never mapped, so
                            // mNativeAd and mapper keep their earlier values.
                            if (finalRejectVideo && gNativeAd.getMediaContent() != null && gNativeAd
                                    .getMediaContent().hasVideoContent()) {
                                AdError admobError = new AdError(1, StringDecryptor.decrypt(""),
                                        "");
                                mediationAdLoadCallback.onFailure(admobError);
                                if (debug) {
                                    Log.e(TAG, StringDecryptor.decrypt("") +
                                            admobError);
                                }
                                return;
                            }

                            mNativeAd = gNativeAd;

                            // The mapper turns the SDK NativeAd into the UnifiedNativeAdMapper
                            // form that the mediation callback accepts.
                            mapper = new GamNativeAdMapper(mediationNativeAdConfiguration.getContext(), mNativeAd);

                            // Keeps the callback that onSuccess returns so that the AdListener can
                            // forward later events; an exception here is logged only when debug is
                            // set.
                            mediationNativeAdCallback = mediationAdLoadCallback.onSuccess(mapper);
                        } catch (Throwable t) {
                            if (debug) {
                                Log.e(TAG, StringDecryptor.decrypt(""), t);
                            }
                        }
                    }
                });

        // Passes on the native ad options taken from the mediation configuration.
        builder.withNativeAdOptions(mediationNativeAdConfiguration.getNativeAdOptions());

        // Each forwarded event is wrapped in its own try block, so an exception thrown by the
        // mediation callback never reaches the SDK.
        builder.withAdListener(new AdListener() {

            @Override
            public void onAdClicked() {
                try {
                    mediationNativeAdCallback.reportAdClicked();
                } catch (Throwable t) {
                    if (debug) {
                        Log.e(TAG, StringDecryptor.decrypt(""), t);
                    }
                }
                if (debug) {
                    StringDecryptor.decrypt("");
                }
            }

            @Override
            public void onAdClosed() {
                try {
                    mediationNativeAdCallback.onAdClosed();
                } catch (Throwable t) {
                    if (debug) {
                        Log.e(TAG, StringDecryptor.decrypt(""), t);
                    }
                }
                if (debug) {
                    StringDecryptor.decrypt("");
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (debug) {
                    Log.e(TAG, StringDecryptor.decrypt("") + error);
                }
                try {
                    // The LoadAdError is passed through unchanged as the AdError for onFailure.
                    mediationAdLoadCallback.onFailure(error);
                } catch (Throwable t) {
                    if (debug) {
                        Log.e(TAG, StringDecryptor.decrypt(""), t);
                    }
                }
            }

            @Override
            public void onAdImpression() {
                try {
                    mediationNativeAdCallback.reportAdImpression();
                } catch (Throwable t) {
                    if (debug) {
                        Log.e(TAG, StringDecryptor.decrypt(""), t);
                    }
                }
                if (debug) {
                    StringDecryptor.decrypt("");
                }
            }

            @Override
            public void onAdOpened() {
                try {
                    mediationNativeAdCallback.onAdOpened();
                } catch (Throwable t) {
                    if (debug) {
                        Log.e(TAG, StringDecryptor.decrypt(""), t);
                    }
                }
                if (debug) {
                    StringDecryptor.decrypt("");
                }
            }
        });

        // Sends an empty AdManagerAdRequest; the result arrives asynchronously in the listeners
        // above.
        builder.build().loadAd(new AdManagerAdRequest.Builder().build());

    }
}
