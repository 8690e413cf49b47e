package com.google.ads.mediation.customgam;

import android.content.Context;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Hands the Ad Manager native ad's assets to the Mobile Ads SDK as this custom event's native ad.
 */
public class GamNativeAdMapper extends UnifiedNativeAdMapper {

    public GamNativeAdMapper(Context context, NativeAd nativeAd) {
        setHeadline(nativeAd.getHeadline());
        setBody(nativeAd.getBody());
        setCallToAction(nativeAd.getCallToAction());
        setAdvertiser(nativeAd.getAdvertiser());
        setHasVideoContent(nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent());
    }
}
