package unnamed;

/**
 * A banner's result: the same fields as an interstitial's.
 */
public class BannerResult extends InterstitialResult {

    public BannerResult(String adUnitId, String source, String placementName, String networkName,
              String placementId, String subNetworkName, Double revenue) {
        super(adUnitId, source, placementName, networkName, placementId, subNetworkName, revenue);
    }
}
