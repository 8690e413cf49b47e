/*
 * Connects the AppLovin MAX SDK to the BaseAd contract for banner or MREC, native, interstitial
 * and app-open ads. Each public load method runs the same guard chain (canShow, SDK lookup, config
 * check, an already-ready check, isTypeC). Only then does it create the SDK object, attach a fresh
 * listener holder, report onLoadStarted and call loadAd. The listener holders update the inherited
 * state and price, forward events to eventListener and getCallback(), and on each revenue callback
 * build an InterstitialResult through trackAdPaid. The SDK key comes from AdSettings with a
 * PersistentStore fallback, and initialize does its setup work only on its first call. The show
 * methods attach or present the loaded ad, clear its recorded show time and fire onAdShown and
 * onAdShow.
 */
package unnamed;

import static com.android.support.content.StringDecryptor.decrypt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.support.content.ActivityTracker;
import com.android.support.content.R;
import com.applovin.impl.sdk.nativeAd.AppLovinOptionsView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MaxAdManager extends BaseAd {
    /**
     * Shared by every instance and created lazily by retrieveSdk from the activity passed on the
     * first call that finds a key; later calls reuse it whatever activity they pass.
     */
    private static AppLovinSdkSettings sdkSettings;

    /**
     * Set by the native load callback and cleared to null once renderNativeAd has shown it, so
     * isNativeReady reports false until the next load succeeds.
     */
    private MaxAd nativeAd;
    /**
     * Replaced on every native request; renderNativeAd needs it to render a freshly inflated view.
     */
    private MaxNativeAdLoader nativeAdLoader;
    private NativeConfig nativeConfig;
    /**
     * View handed over by the SDK in the native load callback; renderNativeAd reuses it instead of
     * inflating when hasCachedNativeAd() is true, and it is not cleared after showing.
     */
    private MaxNativeAdView nativeAdView;
    /**
     * Rebuilt on each interstitial load and destroyed and nulled when the ad is hidden, so
     * readiness checks fail after one show.
     */
    private MaxInterstitialAd interstitialAd;
    private static MaxRewardedAd rewardedAd;
    /**
     * Created per app-open load and nulled on hide; isSkippable only overrides the inherited
     * answer while this is non-null.
     */
    private MaxAppOpenAd appOpenAd;
    /**
     * getAndSet flips this before any setup work, so only the first initialize call does anything,
     * even when that call fails part way.
     */
    private static AtomicBoolean sdkInitialized = new AtomicBoolean(false);

    /**
     * Last banner view whose load succeeded; isBannerAdAvailable and attachBannerView work on this
     * one.
     */
    private MaxAdView bannerAdView;
    /**
     * View of the banner request in flight; the banner load callback promotes it to bannerAdView.
     */
    private MaxAdView loadingAdView;
    /**
     * Banner currently attached to a container; auto-refresh is started on it when attached and
     * stopped when the SDK reports it hidden.
     */
    private MaxAdView visibleAdView;
    /**
     * Static map from size code to MAX format, filled by registerAdFormats during init; codes that
     * are not in it fall back to BANNER in loadBannerAd.
     */
    protected static final Map<Integer, MaxAdFormat> adFormats = new HashMap<>();

    /**
     * Listener holder of the latest native request; renderNativeAd writes the placement label into
     * it so the revenue callback can report that placement.
     */
    private NativeListeners nativeListeners;

    /**
     * Returns null when no SDK key can be resolved, which each load method turns into failure code
     * 1; otherwise returns the SDK instance for that key with the shared settings.
     */
    private static AppLovinSdk retrieveSdk(Activity activity) {
        String sdkKey = resolveSdkKey(activity);
        Logger2.log(decrypt(""), decrypt("") + sdkKey);
        if (TextUtils.isEmpty(sdkKey)) {
            return null;
        }

        if (sdkSettings == null) {
            sdkSettings = new AppLovinSdkSettings(activity);
        }

        return AppLovinSdk.getInstance(sdkKey, sdkSettings, activity);
    }

    /**
     * Maps size codes 1 to 5 to the built-in native layouts and any other code to 0. For example,
     * 3 gives the large layout, while 7 gives 0, which createNativeAdView then replaces with the
     * small layout.
     */
    private int layoutForSize(int sizeType) {
        return sizeType == 1 ? R.layout.cpu_layout_small : (sizeType == 2 ? R.layout.cpu_layout_medium : (sizeType == 3 ? R.layout.cpu_layout_large : (sizeType == 4 ? R.layout.cpu_layout_full : (sizeType == 5 ? R.layout.cpu_layout_tiny : 0))));
    }

    /**
     * Codes 1000 and 1004 map to BANNER and MREC. Calling this again on a later init just
     * overwrites the same entries.
     */
    private void registerAdFormats() {
        adFormats.put(1000, MaxAdFormat.BANNER);
        adFormats.put(1004, MaxAdFormat.MREC);
    }

    /**
     * Builds a log suffix from the network name, network placement and revenue multiplied by 1000.
     * For example, revenue 0.25 becomes the text 250.0. A null ad leaves all three parts null and
     * yields an empty string, and any exception also yields an empty string.
     */
    private String buildAdInfo(MaxAd ad) {
        try {
            String networkName = null;
            String networkPlacement = null;
            String realCpm = null;
            if (ad != null) {
                networkName = ad.getNetworkName();
                networkPlacement = ad.getNetworkPlacement();
                realCpm = String.valueOf(ad.getRevenue() * 1000);
            }

            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(networkName)) {
                sb.append(decrypt("") + networkName);
            }
            // A separator is added whenever the builder already holds text, whether or not the
            // next part turns out to be present.
            if (sb.length() > 0) {
                sb.append(decrypt(""));
            }
            if (!TextUtils.isEmpty(networkPlacement)) {
                sb.append(decrypt("") + networkPlacement);
            }
            if (sb.length() > 0) {
                sb.append(decrypt(""));
            }
            // When the ad is non-null, String.valueOf always gives non-empty text, so this part is
            // present for every non-null ad.
            if (!TextUtils.isEmpty(realCpm)) {
                sb.append(decrypt("") + realCpm + decrypt(""));
            }
            // The prefix is added only when at least one part was written.
            if (sb.length() > 0) {
                return decrypt("") + sb.toString();
            }
            return sb.toString();
        } catch (Exception e) {
            // Do nothing.
        }
        return "";
    }

    /**
     * A null config disables every tag, and a null or empty network list makes every tag
     * clickable; otherwise only tags contained in the list are clickable.
     */
    protected boolean isClickableFor(String tag, AdConfig adConfig) {
        if (adConfig == null) {
            return false;
        }

        List<String> clickAreas = adConfig.getNetworkList();
        if (clickAreas == null || clickAreas.isEmpty()) {
            return true;
        }

        return clickAreas.contains(tag);
    }

    private String getNetworkNameOf(MaxAd ad) {
        // A null ad or an empty network name both fall back to the same fixed label, so event
        // reports never carry a null network from this helper.
        String network = ad != null ? ad.getNetworkName() : null;
        if (TextUtils.isEmpty(network)) {
            network = decrypt("");
        }

        return network;
    }

    private double getRevenueOf(MaxAd ad) {
        // A null ad counts as zero revenue.
        return ad != null ? ad.getRevenue() : 0;
    }

    /**
     * Looks in the network settings, which fall back to the default settings only when they are
     * null (an empty map does not trigger the fallback). It tries one entry name and then a second
     * one, reads the key field from whichever exists, and if the result is still empty reads a key
     * saved in PersistentStore.
     */
    private static String resolveSdkKey(Context context) {
        String sdkKey = null;
        Map<String, Map<String, String>> networkSettings = AdSettings.getInstance(context).getNetworkSettings();
        if (networkSettings == null) {
            networkSettings = AdSettings.getInstance(context).getDefaultSettings();
        }

        if (networkSettings != null) {
            Map<String, String> keyNetworkSettings = networkSettings.get(decrypt(""));
            if (keyNetworkSettings == null) {
                keyNetworkSettings = networkSettings.get(decrypt(""));
            }

            if (keyNetworkSettings != null) {
                sdkKey = keyNetworkSettings.get(decrypt(""));
            }
        }

        if (TextUtils.isEmpty(sdkKey)) {
            sdkKey = PersistentStore.readSdkKey(context, decrypt(""));
        }

        return sdkKey;
    }

    /**
     * Resolves the current activity through the application context and sets the mediation
     * provider. It applies a test device id only when a specific setting matches, then starts SDK
     * initialization. Catching Error as well as Exception keeps any failure here, including a
     * missing SDK class, away from the caller.
     */
    public static void initialize(Context context) {
        try {
            if (!sdkInitialized.getAndSet(true)) {
                Context appContext = context.getApplicationContext();
                Logger2.log(decrypt(""), decrypt(""));
                AppLovinSdk sdk = retrieveSdk(ActivityTracker.getCurrentActivity((Application) appContext));
                if (sdk != null) {
                    // If setting the mediation provider fails, initialization still continues.
                    try {
                        sdk.setMediationProvider(decrypt(""));
                    } catch (Exception e) {
                        // Do nothing.
                    }

                    // The test device list is set before initializeSdk so that it is already in
                    // place when the SDK initializes; an empty stored id leaves the list
                    // untouched.
                    if (TextUtils.equals(AdSettings.getInstance(context).getSetting(decrypt("")), decrypt(""))) {
                        String testDeviceId = PersistentStore.readTestDeviceId(context, decrypt(""));
                        Logger2.log(decrypt(""), decrypt("") + testDeviceId);

                        if (!TextUtils.isEmpty(testDeviceId)) {
                            sdk.getSettings().setTestDeviceAdvertisingIds(Arrays.asList(testDeviceId));
                        }
                    }

                    // The completion callback only logs; nothing here waits for it before loads
                    // are attempted.
                    sdk.initializeSdk(config -> Logger2.log(decrypt(""), decrypt("")));
                }
            }
        } catch (Exception | Error e) {
            // Do nothing.
        }
    }

    private boolean isBannerAdAvailable() {
        // Ready needs a loaded banner view for which the inherited shouldRefresh check returns
        // false.
        boolean ready = bannerAdView != null && !shouldRefresh(bannerAdView);
        if (ready) {
            Logger2.log(decrypt(""), getAdName() + decrypt("") + getAdType() + decrypt("") + getName() + decrypt("") + ready);
        }

        return ready;
    }

    private boolean isInterstitialAdAvailable() {
        // Besides the shouldRefresh check, the SDK's own isReady must hold, so a loaded but
        // already shown interstitial is not counted.
        boolean ready = interstitialAd != null && interstitialAd.isReady() && !shouldRefresh(interstitialAd);
        if (ready) {
            Logger2.log(decrypt(""), getAdName() + decrypt("") + getAdType() + decrypt("") + getName() + decrypt("") + ready);
        }

        return ready;
    }

    private boolean isRewardedAdAvailable() {
        boolean ready = rewardedAd != null && rewardedAd.isReady() && !shouldRefresh(rewardedAd);
        if (ready) {
            Logger2.log(decrypt(""), getAdName() + decrypt("") + getAdType() + decrypt("") + getName() + decrypt("") + ready);
        }

        return ready;
    }

    private boolean hasCachedNativeAd() {
        // True whenever a config exists and is enabled. It does not look at nativeAd or
        // nativeAdView, so renderNativeAd pairs it with its own null check on the view.
        return adConfig != null && adConfig.isEnabled();
    }

    /**
     * Marks the slot as loading, picks the format from the size code, sizes the view, attaches a
     * fresh listener holder and starts the load. For example, size 1004 yields a 300x250dp MREC,
     * while an unknown size such as 50 yields a full-width banner 50dp high.
     */
    private void loadBannerAd(int size, AppLovinSdk sdk) {
        updateState(true, 1);
        onStatusChanged(size);
        MaxAdFormat adFormat = adFormats.get(size);
        if (adFormat == null) {
            adFormat = MaxAdFormat.BANNER;
        }

        Logger2.log(decrypt(""), decrypt("") + adFormat + decrypt("") + size);
        Activity activity = ActivityTracker.getCurrentActivity((Application) context.getApplicationContext());
        loadingAdView = new MaxAdView(adConfig.getAdUnitId(), adFormat, sdk, activity);
        if (adFormat == MaxAdFormat.BANNER) {
            int height = PersistentStore.dpToPx(context, 50);
            loadingAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else if (adFormat == MaxAdFormat.MREC) {
            int width = PersistentStore.dpToPx(context, 300);
            int height = PersistentStore.dpToPx(context, 250);
            loadingAdView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        }

        // A new holder per request keeps each request's trackingId separate from earlier banners.
        BannerListeners listeners = new BannerListeners();
        loadingAdView.setListener(listeners.viewAdListener);
        loadingAdView.setRevenueListener(listeners.revenueListener);

        if (eventListener != null) {
            eventListener.onLoadStarted(context, getName(), getAdName(), getAdType(), null);
        }

        Logger2.log(decrypt(""), "");
        loadingAdView.setPlacement(getPlacementId());
        // Auto-refresh is stopped right after the load starts so the view does not reload while
        // unattached; attachBannerView starts it again when the banner is put on screen.
        loadingAdView.loadAd();
        loadingAdView.stopAutoRefresh();
    }

    /**
     * Creates a new loader and listener holder on every call and keeps the holder in
     * nativeListeners. The caller sets the loading state first, and any exception thrown here is
     * turned into failure code 6 by loadNativeAd.
     */
    private void requestNativeAd(AppLovinSdk sdk, Activity activity) {
        nativeAdLoader = new MaxNativeAdLoader(getSlotId(), sdk, activity);
        nativeAdLoader.setPlacement(getPlacementId());

        nativeListeners = new NativeListeners();
        nativeAdLoader.setNativeAdListener(nativeListeners.nativeListener);
        nativeAdLoader.setRevenueListener(nativeListeners.revenueListener);

        if (eventListener != null) {
            eventListener.onLoadStarted(context, getName(), getAdName(), getAdType(), null);
        }

        Logger2.log(decrypt(""), "");
        nativeAdLoader.loadAd();
    }

    /**
     * The loading state is set here rather than by the caller, matching loadBannerAd; the new
     * object replaces whatever interstitialAd held before.
     */
    private void loadInterstitialAd(AppLovinSdk sdk, Activity activity) {
        updateState(true, 1);
        interstitialAd = new MaxInterstitialAd(getSlotId(), sdk, activity);

        InterstitialListeners listeners = new InterstitialListeners();
        interstitialAd.setListener(listeners.adListener);
        interstitialAd.setRevenueListener(listeners.revenueListener);

        if (eventListener != null) {
            eventListener.onLoadStarted(context, getName(), getAdName(), getAdType(), null);
        }

        Logger2.log(decrypt(""), "");
        interstitialAd.loadAd();
    }

    /**
     * Passes no explicit placement, so trackAdPaid falls back to the ad's own placement or the
     * given name.
     */
    private void trackRevenue(MaxAd maxAd, String network, String trackingId) {
        trackAdPaid(maxAd, network, trackingId, null);
    }

    /**
     * Picks the placement in this order: the explicit placement if non-empty, else the ad's
     * placement, else the name, then passes it through resolvePlacementId. For example, a null
     * placement, an empty ad placement and name X give resolvePlacementId(X). If the ad or its
     * format is null, the outer catch only logs and onInterstitialLoaded is never reached.
     */
    private void trackAdPaid(MaxAd maxAd, String name, String trackingId, String placement) {
        try {
            double revenue = maxAd.getRevenue();
            String networkName = maxAd.getNetworkName();
            String slotId = maxAd.getAdUnitId();
            MaxAdFormat adFormat = maxAd.getFormat();
            String placementId = maxAd.getPlacement();
            if (TextUtils.isEmpty(placementId)) {
                placementId = name;
            }

            placement = resolvePlacementId(!TextUtils.isEmpty(placement) ? placement : placementId);
            String placementReport = maxAd.getNetworkPlacement();
            String precision = maxAd.getRevenuePrecision();

            InterstitialResult interstitialResult = new InterstitialResult(
                    getAdType(), revenue, slotId, adFormat.getLabel(),
                    name, PersistentStore.getSessionId(context), networkName, placementReport, precision, placement);
            // The country code is best effort: if the SDK lookup returns null or throws, the
            // result is still reported without it.
            try {
                AppLovinSdk sdk = retrieveSdk(getActivity());
                interstitialResult.setCountryCode(sdk.getConfiguration().getCountryCode());
            } catch (Exception e) {
                // Do nothing.
            }

            onInterstitialLoaded(slotId, interstitialResult, trackingId);
        } catch (Exception e) {
            Logger2.logError(decrypt(""), decrypt("") + e);
        }
    }

    /**
     * One holder per banner request. The revenue callback sets trackingId and click reports reuse
     * it, so a click that arrives before any revenue callback reports a null id.
     */
    private class BannerListeners {
        private String trackingId = null;
        MaxAdViewAdListener viewAdListener = new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
                Logger2.log(decrypt(""), "");
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                Logger2.log(decrypt(""), "");
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // Once the inherited isLoaded() reports true, later load callbacks for this
                // request are ignored, so the stored banner and its price are not replaced.
                if (isLoaded()) {
                    return;
                }

                Logger2.log(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + buildAdInfo(ad));
                updateState(false, 2);
                updatePrice(getRevenueOf(ad));
                recordShowTime(loadingAdView);
                // The banner is promoted only on success, so a failed request leaves the
                // previously loaded bannerAdView usable.
                bannerAdView = loadingAdView;
                if (loadingAdView != null) {
                    loadingAdView.stopAutoRefresh();
                }

                if (eventListener != null) {
                    eventListener.onLoaded(context, getName(), getAdName(), getAdType(), null);
                }

                // Banner and native loads do not call getCallback().onAdLoaded; they hand off to
                // the inherited scheduleTimeout with false instead.
                scheduleTimeout(false);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Logger2.log(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + buildAdInfo(ad));
                String network = getNetworkNameOf(ad);
                double revenue = getRevenueOf(ad);
                String placementId = ad != null ? ad.getPlacement() : null;
                // An ad without its own placement is reported under this slot's configured
                // placement.
                placementId = TextUtils.isEmpty(placementId) ? getPlacementId() : placementId;

                if (eventListener != null) {
                    eventListener.onImpression(context, getName(), getAdName(), getAdType(), getSlotId(), network, revenue, null, placementId);
                }

                if (getCallback() != null) {
                    getCallback().onAdImpression(network);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Logger2.log(decrypt(""), "");
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Logger2.log(decrypt(""), "");
                if (getCallback() != null) {
                    getCallback().onAdHidden();
                }
                if (getCallback() != null) {
                    getCallback().onAdHidden();
                }
                // Auto-refresh is stopped on the attached view, not on the view that raised the
                // event.
                if (visibleAdView != null) {
                    visibleAdView.stopAutoRefresh();
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Logger2.log(decrypt(""), "");
                String network = getNetworkNameOf(ad);
                if (eventListener != null) {
                    eventListener.onAdClicked(context, getName(), getAdName(), getAdType(), getSlotId(), network, null, trackingId);
                }

                if (getCallback() != null) {
                    getCallback().onAdClick(network);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Logger2.log(decrypt(""), decrypt("") + formatError(error) + decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + decrypt("") + getSlotId());
                // Status 3 follows a failed load, mirroring status 2 after a successful one; the
                // callback receives code 4.
                updateState(false, 3);
                if (eventListener != null) {
                    eventListener.onLoadFailed(context, getName(), getAdName(), getAdType(), formatError(error), null);
                }

                if (getCallback() != null) {
                    getCallback().onAdFailed(4);
                }
            }
        };

        private MaxAdRevenueListener revenueListener = new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                Logger2.log(decrypt(""), "");
                // A fresh id is generated for every revenue event, so later clicks are tied to the
                // most recent payment of this request.
                trackingId = generateUuid();
                trackRevenue(maxAd, getName(), trackingId);
            }
        };
    }

    /**
     * One holder per native request; placementLabel is filled in by renderNativeAd, and when
     * non-empty it wins over the ad's own placement in trackAdPaid.
     */
    private class NativeListeners {
        private String trackingId = null;
        public String placementLabel;
        MaxNativeAdListener nativeListener = new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                Logger2.log(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + buildAdInfo(ad));
                updateState(false, 2);
                updatePrice(getRevenueOf(ad));
                // Both the ad and the SDK-built view are kept so that isNativeReady and
                // renderNativeAd can use them later.
                nativeAd = ad;
                MaxAdManager.this.nativeAdView = nativeAdView;
                recordShowTime(nativeAd);

                if (eventListener != null) {
                    eventListener.onLoaded(context, getName(), getAdName(), getAdType(), null);
                }

                scheduleTimeout(false);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                Logger2.log(decrypt(""), decrypt("") + formatError(error) + decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + decrypt("") + getSlotId());
                updateState(false, 3);
                if (eventListener != null) {
                    eventListener.onLoadFailed(context, getName(), getAdName(), getAdType(), formatError(error), null);
                }

                if (getCallback() != null) {
                    getCallback().onAdFailed(4);
                }
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                Logger2.log(decrypt(""), "");
                String network = getNetworkNameOf(ad);
                if (eventListener != null) {
                    eventListener.onAdClicked(context, getName(), getAdName(), getAdType(), getSlotId(), network, null, trackingId);
                }

                if (getCallback() != null) {
                    getCallback().onAdClick(network);
                }
            }
        };

        /**
         * Native listeners have no displayed callback, so the impression is reported here, before
         * the revenue tracking for the same event.
         */
        private MaxAdRevenueListener revenueListener = new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                Logger2.log(decrypt(""), "");
                trackingId = generateUuid();
                String network = getNetworkNameOf(maxAd);
                double revenue = getRevenueOf(maxAd);
                String placementId = maxAd != null ? maxAd.getPlacement() : null;
                placementId = TextUtils.isEmpty(placementId) ? getPlacementId() : placementId;

                if (eventListener != null) {
                    eventListener.onImpression(context, getName(), getAdName(), getAdType(), getSlotId(), network, revenue, null, placementId);
                }

                if (getCallback() != null) {
                    getCallback().onAdImpression(network);
                }

                trackAdPaid(maxAd, getName(), trackingId, placementLabel);
            }
        };
    }

    /**
     * One holder per interstitial request; trackingId links click reports to the latest revenue
     * event, as in the banner holder.
     */
    private class InterstitialListeners {
        private String trackingId = null;
        MaxAdListener adListener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Logger2.log(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + buildAdInfo(ad));
                updateState(false, 2);
                updatePrice(getRevenueOf(ad));
                recordShowTime(interstitialAd);

                if (eventListener != null) {
                    eventListener.onLoaded(context, getName(), getAdName(), getAdType(), null);
                }

                // Unlike banner and native loads, interstitial loads notify the callback directly
                // so the caller can show the ad.
                if (getCallback() != null) {
                    getCallback().onAdLoaded(MaxAdManager.this);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Logger2.log(decrypt(""), "");
                String network = getNetworkNameOf(ad);
                double revenue = getRevenueOf(ad);
                String placementId = ad != null ? ad.getPlacement() : null;
                placementId = TextUtils.isEmpty(placementId) ? getPlacementId() : placementId;

                if (eventListener != null) {
                    eventListener.onImpression(context, getName(), getAdName(), getAdType(), getSlotId(), network, revenue, null, placementId);
                }

                if (getCallback() != null) {
                    getCallback().onAdImpression(network);
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Logger2.log(decrypt(""), "");
                // Destroying and nulling here makes readiness false after one show and forces the
                // next load to build a new object.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }

                if (getCallback() != null) {
                    getCallback().onAdHidden();
                }
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                Logger2.log(decrypt(""), decrypt("") + formatError(error) + decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + decrypt("") + getSlotId());
                updateState(false, 3);
                if (eventListener != null) {
                    eventListener.onLoadFailed(context, getName(), getAdName(), getAdType(), formatError(error), null);
                }

                if (getCallback() != null) {
                    // Interstitial load failures report code 12, while the other formats in this
                    // class report 4.
                    getCallback().onAdFailed(12);
                }
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
                Logger2.log(decrypt(""), "");
                String network = getNetworkNameOf(ad);
                if (eventListener != null) {
                    eventListener.onAdClicked(context, getName(), getAdName(), getAdType(), getSlotId(), network, null, trackingId);
                }

                if (getCallback() != null) {
                    getCallback().onAdClick(network);
                }
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                // Uses the SDK's message when an error is present, otherwise the formatted code.
                Logger2.log(decrypt(""), decrypt("") + getErrorMessage(error));
                if (getCallback() != null) {
                    getCallback().onAdShowFailed();
                }
            }
        };

        private MaxAdRevenueListener revenueListener = new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                Logger2.log(decrypt(""), "");
                trackingId = generateUuid();
                trackRevenue(maxAd, getName(), trackingId);
            }
        };
    }

    /**
     * One holder per app-open request, wired by loadAppOpenAd.
     */
    private class AppOpenListeners {
        private String trackingId = null;
        MaxAdListener adListener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Logger2.log(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + buildAdInfo(ad));
                updateState(false, 2);
                updatePrice(getRevenueOf(ad));
                recordShowTime(appOpenAd);

                if (eventListener != null) {
                    eventListener.onLoaded(context, getName(), getAdName(), getAdType(), null);
                }

                if (getCallback() != null) {
                    getCallback().onAdLoaded(MaxAdManager.this);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Logger2.log(decrypt(""), "");
                String network = getNetworkNameOf(ad);
                double revenue = getRevenueOf(ad);
                String placementId = ad != null ? ad.getPlacement() : null;
                placementId = TextUtils.isEmpty(placementId) ? getPlacementId() : placementId;

                if (eventListener != null) {
                    eventListener.onImpression(context, getName(), getAdName(), getAdType(), getSlotId(), network, revenue, null, placementId);
                }

                if (getCallback() != null) {
                    // App-open impressions and clicks pass a null network to the callback, unlike
                    // the other formats.
                    getCallback().onAdImpression(null);
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Logger2.log(decrypt(""), "");
                // Nulling the ad makes isSkippable fall back to the inherited result and makes the
                // next load create a new instance.
                if (appOpenAd != null) {
                    appOpenAd = null;
                }

                if (getCallback() != null) {
                    getCallback().onAdHidden();
                }
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                Logger2.log(decrypt(""), decrypt("") + formatError(error) + decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + decrypt("") + getSlotId());
                updateState(false, 3);
                if (eventListener != null) {
                    eventListener.onLoadFailed(context, getName(), getAdName(), getAdType(), formatError(error), null);
                }

                if (getCallback() != null) {
                    getCallback().onAdFailed(4);
                }
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
                Logger2.log(decrypt(""), formatMessage(decrypt("")));
                if (eventListener != null) {
                    // The click event reports a null network and the trackingId of the latest
                    // revenue event, if one has arrived yet.
                    eventListener.onAdClicked(context, getName(), getAdName(), getAdType(), getSlotId(), null, null, trackingId);
                }

                if (getCallback() != null) {
                    getCallback().onAdClick(null);
                }
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                Logger2.log(decrypt(""), decrypt("") + formatError(error) + decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + decrypt("") + getSlotId());
                if (getCallback() != null) {
                    getCallback().onAdShowFailed();
                }
            }
        };

        private MaxAdRevenueListener revenueListener = new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                Logger2.log(decrypt(""), "");
                trackingId = generateUuid();
                trackRevenue(maxAd, getName(), trackingId);
            }
        };
    }

    @Override
    public boolean isRewardedReady() {
        return isRewardedAdAvailable();
    }

    @Override
    public boolean isNativeReady() {
        // Needs a stored native ad for which the inherited shouldRefresh check is false;
        // loadNativeAd uses this to skip a new request.
        boolean ready = nativeAd != null && !shouldRefresh(nativeAd);
        if (ready) {
            Logger2.log(decrypt(""), getAdName() + decrypt("") + getAdType() + decrypt("") + getName() + decrypt("") + ready);
        }

        return ready;
    }

    @Override
    public boolean isBidding() {
        return isInterstitialAdAvailable();
    }

    @Override
    public void showBanner(ViewGroup container) {
        attachBannerView(container);
    }

    @Override
    public boolean showInterstitial(String placement) {
        Logger2.log(decrypt(""), decrypt(""));
        return showInterstitialAd(placement);
    }

    /**
     * Clears the container, detaches the banner from any previous parent, adds it and makes the
     * container visible. It then starts auto-refresh and fires the shown events. A view can have
     * only one parent, so addView would throw without the detach step. A null bannerAdView throws
     * after the container has been cleared, and the catch only logs.
     */
    private void attachBannerView(ViewGroup container) {
        Logger2.log(decrypt(""), decrypt(""));
        try {
            removeShowTime(bannerAdView);
            container.removeAllViews();
            final ViewParent parent = bannerAdView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(bannerAdView);
            }

            container.addView(bannerAdView);
            if (container.getVisibility() != View.VISIBLE) {
                container.setVisibility(View.VISIBLE);
            }

            visibleAdView = bannerAdView;
            if (visibleAdView != null) {
                visibleAdView.startAutoRefresh();
            }

            if (eventListener != null) {
                eventListener.onAdShown(context, getName(), getAdName(), getAdType(), null);
            }

            if (getCallback() != null) {
                getCallback().onAdShow();
            }
        } catch (Exception e) {
            Logger2.logError(decrypt(""), decrypt("") + e);
        }
    }

    /**
     * Shows only when the SDK reports ready and returns true as soon as the show is requested. It
     * does not wait for the displayed callback, which reports the impression separately.
     */
    private boolean showInterstitialAd(String placement) {
        boolean show = false;
        if (interstitialAd != null && interstitialAd.isReady()) {
            Logger2.log(decrypt(""), "");
            interstitialAd.showAd(resolvePlacementId(placement));
            show = true;
            removeShowTime(interstitialAd);
            if (eventListener != null) {
                eventListener.onAdShown(context, getName(), getAdName(), getAdType(), null);
            }

            if (getCallback() != null) {
                getCallback().onAdShow();
            }
        } else {
            Logger2.log(decrypt(""), decrypt(""));
        }

        return show;
    }

    @Override
    public void renderNativeAd(ViewGroup container, NativeConfig nativeConfig) {
        if (nativeConfig != null) {
            this.nativeConfig = nativeConfig;
        }
        // The label goes into the current request's holder so that its revenue callback reports
        // this placement.
        if (nativeListeners != null && nativeConfig != null) {
            nativeListeners.placementLabel = nativeConfig.getPlacementLabel();
        }
        Logger2.log(decrypt(""), decrypt(""));
        try {
            MaxNativeAdView maxNativeAdView = null;
            if (hasCachedNativeAd() && nativeAdView != null) {
                maxNativeAdView = nativeAdView;
            } else if (nativeAdLoader != null && this.nativeConfig != null) {
                maxNativeAdView = createNativeAdView(this.nativeConfig, getContext());
                nativeAdLoader.render(maxNativeAdView, nativeAd);
            }

            container.removeAllViews();
            ViewParent parent = maxNativeAdView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(maxNativeAdView);
            }
            container.addView(maxNativeAdView);
            if (container.getVisibility() != View.VISIBLE) {
                container.setVisibility(View.VISIBLE);
            }

            // Layout fixes and clickability are applied after the view is in the container, on the
            // view actually shown.
            prepareNativeView(maxNativeAdView);
            removeShowTime(nativeAd);
            // Clearing the ad makes isNativeReady false so the next loadNativeAd issues a new
            // request.
            nativeAd = null;

            if (eventListener != null) {
                eventListener.onAdShown(context, getName(), getAdName(), getAdType(), null);
            }

            if (getCallback() != null) {
                getCallback().onAdShow();
            }
        } catch (Exception e) {
            Logger2.logError(decrypt(""), decrypt("") + e);
        }
    }

    @Override
    public boolean showAppOpenAd(ViewGroup container) {
        Logger2.log(decrypt(""), getAdName() + decrypt(""));
        if (appOpenAd != null && appOpenAd.isReady()) {
            appOpenAd.showAd(getPlacementId());
            removeShowTime(appOpenAd);
            if (eventListener != null) {
                eventListener.onAdShown(context, getName(), getAdName(), getAdType(), null);
            }

            if (getCallback() != null) {
                getCallback().onAdShow();
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean isSkippable() {
        boolean skippable = super.isSkippable();
        if (appOpenAd != null) {
            skippable = appOpenAd.isReady() && !shouldRefresh(appOpenAd);
        }

        if (skippable) {
            Logger2.log(decrypt(""), getAdName() + decrypt("") + getAdType() + decrypt("") + getName() + decrypt("") + skippable);
        }

        return skippable;
    }

    private String formatError(MaxError error) {
        // A null error is treated as code 0 and falls through to the generic message.
        int code = error != null ? error.getCode() : 0;
        // AppLovin's no-fill and no-network codes
        if (code == 204) {
            return decrypt("") + code + decrypt("");
        }

        if (code == -1009) {
            return decrypt("") + code + decrypt("");
        }

        return decrypt("") + code + decrypt("");
    }

    /**
     * With a null error this returns the generic formatted message for code 0.
     */
    private String getErrorMessage(MaxError error) {
        if (error != null) {
            return error.getMessage();
        }

        return formatError(error);
    }

    /**
     * An explicit layout id above 0 wins. Otherwise a positive size type picks a built-in layout
     * (small if the type is unknown) and rebinds the stored config's view ids. With neither, the
     * layout id stays 0, inflating it throws, and renderNativeAd logs the exception.
     */
    private MaxNativeAdView createNativeAdView(NativeConfig nativeConfig, Context context) {
        int layoutId = nativeConfig.getLayoutId();
        int sizeType = nativeConfig.getSizeType();
        if (layoutId <= 0) {
            if (sizeType > 0) {
                layoutId = layoutForSize(sizeType);
                if (layoutId <= 0) {
                    layoutId = R.layout.cpu_layout_small;
                }
                // bindNativeViewIds writes into the nativeConfig field, which is the same object
                // renderNativeAd passes in here.
                bindNativeViewIds();
            } else {
                layoutId = 0;
                Logger2.logError(decrypt(""), decrypt(""));
            }
        }

        View container = LayoutInflater.from(MaxAdManager.this.context).inflate(layoutId, null);
        View ctaView = container.findViewById(nativeConfig.getCtaId());
        if (ctaView != null) {
            // A CTA that is not a Button is swapped for a Button that copies its text colors and
            // background, so the view under the CTA id is a Button.
            if (!(ctaView instanceof Button)) {
                Button ctaButton = new Button(MaxAdManager.this.context);
                if (ctaView instanceof TextView) {
                    ctaButton.setTextColor(((TextView) ctaView).getTextColors());
                }
                ctaButton.setClickable(false);
                ctaButton.setBackground(ctaView.getBackground());
                replaceView(ctaView, ctaButton);
            }

            // ctaView still refers to the view found by id, which is made non-clickable whether or
            // not it was replaced.
            ctaView.setClickable(false);
        }

        View mediaView = container.findViewById(nativeConfig.getMediaId());
        // The media and options ids are bound as content groups, so any other view type there is
        // swapped for an empty FrameLayout.
        if (mediaView != null && !(mediaView instanceof FrameLayout)) {
            replaceView(mediaView, new FrameLayout(MaxAdManager.this.context));
        }

        View optionsView = container.findViewById(nativeConfig.getOptionsId());
        if (optionsView != null && !(optionsView instanceof FrameLayout)) {
            replaceView(optionsView, new FrameLayout(MaxAdManager.this.context));
        }

        // The binder reads the ids from nativeConfig after any rebinding above, so the built-in
        // layouts use the ids just set.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(container)
            .setTitleTextViewId(nativeConfig.getTitleId())
            .setBodyTextViewId(nativeConfig.getBodyId())
            .setAdvertiserTextViewId(nativeConfig.getAdvertiserId())
            .setIconImageViewId(nativeConfig.getIconId())
            .setMediaContentViewGroupId(nativeConfig.getMediaId())
            .setOptionsContentViewGroupId(nativeConfig.getOptionsId())
            .setCallToActionButtonId(nativeConfig.getCtaId())
            .build();
        return new MaxNativeAdView(binder, context);
    }

    /**
     * Returns null if looking up the current activity throws; callers pass that null straight on
     * to retrieveSdk and the SDK constructors.
     */
    private Activity getActivity() {
        try {
            return ActivityTracker.getCurrentActivity((Application) context.getApplicationContext());
        } catch (Exception e) {
            // Do nothing.
        }

        return null;
    }

    /**
     * Leaves clickability untouched when the network list is null or empty. Otherwise each part is
     * clickable only if its tag is in the list. Any exception, such as a null adConfig, is
     * swallowed.
     */
    private void setViewsClickable(MaxNativeAdView adView) {
        try {
            List<String> clickAreas = adConfig.getNetworkList();
            if (clickAreas == null || clickAreas.isEmpty()) {
                return;
            }

            if (adView == null) {
                return;
            }

            View titleView = adView.getTitleTextView();
            if (titleView != null) {
                titleView.setClickable(isClickableFor(decrypt(""), adConfig));
            }

            View bodyView = adView.getBodyTextView();
            if (bodyView != null) {
                bodyView.setClickable(isClickableFor(decrypt(""), adConfig));
            }

            View imageView = adView.getIconImageView();
            if (imageView != null) {
                imageView.setClickable(isClickableFor(decrypt(""), adConfig));
            }

            View ctaView = adView.getCallToActionButton();
            if (ctaView != null) {
                ctaView.setClickable(isClickableFor(decrypt(""), adConfig));
            }

            View mainView = adView.getMainView();
            if (mainView != null) {
                mainView.setClickable(isClickableFor(decrypt(""), adConfig));
            }
        } catch (Exception e) {
            // Do nothing.
        }
    }

    /**
     * Options sizing runs before clickability; each step handles its own failures so one cannot
     * stop the other.
     */
    private void prepareNativeView(MaxNativeAdView adView) {
        fixOptionsLayout(adView);
        setViewsClickable(adView);
    }

    /**
     * Sizes the first child of the options container to wrap content and 20dp high, and when that
     * child is an AppLovinOptionsView, sizes its first child to 18x18dp. Exceptions from the inner
     * step are logged separately so the outer sizing still applies.
     */
    private void fixOptionsLayout(MaxNativeAdView adView) {
        if (adView == null) {
            return;
        }

        try {
            ViewGroup optionsGroup = adView.getOptionsContentViewGroup();
            if (optionsGroup == null) {
                return;
            }

            if (optionsGroup.getChildCount() > 0) {
                View first = optionsGroup.getChildAt(0);
                if (first != null) {
                    ViewGroup.LayoutParams layoutParams = first.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = PersistentStore.dpToPx(context, 20);
                        first.setLayoutParams(layoutParams);
                    }
                }

                try {
                    if (first instanceof AppLovinOptionsView) {
                        View innerChild = ((AppLovinOptionsView) first).getChildAt(0);

                        ViewGroup.LayoutParams innerLayoutParams = innerChild.getLayoutParams();
                        if (innerLayoutParams != null) {
                            int size = PersistentStore.dpToPx(context, 18);
                            innerLayoutParams.height = size;
                            innerLayoutParams.width = size;
                            innerChild.setLayoutParams(innerLayoutParams);
                        }
                    }
                } catch (Exception e) {
                    Logger2.logError(decrypt(""), decrypt("") + e);
                }
            }
        } catch (Exception e) {
            // Do nothing.
        }
    }

    /**
     * Points every id in the stored config at the ids of the built-in layouts; it needs a non-null
     * nativeConfig field.
     */
    private void bindNativeViewIds() {
        nativeConfig.setTitleId(R.id.cpu_native_title);
        nativeConfig.setSocialId(R.id.cpu_native_social);
        nativeConfig.setDetailId(R.id.cpu_native_detail);
        nativeConfig.setIconId(R.id.cpu_native_icon);
        nativeConfig.setActionButtonId(R.id.cpu_native_action_btn);
        nativeConfig.setImageCoverId(R.id.cpu_native_image_cover);
        nativeConfig.setAdChoicesId(R.id.cpu_native_ad_choices_container);
        nativeConfig.setMediaCoverId(R.id.cpu_native_media_cover);
    }

    @Override
    public boolean isBannerReady() {
        return isBannerAdAvailable();
    }

    @Override
    public void loadNativeAd(NativeConfig nativeConfig) {
        this.nativeConfig = nativeConfig;
        if (canShow()) {
            Logger2.logError(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + decrypt(""));
            if (getCallback() != null) {
                getCallback().onAdFailed(17);
            }
            return;
        }

        Activity activity = getActivity();
        AppLovinSdk sdk = retrieveSdk(activity);
        if (sdk == null) {
            Logger2.logError(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + decrypt(""));
            if (getCallback() != null) {
                getCallback().onAdFailed(1);
            }
            return;
        }

        if (!isConfigValid()) {
            Logger2.log(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType());
            if (getCallback() != null) {
                getCallback().onAdFailed(1);
            }
            return;
        }

        // The ready check comes before isTypeC, so an ad that is already loaded is reused even
        // where isTypeC would refuse a new request; the inherited scheduleTimeout then runs with
        // true.
        if (isNativeReady()) {
            Logger2.log(decrypt(""), getAdName() + decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType());
            scheduleTimeout(true);
            return;
        }

        if (isTypeC()) {
            Logger2.log(decrypt(""), getAdName() + decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType());
            if (getCallback() != null) {
                getCallback().onAdFailed(3);
            }
            return;
        }

        updateState(true, 1);

        try {
            requestNativeAd(sdk, activity);
        } catch (Exception e) {
            if (getCallback() != null) {
                getCallback().onAdFailed(6);
            }
        }
    }

    @Override
    public void loadAppOpenAd() {
        if (canShow()) {
            Logger2.logError(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + decrypt(""));
            if (getCallback() != null) {
                getCallback().onAdFailed(17);
            }
            return;
        }

        AppLovinSdk sdk = retrieveSdk(getActivity());
        if (sdk == null) {
            Logger2.logError(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + decrypt(""));
            if (getCallback() != null) {
                getCallback().onAdFailed(1);
            }
            return;
        }

        if (!isConfigValid()) {
            Logger2.log(decrypt(""), getAdName() + decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType());
            if (getCallback() != null) {
                getCallback().onAdFailed(1);
            }
            return;
        }

        if (isSkippable()) {
            Logger2.log(decrypt(""), getAdName() + decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType());
            if (getCallback() != null) {
                getCallback().onAdLoaded(this);
            }
            return;
        }

        if (isTypeC()) {
            Logger2.log(decrypt(""), getAdName() + decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType());
            if (getCallback() != null) {
                getCallback().onAdFailed(3);
            }
            return;
        }

        updateState(true, 1);
        // The app-open ad is built with the SDK only, without the current activity.
        appOpenAd = new MaxAppOpenAd(getSlotId(), sdk);

        AppOpenListeners listeners = new AppOpenListeners();
        appOpenAd.setListener(listeners.adListener);
        appOpenAd.setRevenueListener(listeners.revenueListener);

        if (eventListener != null) {
            eventListener.onLoadStarted(context, getName(), getAdName(), getAdType(), null);
        }

        Logger2.log(decrypt(""), "");
        appOpenAd.loadAd();
    }

    @Override
    public void loadRewardedAd() {
        if (canShow()) {
            Logger2.logError(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + decrypt(""));
            if (getCallback() != null) {
                getCallback().onAdFailed(17);
            }
            return;
        }

        Activity activity = getActivity();
        AppLovinSdk sdk = retrieveSdk(activity);
        if (sdk == null) {
            Logger2.logError(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + decrypt(""));
            if (getCallback() != null) {
                getCallback().onAdFailed(1);
            }
            return;
        }

        if (!isConfigValid()) {
            Logger2.log(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType());
            if (getCallback() != null) {
                getCallback().onAdFailed(1);
            }
            return;
        }

        if (isBidding()) {
            Logger2.log(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType());
            if (getCallback() != null) {
                getCallback().onAdLoaded(this);
            }
            return;
        }

        if (isTypeC()) {
            Logger2.log(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType());
            if (getCallback() != null) {
                getCallback().onAdFailed(3);
            }
            return;
        }

        loadInterstitialAd(sdk, activity);
    }

    @Override
    public void loadBanner(int size) {
        if (canShow()) {
            Logger2.logError(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + decrypt(""));
            if (getCallback() != null) {
                getCallback().onAdFailed(17);
            }
            return;
        }

        AppLovinSdk sdk = retrieveSdk(getActivity());
        if (sdk == null) {
            Logger2.logError(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType() + decrypt(""));
            if (getCallback() != null) {
                getCallback().onAdFailed(1);
            }
            return;
        }

        if (!isConfigValid()) {
            Logger2.log(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType());
            if (getCallback() != null) {
                getCallback().onAdFailed(1);
            }
            return;
        }

        if (isBannerReady()) {
            Logger2.log(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType());
            scheduleTimeout(true);
            return;
        }

        if (isTypeC()) {
            Logger2.log(decrypt(""), decrypt("") + getName() + decrypt("") + getAdName() + decrypt("") + getAdType());
            if (getCallback() != null) {
                getCallback().onAdFailed(3);
            }
            return;
        }

        loadBannerAd(size, sdk);
    }

    @Override
    public String getName() {
        return adConfig != null ? adConfig.getName() : null;
    }

    @Override
    public String getAdName() {
        return decrypt("");
    }

    @Override
    public void init(Context context, AdConfig adConfig) {
        super.init(context, adConfig);

        try {
            registerAdFormats();
        } catch (Exception e) {
            // Do nothing.
        }
    }
}
