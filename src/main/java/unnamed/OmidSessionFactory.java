package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.iab.omid.library.tradplus.Omid;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.AdSessionConfiguration;
import com.iab.omid.library.tradplus.adsession.AdSessionContext;
import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.iab.omid.library.tradplus.adsession.ImpressionType;
import com.iab.omid.library.tradplus.adsession.Owner;
import com.iab.omid.library.tradplus.adsession.Partner;
import com.iab.omid.library.tradplus.adsession.VerificationScriptResource;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;

public final class OmidSessionFactory {

    /**
     * Creates an OMID AdSession for HTML
     * ads. Returns null if OMID is disabled.
     *
     * @param context      Android context.
     * @param webView      the WebView that contains the ad.
     * @param contentUrl   custom reference data passed to the session context.
     * @param creativeType the creative type.
     * @param enabled      whether OMID is enabled
     * @return the created AdSession and null if OMID is disabled.
     */
    public static AdSession createHtmlSession(Context context, WebView webView, String contentUrl, CreativeType creativeType, boolean enabled) {
        if (!enabled) {
            return null;
        }
        activateOmid(context);

        ImpressionType impressionType = ImpressionType.BEGIN_TO_RENDER;

        Owner impressionOwner = Owner.JAVASCRIPT;
        Owner videoEventsOwner = Owner.NONE;

        if (creativeType != CreativeType.HTML_DISPLAY && creativeType != CreativeType.DEFINED_BY_JAVASCRIPT) {
            videoEventsOwner = Owner.NATIVE;
        }
        AdSessionConfiguration config = AdSessionConfiguration.createAdSessionConfiguration(
                creativeType,
                impressionType,
                impressionOwner,
                videoEventsOwner,
                false);

        Partner partner = Partner.createPartner("com.tp.adx", "1.0");
        final AdSessionContext adSessionContext = AdSessionContext.createHtmlAdSessionContext(partner, webView, null, contentUrl);
        final AdSession adSession = AdSession.createAdSession(config, adSessionContext);
        adSession.registerAdView(webView);
        return adSession;
    }

    /**
     * Creates an OMID AdSession for HTML Javascript
     * ads. Returns null if OMID is disabled.
     *
     * @param context      Android context.
     * @param webView      the WebView that contains the ad.
     * @param contentUrl   custom reference data passed to the session context.
     * @param creativeType the creative type.
     * @param enabled      whether OMID is enabled.
     * @return the created AdSession and null if OMID is disabled.
     */
    public static AdSession createJavascriptSession(Context context, WebView webView, String contentUrl, CreativeType creativeType, boolean enabled) {
        if (!enabled) {
            return null;
        }

        activateOmid(context);

        Owner videoEventsOwner = Owner.NATIVE;
        if (creativeType == CreativeType.NATIVE_DISPLAY) {
            videoEventsOwner = Owner.NONE;
        }
        AdSessionConfiguration config = AdSessionConfiguration.createAdSessionConfiguration(
                creativeType,
                ImpressionType.VIEWABLE,
                Owner.NATIVE,
                videoEventsOwner,
                false);

        Partner partner = Partner.createPartner("com.tp.adx", "1.0");
        final AdSessionContext ctx = AdSessionContext.createJavascriptAdSessionContext(partner, webView, null, contentUrl);
        return AdSession.createAdSession(config, ctx);
    }

    /**
     * Creates an OMID AdSession for native (non-HTML) ads.
     * Returns null if OMID is disabled.
     *
     * @param context      the Android context for device info.
     * @param contentUrl   custom reference data passed to the session context.
     * @param creativeType the creative type.
     * @param enabled      whether OMID is enabled.
     * @return the created AdSession and null if OMID is disabled.
     */
    public static AdSession createNativeSession(Context context, String contentUrl, CreativeType creativeType, boolean enabled) throws MalformedURLException {
        if (!enabled) {
            return null;
        }
        activateOmid(context);

        Owner videoEventsOwner = Owner.NONE;
        Owner impressionOwner = Owner.NATIVE;

        ImpressionType impressionType = ImpressionType.VIEWABLE;
        if (creativeType != CreativeType.HTML_DISPLAY && creativeType != CreativeType.NATIVE_DISPLAY) {
            videoEventsOwner = Owner.NATIVE;
            if (creativeType == CreativeType.AUDIO) {
                impressionType = ImpressionType.AUDIBLE;
            }
        }

        AdSessionConfiguration config = AdSessionConfiguration.createAdSessionConfiguration(
                creativeType,
                impressionType,
                impressionOwner,
                videoEventsOwner,
                false);

        Partner partner = Partner.createPartner("com.tp.adx", "1.0");
        final AdSessionContext ctx = AdSessionContext.createNativeAdSessionContext(
                partner,
                OmidJsLoader.getOmidJs(context),
                getVerificationResources(),
                null,
                contentUrl);
        return AdSession.createAdSession(config, ctx);
    }

    /**
     * Returns the url of the test verification script.
     *
     * @return the url of the test verification script.
     * @throws MalformedURLException
     */
    private static URL getVerificationScriptUrl() throws MalformedURLException {
        return new URL("https://omsdk-public.herokuapp.com/omid-validation-verification-script-v1.js");
    }

    private static List<VerificationScriptResource> getVerificationResources() throws MalformedURLException {
        final VerificationScriptResource scriptResource = VerificationScriptResource.createVerificationScriptResourceWithParameters("dummyVendor",
                getVerificationScriptUrl(), "http://omid-android-reference-app/sendMessage?msg=");
        return Collections.singletonList(scriptResource);
    }

    private static void activateOmid(Context context) {
        Omid.activate(context.getApplicationContext());
    }
}
