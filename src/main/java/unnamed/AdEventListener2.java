package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Hears the ad units' events and results (InstanceManager.setAdListener); TCUtil turns them into
 * revenue reports.
 */
public interface AdEventListener2 {

    void onBannerAdEvent(Context context, String adUnit, BannerAdEvent event);

    void onAdRequested(Context context, String adUnit, String network, String placement, Map<String, String> params);

    void onAdShown(Context context, String adUnit, String network, String placement, Map<String, String> params);

    void onBannerResult(Context context, String adUnit, BannerResult result);

    void onAdClicked(Context context, String adUnit, String network, String placement, String adId, String sessionId,
                     Map<String, String> params);

    void onAdFailed(Context context, String adUnit, String network, String placement, String error,
                    Map<String, String> params);

    void onInterstitialResult(Context context, String adUnit, InterstitialResult result);

    void onAdLoaded(Context context, String adUnit, String network, String placement, Map<String, String> params);

    void onAdRevenuePaid(Context context, String adUnit, String network, String placement, String slotId,
                         String detail, Map<String, String> params, String source);

    void onAdError(Context context, String adUnit, AdErrorEvent error);
}
