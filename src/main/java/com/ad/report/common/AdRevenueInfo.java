package com.ad.report.common;

/**
 * What one ad impression earned: the network that served it, that network's own name for the
 * source, the impression id and the revenue (in thousandths of the currency unit).
 */
public class AdRevenueInfo {

    private final Network network;
    private final String networkName;
    private final String impressionId;
    private final double revenue;

    private AdRevenueInfo(Builder builder) {
        network = builder.network;
        networkName = builder.networkName;
        impressionId = builder.impressionId;
        revenue = builder.revenue;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Network getNetwork() {
        return network;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public double getRevenue() {
        return revenue;
    }

    @Override
    public String toString() {
        return network + " " + networkName + " " + impressionId + " " + revenue;
    }

    public static class Builder {

        private Network network = Network.UNKNOWN;
        private String networkName;
        private String impressionId;
        private double revenue;

        public Builder setNetwork(Network network) {
            this.network = network;
            return this;
        }

        public Builder setNetworkName(String networkName) {
            this.networkName = networkName;
            return this;
        }

        public Builder setImpressionId(String impressionId) {
            this.impressionId = impressionId;
            return this;
        }

        public Builder setRevenue(double revenue) {
            this.revenue = revenue;
            return this;
        }

        public AdRevenueInfo build() {
            return new AdRevenueInfo(this);
        }
    }
}
