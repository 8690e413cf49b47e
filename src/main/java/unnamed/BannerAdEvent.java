package unnamed;

/**
 * A banner ad event: the same fields as an interstitial's result.
 */
public class BannerAdEvent extends InterstitialResult {

    public BannerAdEvent(String adUnitId, String source, String placementName, String networkName,
              String placementId, String subNetworkName, Double revenue) {
        super(adUnitId, source, placementName, networkName, placementId, subNetworkName, revenue);
    }
}
