package com.ad.report.common;

import java.util.Locale;

/**
 * The ad networks a revenue report can name. The id is the constant's position; the name is the
 * constant's name in lower case.
 */
public enum Network {
    UNKNOWN,
    ADCOLONY,
    ADGENERATION,
    ADMOB,
    ALIBC,
    ALIGAMES,
    AMAZON,
    APPLOVIN,
    APPLOVIN_EXCHANGE,
    APPLOVIN_MAX,
    APPNEXUS,
    BAIDU,
    BIGO,
    CHARTBOOST,
    CREATIVE,
    CRITEO,
    DAP,
    DFP,
    DISPLAYIO,
    FACEBOOK,
    FIVE,
    FLURRY,
    FYBER,
    GDT,
    IFLY,
    IMOBILE,
    INMOBI,
    IRON_SOURCE,
    JAD,
    KUAISHOU,
    LINKAI,
    MAIO,
    MARKETPLACE,
    MEISHU,
    MINTEGRAL,
    MOBRAIN,
    MOPUB,
    NEND,
    OPPO,
    OUPENG,
    PANGLE,
    PREBID,
    QTT,
    SIGMOB,
    TAPJOY,
    TMS,
    TOPON,
    TOUTIAO,
    TRADPLUS,
    TUIA,
    UNITY,
    VIVO,
    VUNGLE,
    XIAOMI,
    YKY,
    YOUDAO,
    ZHONGHUI_ADS,
    _360,
    _4399;

    public int getNetworkId() {
        return ordinal();
    }

    public String getNetworkName() {
        return name().toLowerCase(Locale.US);
    }
}
