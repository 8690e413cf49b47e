/*
 * Validates a native ad request, builds a LoadedNativeAd through NativeAdRequestBuilder and later
 * starts loading its assets. requestAd must run first, because it stores the ad content, reads the
 * placement's cache flag and sets nativeAdRef. Until nativeAdRef is set, getAdContent logs and
 * returns null, and registerListener logs and does nothing.
 */
package unnamed;

import android.content.Context;

import com.yahoo.ads.RequestMetadata;

public class YahooNativeAdLoader implements NativeAdProvider {

    private static final com.yahoo.ads.i0 LOGGER = com.yahoo.ads.i0.e(YahooNativeAdLoader.class);
    private com.yahoo.ads.l adContent;
    private LoadedNativeAd nativeAdRef;

    /**
     * Starts false and changes only when a request's placement config is a CacheableAdResponse;
     * registerListener passes it to loadAssets.
     */
    private boolean cacheEnabled = false;

    @Override
    public com.yahoo.ads.l getAdContent() {
        if (nativeAdRef != null) {
            return adContent;
        }
        LOGGER.o("Yahoo Native Ad not loaded.");
        return null;
    }

    @Override
    public NativeAd2 getNativeAd() {
        return nativeAdRef;
    }

    @Override
    public com.yahoo.ads.d0 requestAd(com.yahoo.ads.o requestData, com.yahoo.ads.l adContent) {
        // Stored before validation, so it is kept even when the request is rejected.
        this.adContent = adContent;
        NativeAdRequestBuilder builder = new NativeAdRequestBuilder();
        com.yahoo.ads.d0 validate = builder.validate(requestData, adContent);
        // A non-null result from validate goes straight back to the caller, and no ad is built.
        if (validate != null) {
            return validate;
        }
        Object metadata = requestData.a("request.requestMetadata");
        if (metadata instanceof RequestMetadata) {
            String placementId = (String) ((RequestMetadata) metadata).g().get("id");
            if (placementId == null) {
                LOGGER.b("placementId was not set in the request metadata.");
                // No ad is built here, so nativeAdRef keeps whatever it held before.
                return null;
            }
            PlacementConfig placementConfig = AdPlacementManager.getPlacementConfig(placementId);
            if (placementConfig instanceof CacheableAdResponse) {
                cacheEnabled = ((CacheableAdResponse)placementConfig).cacheEnabled;
            }
        }
        nativeAdRef = builder.build();
        return null;
    }

    @Override
    public void registerListener(Context context, int i, final com.yahoo.ads.j.l1ili1l1il1il1il1i nativeAdListener) {
        LoadedNativeAd nativeAd = nativeAdRef;
        if (nativeAd == null) {
            LOGGER.o("Yahoo Native Ad not loaded.");
        } else if (nativeAdListener == null) {
            LOGGER.b("listener must not be null.");
        } else {
            // Passes the cache flag, the int argument and a method reference to the listener into
            // loadAssets.
            nativeAd.loadAssets(cacheEnabled, i, nativeAdListener::l1ili1l1il1il1il1i);
        }
    }
}
