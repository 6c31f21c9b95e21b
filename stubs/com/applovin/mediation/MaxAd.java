// Stand-in for the MAX ad SDK.
package com.applovin.mediation;

public class MaxAd {
    public static String networkName = "AppLovin"; // a test may set it

    private final String adUnitId;
    private final MaxAdFormat format;

    public MaxAd(String adUnitId, String format) {
        this.adUnitId = adUnitId;
        this.format = new MaxAdFormat(format);
    }

    public String getNetworkName() { return networkName; }

    /**
     * Revenue is fixed in this stub; MAX reports each ad's estimated revenue.
     */
    public double getRevenue() { return 0.001; }

    public String getAdUnitId() { return adUnitId; }

    public String getNetworkPlacement() { return adUnitId; }

    public MaxAdFormat getFormat() { return format; }
}
