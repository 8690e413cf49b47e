/*
 * Turns the ad network names reported for an interstitial into a Network category or an integer
 * code, and builds the AdRevenueInfo record used to report revenue. createAdReport gets a name
 * from AdConfigLoader.resolveValue, using the result's network name and placement id, and
 * classifies it with parseNetwork. For the two AppLovin categories it keeps the sub-network name,
 * and for every other category the raw network name. It then scales the revenue and logs the built
 * record. getNetworkCode is a separate mapping that no other method here calls, and no state is
 * shared between the methods.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ad.report.common.AdConfigLoader;
import com.ad.report.common.AdRevenueInfo;
import com.ad.report.common.Network;
import com.valvidex.file.StringDecoder;

/**
 * 广告渠道解析及上报收益信息的生成
 */
public class AdReportHelper {

    /**
     * The category comes from the configured value, not the raw network name, so a network name
     * with no resolved value ends up as Network.UNKNOWN. The name written into the record is still
     * the raw or sub-network name.
     */
    public static AdRevenueInfo createAdReport(Context context, String tag, InterstitialResult interstitialResult) {
        // 广告渠道归类（adcolony、admob、applovin ...）
        Network network = parseNetwork(AdConfigLoader.resolveValue(context, interstitialResult.getNetworkName(), interstitialResult.getPlacementId()));
        // 取子渠道
        String networkName = network == Network.APPLOVIN || network == Network.APPLOVIN_EXCHANGE ? interstitialResult.getSubNetworkName() : interstitialResult.getNetworkName();

        // Revenue stays 0 unless the reported amount is positive, so zero and negative amounts are
        // both recorded as 0.
        double revenue = 0;
        if (interstitialResult.getRevenue().doubleValue() > 0) {
            // Example: a reported revenue of 0.0025 becomes 1000.0 * 0.0025 = 2.5.
            revenue = 1000.0 * interstitialResult.getRevenue().doubleValue();
        }

        AdRevenueInfo.Builder builder = AdRevenueInfo.builder();
        builder.setNetwork(network);
        builder.setNetworkName(networkName);
        builder.setRevenue(revenue);
        AdRevenueInfo adRevenueInfo = builder.build();
        // The record is logged under the caller's tag before it is returned, with a decoded prefix
        // in front of its string form.
        Log.d(tag, StringDecoder.decode("") + adRevenueInfo);
        return adRevenueInfo;
    }

    /**
     * Returns -1 for a null or empty name and for any name that matches none of the constants. The
     * only other results are 1, 2, 3, 4 and 7, so codes 5 and 6 never come from this method.
     */
    public static int getNetworkCode(String network) {
        int code = -1;
        if (TextUtils.isEmpty(network)) {
            return code;
        }

        // Only the lowercased name is compared, so a constant that holds an uppercase letter could
        // never match.
        String namelower = network.toLowerCase();
        // The branches are tested in order and the first equal constant decides the code, so
        // reordering them changes the result for any name that equals constants in more than one
        // branch.
        if (namelower.equals(StringDecoder.decode(""))
                || namelower.equals(StringDecoder.decode(""))
                || namelower.equals(StringDecoder.decode(""))) {
            code = 1;
        } else if (namelower.equals(StringDecoder.decode(""))
                || namelower.equals(StringDecoder.decode(""))) {
            code = 2;
        } else if (namelower.equals(StringDecoder.decode(""))) {
            code = 3;
        } else if (namelower.equals(StringDecoder.decode(""))
                || namelower.equals(StringDecoder.decode(""))) {
            code = 4;
        } else if (namelower.equals(StringDecoder.decode(""))) {
            code = 7;
        }
        return code;
    }

    /**
     * Returns Network.UNKNOWN for a null or empty name and for any name that matches no constant.
     * The name is lowercased and compared with equals down the chain, and the first matching
     * branch wins.
     */
    public static Network parseNetwork(String name) {
        Network network = Network.UNKNOWN;
        if (TextUtils.isEmpty(name)) {
            return network;
        }

        String namelower = name.toLowerCase();
        if (namelower.equals(StringDecoder.decode(""))) {
            network = Network.ADCOLONY;
        } else if (namelower.equals(StringDecoder.decode(""))
                || namelower.equals(StringDecoder.decode(""))
                || namelower.equals(StringDecoder.decode(""))
                || namelower.equals(StringDecoder.decode(""))) {
            network = Network.ADMOB;
        } else if (namelower.equals(StringDecoder.decode(""))) {
            network = Network.APPLOVIN;
        } else if (namelower.equals(StringDecoder.decode(""))) {
            network = Network.CHARTBOOST;
        } else if (namelower.equals(StringDecoder.decode(""))
                || namelower.equals(StringDecoder.decode(""))) {
            network = Network.FACEBOOK;
        } else if (namelower.equals(StringDecoder.decode(""))) {
            network = Network.FYBER;
        } else if (namelower.equals(StringDecoder.decode(""))) {
            network = Network.DFP;
        } else if (namelower.equals(StringDecoder.decode(""))) {
            network = Network.INMOBI;
        } else if (namelower.equals(StringDecoder.decode(""))) {
            network = Network.IRON_SOURCE;
        } else if (namelower.equals(StringDecoder.decode(""))) {
            network = Network.MAIO;
        } else if (namelower.equals(StringDecoder.decode(""))
                || namelower.equals(StringDecoder.decode(""))) {
            network = Network.MINTEGRAL;
        } else if (namelower.equals(StringDecoder.decode(""))) {
            network = Network.MOPUB;
        } else if (namelower.equals(StringDecoder.decode(""))) {
            network = Network.NEND;
        } else if (namelower.equals(StringDecoder.decode(""))
                || namelower.equals(StringDecoder.decode(""))) {
            network = Network.PANGLE;
        } else if (namelower.equals(StringDecoder.decode(""))) {
            network = Network.TAPJOY;
        } else if (namelower.equals(StringDecoder.decode(""))
                || namelower.equals(StringDecoder.decode(""))) {
            network = Network.UNITY;
        } else if (namelower.equals(StringDecoder.decode(""))) {
            network = Network.VUNGLE;
        } else if (namelower.equals(StringDecoder.decode(""))
                || namelower.equals(StringDecoder.decode(""))) {
            // A result of APPLOVIN_EXCHANGE, like APPLOVIN, makes createAdReport record the
            // sub-network name instead of the network name.
            network = Network.APPLOVIN_EXCHANGE;
        } else if (namelower.equals(StringDecoder.decode(""))
                || namelower.equals(StringDecoder.decode(""))) {
            network = Network.BIGO;
        }
        return network;
    }
}
