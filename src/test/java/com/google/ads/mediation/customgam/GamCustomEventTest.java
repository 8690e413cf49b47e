package com.google.ads.mediation.customgam;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GamCustomEventTest {

    private final List<AdError> failures = new ArrayList<>();

    private void loadBanner(String serverParameter) {
        Context context = RuntimeEnvironment.getApplication();
        Bundle serverParameters = new Bundle();
        // The key and the JSON field are the hidden names the custom event reads (all "").
        serverParameters.putString("", serverParameter);
        new GamCustomEvent().loadBannerAd(new MediationBannerAdConfiguration(context, serverParameters, new AdSize(320, 50)),
                new MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>() {
                    @Override
                    public MediationBannerAdCallback onSuccess(MediationBannerAd ad) {
                        throw new AssertionError("the stand-in never fills");
                    }

                    @Override
                    public void onFailure(AdError adError) {
                        failures.add(adError);
                    }
                });
    }

    @Test
    public void bannerWithAdUnitRequestsAdManagerAdAndReportsNoFill() {
        loadBanner("{\"\":\"/6499/example/banner\"}");
        assertEquals(1, failures.size());
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, failures.get(0).getCode());
    }

    @Test
    public void aShownBannerStillReportsAfterTheUserReturnsFromItsPage() {
        List<String> reported = new ArrayList<>();
        MediationBannerAdCallback reports = new MediationBannerAdCallback() {
            public void reportAdClicked() { reported.add("click"); }
            public void reportAdImpression() { reported.add("impression"); }
            public void onAdOpened() { reported.add("opened"); }
            public void onAdClosed() { reported.add("closed"); }
        };
        GamCustomBanner banner = new GamCustomBanner(null, new MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>() {
            public MediationBannerAdCallback onSuccess(MediationBannerAd ad) { return reports; }
            public void onFailure(AdError adError) { failures.add(adError); }
        });
        // as the ad SDK calls its listener: loaded, clicked, its page closed, clicked again
        banner.onAdLoaded();
        banner.onAdClicked();
        banner.onAdClosed();
        banner.onAdClicked();
        assertEquals(List.of("click", "closed", "click"), reported);
    }

    @Test
    public void bannerWithoutAdUnitFailsAsInvalidRequest() {
        loadBanner("{}");
        assertEquals(1, failures.size());
        assertEquals(AdRequest.ERROR_CODE_INVALID_REQUEST, failures.get(0).getCode());
    }
}
