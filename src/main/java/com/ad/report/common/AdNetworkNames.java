/*
 * Holds string constants for ad network keys, each set by a StringDecoder.decode call when the
 * class is initialized, and four static lookups that compare an incoming key against them.
 * normalizeKey and toCanonicalKey map a key to another constant from the same set. toDisplayKey
 * maps the six keys that toCanonicalKey tests to decoded strings. networkNameFor turns a key into
 * the name reported by a Network enum constant. Every lookup is an equals chain tested from top to
 * bottom, so the first matching constant decides the result, and a null key throws
 * NullPointerException. The methods keep no state of their own.
 */
package com.ad.report.common;

import static com.valvidex.file.StringDecoder.decode;

/**
 * Every member is static, so callers use the class without an instance. No constructor is
 * declared, so Java supplies a public default one.
 */
public class AdNetworkNames {

    /**
     * Static field initializers run in textual order during class initialization, with one decode
     * call per field, and the static block further down runs only after all of them.
     */
    final static String mopubKey = decode("");
    final static String dfpKey = decode("");
    /**
     * admobKey, mopubAliasKey, fiveKey, appnexusKey and iflyKey are public. Every other key is
     * package-private and reachable only from code in com.ad.report.common.
     */
    public final static String admobKey = decode("");
    final static String facebookKey = decode("");
    final static String applovinKey = decode("");
    final static String applovinMaxKey = decode("");
    final static String unityKey = decode("");

    /**
     * Each of the nine Alias fields is tested by normalizeKey, which maps it to the field of the
     * same name without the Alias suffix, for example dfpAliasKey to dfpKey. networkNameFor tests
     * none of them.
     */
    public final static String mopubAliasKey = decode("");
    final static String ironSourceKey = decode("");
    final static String adcolonyKey = decode("");
    final static String chartboostKey = decode("");
    final static String vungleKey = decode("");
    final static String displayioKey = decode("");
    final static String dfpAliasKey = decode("");
    final static String creativeAliasKey = decode("");
    final static String dapAliasKey = decode("");
    final static String baiduAliasKey = decode("");
    final static String inmobiKey = decode("");
    final static String fyberKey = decode("");
    final static String toutiaoKey = decode("");
    final static String gdtKey = decode("");
    final static String flurryAliasKey = decode("");
    final static String marketplaceKey = decode("");
    final static String key360AliasKey = decode("");
    final static String key360Key = decode("");
    final static String key4399Key = decode("");
    final static String baiduKey = decode("");
    final static String mintegralKey = decode("");
    final static String oppoKey = decode("");
    final static String vivoKey = decode("");
    final static String xiaomiKey = decode("");
    final static String creativeKey = decode("");
    final static String dapKey = decode("");
    final static String amazonKey = decode("");
    final static String flurryKey = decode("");
    final static String tapjoyKey = decode("");
    final static String nendKey = decode("");
    final static String mobrainKey = decode("");
    final static String adgenerationKey = decode("");
    final static String maioKey = decode("");
    final static String aligamesKey = decode("");
    final static String prebidAliasKey = decode("");
    final static String tuiaKey = decode("");
    final static String appnexusAliasKey = decode("");
    final static String criteoKey = decode("");
    final static String zhonghuiAdsKey = decode("");
    final static String tmsKey = decode("");
    public final static String fiveKey = decode("");
    final static String kuaishouKey = decode("");
    final static String pangleKey = decode("");
    final static String ykyKey = decode("");
    final static String imobileKey = decode("");
    final static String sigmobKey = decode("");
    final static String prebidKey = decode("");
    final static String oupengKey = decode("");
    public final static String appnexusKey = decode("");
    public final static String iflyKey = decode("");
    final static String youdaoKey = decode("");
    final static String alibcKey = decode("");

    // Results are discarded.
    static {
        // Runs after every field initializer above because static initializers execute in textual
        // order. The fourteen returned strings are never stored, so only whatever decode itself
        // does here has any effect.
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
        decode("");
    }

    /*
     * Maps a key to another key; unmatched keys give a default value.
     */
    public static String normalizeKey(String key) {

        // Holds the single result so that every branch, the default included, reaches one return
        // statement.
        String result;
        // The first equal constant wins, so reordering branches changes results whenever two
        // constants hold equal strings. Most branches return a different key, which lets results
        // chain. With distinct constants, vungleKey gives inmobiKey, passing that back gives
        // displayioKey, and that in turn gives vungleKey again.
        if (key.equals(dfpKey)) {
            result = adcolonyKey;
        } else if (key.equals(admobKey)) {
            result = admobKey;
        } else if (key.equals(facebookKey)) {
            result = applovinKey;
        } else if (key.equals(applovinKey)) {
            result = chartboostKey;
        } else if (key.equals(applovinMaxKey)) {
            result = facebookKey;
        } else if (key.equals(unityKey)) {
            result = ironSourceKey;
        } else if (key.equals(mopubAliasKey)) {
            result = mopubKey;
        } else if (key.equals(ironSourceKey)) {
            result = unityKey;
        } else if (key.equals(adcolonyKey)) {
            result = marketplaceKey;
        } else if (key.equals(chartboostKey)) {
            result = fyberKey;
        } else if (key.equals(vungleKey)) {
            result = inmobiKey;
        } else if (key.equals(displayioKey)) {
            result = vungleKey;
        } else if (key.equals(dfpAliasKey)) {
            result = dfpKey;
        } else if (key.equals(creativeAliasKey)) {
            result = creativeKey;
        } else if (key.equals(dapAliasKey)) {
            result = dapKey;
        } else if (key.equals(baiduAliasKey)) {
            result = baiduKey;
        } else if (key.equals(inmobiKey)) {
            result = displayioKey;
        } else if (key.equals(fyberKey)) {
            result = toutiaoKey;
        } else if (key.equals(toutiaoKey)) {
            result = gdtKey;
        } else if (key.equals(gdtKey)) {
            result = amazonKey;
        } else if (key.equals(flurryAliasKey)) {
            result = flurryKey;
        } else if (key.equals(marketplaceKey)) {
            result = tapjoyKey;
        } else if (key.equals(key360AliasKey)) {
            result = key360Key;
        } else if (key.equals(key360Key)) {
            result = xiaomiKey;
        } else if (key.equals(key4399Key)) {
            result = key4399Key;
        } else if (key.equals(baiduKey)) {
            result = oppoKey;
        } else if (key.equals(mintegralKey)) {
            result = vivoKey;
        } else if (key.equals(oppoKey)) {
            result = mintegralKey;
        } else if (key.equals(vivoKey)) {
            result = nendKey;
        } else if (key.equals(xiaomiKey)) {
            result = adgenerationKey;
        } else if (key.equals(creativeKey)) {
            result = maioKey;
        } else if (key.equals(dapKey)) {
            result = aligamesKey;
        } else if (key.equals(amazonKey)) {
            result = criteoKey;
        } else if (key.equals(flurryKey)) {
            result = zhonghuiAdsKey;
        } else if (key.equals(tapjoyKey)) {
            result = tmsKey;
        } else if (key.equals(nendKey)) {
            result = fiveKey;
        } else if (key.equals(mobrainKey)) {
            result = kuaishouKey;
        } else if (key.equals(adgenerationKey)) {
            result = imobileKey;
        } else if (key.equals(maioKey)) {
            result = pangleKey;
        } else if (key.equals(aligamesKey)) {
            result = sigmobKey;
        } else if (key.equals(prebidAliasKey)) {
            result = prebidKey;
        } else if (key.equals(tuiaKey)) {
            result = oupengKey;
        } else if (key.equals(appnexusAliasKey)) {
            result = appnexusKey;
        } else if (key.equals(criteoKey)) {
            result = iflyKey;
        } else if (key.equals(zhonghuiAdsKey)) {
            result = tuiaKey;
        } else if (key.equals(tmsKey)) {
            result = youdaoKey;
        } else if (key.equals(fiveKey)) {
            // fiveKey leads back to applovinMaxKey, which an earlier branch maps to facebookKey,
            // so chains run through both halves of the list.
            result = applovinMaxKey;
        } else if (key.equals(kuaishouKey)) {
            result = mobrainKey;
        } else if (key.equals(pangleKey)) {
            result = alibcKey;
        } else if (key.equals(ykyKey)) {
            // From here on several branches call decode again on each call instead of reading a
            // field. Callers should compare those results with equals rather than expect identity
            // with a stored field.
            result = decode("");
        } else if (key.equals(imobileKey)) {
            result = decode("");
        } else if (key.equals(sigmobKey)) {
            result = decode("");
        } else if (key.equals(prebidKey)) {
            // prebidKey is the one input in this stretch that maps to a stored field, ykyKey.
            result = ykyKey;
        } else if (key.equals(oupengKey)) {
            result = decode("");
        } else if (key.equals(appnexusKey)) {
            result = decode("");
        } else if (key.equals(iflyKey)) {
            result = decode("");
        } else if (key.equals(youdaoKey)) {
            result = decode("");
        } else if (key.equals(alibcKey)) {
            result = decode("");
        } else {
            // Any key that matches no tested constant lands here. That includes a key equal only
            // to mopubKey, which the chain returns as a result but never tests.
            result = decode("");
        }
        return result;
    }

    /*
     * Maps a few keys to other keys; anything else gives applovinKey.
     */
    public static String toCanonicalKey(String key) {
        // Tests the same six constants, in the same order, as toDisplayKey, so the two methods
        // line up key by key. For example, facebookKey maps to itself here while dfpKey gives
        // mopubKey.
        if (key.equals(dfpKey)) {
            return mopubKey;
        } else if (key.equals(admobKey)) {
            return dfpKey;
        } else if (key.equals(facebookKey)) {
            return facebookKey;
        } else if (key.equals(applovinKey)) {
            return admobKey;
        } else if (key.equals(mopubAliasKey)) {
            // mopubAliasKey gives applovinMaxKey here, unlike normalizeKey, which sends it to
            // mopubKey.
            return applovinMaxKey;
        } else if (key.equals(ironSourceKey)) {
            return unityKey;
        }
        return applovinKey;
    }

    /**
     * Returns a decoded string for each of the six keys toCanonicalKey tests and another one for
     * every other key. decode runs again on each call, and nothing is cached in a field.
     */
    public static String toDisplayKey(String key) {
        if (key.equals(dfpKey)) {
            return decode("");
        } else if (key.equals(admobKey)) {
            return decode("");
        } else if (key.equals(facebookKey)) {
            return decode("");
        } else if (key.equals(applovinKey)) {
            return decode("");
        } else if (key.equals(mopubAliasKey)) {
            return decode("");
        } else if (key.equals(ironSourceKey)) {
            return decode("");
        }
        return decode("");
    }

    /**
     * Resolves a key to the name reported by a Network enum constant. It checks every non-alias
     * field in declaration order, then eight strings decoded on each call. Alias keys are never
     * tested, so an alias that equals no tested constant gets the default.
     */
    public static String networkNameFor(String key) {

        String result;

        // Each branch reads one enum constant's getNetworkName, so supporting another key here
        // means adding both a field and a branch.
        if (key.equals(mopubKey)) {
            result = Network.MOPUB.getNetworkName();
        } else if (key.equals(dfpKey)) {
            result = Network.DFP.getNetworkName();
        } else if (key.equals(admobKey)) {
            result = Network.ADMOB.getNetworkName();
        } else if (key.equals(facebookKey)) {
            result = Network.FACEBOOK.getNetworkName();
        } else if (key.equals(applovinKey)) {
            result = Network.APPLOVIN.getNetworkName();
        } else if (key.equals(applovinMaxKey)) {
            result = Network.APPLOVIN_MAX.getNetworkName();
        } else if (key.equals(unityKey)) {
            result = Network.UNITY.getNetworkName();
        } else if (key.equals(ironSourceKey)) {
            result = Network.IRON_SOURCE.getNetworkName();
        } else if (key.equals(adcolonyKey)) {
            result = Network.ADCOLONY.getNetworkName();
        } else if (key.equals(chartboostKey)) {
            result = Network.CHARTBOOST.getNetworkName();
        } else if (key.equals(vungleKey)) {
            result = Network.VUNGLE.getNetworkName();
        } else if (key.equals(displayioKey)) {
            result = Network.DISPLAYIO.getNetworkName();
        } else if (key.equals(inmobiKey)) {
            result = Network.INMOBI.getNetworkName();
        } else if (key.equals(fyberKey)) {
            result = Network.FYBER.getNetworkName();
        } else if (key.equals(toutiaoKey)) {
            result = Network.TOUTIAO.getNetworkName();
        } else if (key.equals(gdtKey)) {
            result = Network.GDT.getNetworkName();
        } else if (key.equals(marketplaceKey)) {
            result = Network.MARKETPLACE.getNetworkName();
        } else if (key.equals(key360Key)) {
            result = Network._360.getNetworkName();
        } else if (key.equals(key4399Key)) {
            result = Network._4399.getNetworkName();
        } else if (key.equals(baiduKey)) {
            result = Network.BAIDU.getNetworkName();
        } else if (key.equals(mintegralKey)) {
            result = Network.MINTEGRAL.getNetworkName();
        } else if (key.equals(oppoKey)) {
            result = Network.OPPO.getNetworkName();
        } else if (key.equals(vivoKey)) {
            result = Network.VIVO.getNetworkName();
        } else if (key.equals(xiaomiKey)) {
            result = Network.XIAOMI.getNetworkName();
        } else if (key.equals(creativeKey)) {
            result = Network.CREATIVE.getNetworkName();
        } else if (key.equals(dapKey)) {
            result = Network.DAP.getNetworkName();
        } else if (key.equals(amazonKey)) {
            result = Network.AMAZON.getNetworkName();
        } else if (key.equals(flurryKey)) {
            result = Network.FLURRY.getNetworkName();
        } else if (key.equals(tapjoyKey)) {
            result = Network.TAPJOY.getNetworkName();
        } else if (key.equals(nendKey)) {
            result = Network.NEND.getNetworkName();
        } else if (key.equals(mobrainKey)) {
            result = Network.MOBRAIN.getNetworkName();
        } else if (key.equals(adgenerationKey)) {
            result = Network.ADGENERATION.getNetworkName();
        } else if (key.equals(maioKey)) {
            result = Network.MAIO.getNetworkName();
        } else if (key.equals(aligamesKey)) {
            result = Network.ALIGAMES.getNetworkName();
        } else if (key.equals(tuiaKey)) {
            result = Network.TUIA.getNetworkName();
        } else if (key.equals(criteoKey)) {
            result = Network.CRITEO.getNetworkName();
        } else if (key.equals(zhonghuiAdsKey)) {
            result = Network.ZHONGHUI_ADS.getNetworkName();
        } else if (key.equals(tmsKey)) {
            result = Network.TMS.getNetworkName();
        } else if (key.equals(fiveKey)) {
            result = Network.FIVE.getNetworkName();
        } else if (key.equals(kuaishouKey)) {
            result = Network.KUAISHOU.getNetworkName();
        } else if (key.equals(pangleKey)) {
            result = Network.PANGLE.getNetworkName();
        } else if (key.equals(ykyKey)) {
            result = Network.YKY.getNetworkName();
        } else if (key.equals(imobileKey)) {
            result = Network.IMOBILE.getNetworkName();
        } else if (key.equals(sigmobKey)) {
            result = Network.SIGMOB.getNetworkName();
        } else if (key.equals(prebidKey)) {
            result = Network.PREBID.getNetworkName();
        } else if (key.equals(oupengKey)) {
            result = Network.OUPENG.getNetworkName();
        } else if (key.equals(appnexusKey)) {
            result = Network.APPNEXUS.getNetworkName();
        } else if (key.equals(iflyKey)) {
            result = Network.IFLY.getNetworkName();
        } else if (key.equals(youdaoKey)) {
            result = Network.YOUDAO.getNetworkName();
        } else if (key.equals(alibcKey)) {
            result = Network.ALIBC.getNetworkName();
        } else if (key.equals(decode(""))) {
            result = Network.QTT.getNetworkName();
        } else if (key.equals(decode(""))) {
            result = Network.LINKAI.getNetworkName();
        } else if (key.equals(decode(""))) {
            result = Network.JAD.getNetworkName();
        } else if (key.equals(decode(""))) {
            result = Network.TOPON.getNetworkName();
        } else if (key.equals(decode(""))) {
            result = Network.TRADPLUS.getNetworkName();
        } else if (key.equals(decode(""))) {
            result = Network.MEISHU.getNetworkName();
        } else if (key.equals(decode(""))) {
            result = Network.APPLOVIN_EXCHANGE.getNetworkName();
        } else if (key.equals(decode(""))) {
            result = Network.BIGO.getNetworkName();
        } else {
            // A key that matches nothing above gets another decoded string, so the method returns
            // null only if decode does.
            result = decode("");
        }

        return result;

    }
}
