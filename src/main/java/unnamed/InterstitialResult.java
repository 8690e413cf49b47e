package unnamed;

/**
 * What an ad unit reports of one shown ad: its unit id, the source that served it, the placement,
 * the mediated network, its placement id there, the sub-network, and the revenue.
 */
public class InterstitialResult {

    private final String adUnitId;
    private final String source;
    private final String placementName;
    private final String networkName;
    private final String placementId;
    private final String subNetworkName;
    private final Double revenue;

    public InterstitialResult(String adUnitId, String source, String placementName, String networkName,
                              String placementId, String subNetworkName, Double revenue) {
        this.adUnitId = adUnitId;
        this.source = source;
        this.placementName = placementName;
        this.networkName = networkName;
        this.placementId = placementId;
        this.subNetworkName = subNetworkName;
        this.revenue = revenue;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getSource() {
        return source;
    }

    public String getPlacementName() {
        return placementName;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getSubNetworkName() {
        return subNetworkName;
    }

    public Double getRevenue() {
        return revenue;
    }
}
