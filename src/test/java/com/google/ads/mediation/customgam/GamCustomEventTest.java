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
    public void bannerWithoutAdUnitFailsAsInvalidRequest() {
        loadBanner("{}");
        assertEquals(1, failures.size());
        assertEquals(AdRequest.ERROR_CODE_INVALID_REQUEST, failures.get(0).getCode());
    }
}
