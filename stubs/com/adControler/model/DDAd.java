package com.adControler.model;

/** Stand-in for the ad SDK's description of one ad impression. */
public class DDAd {
    private final String adUnitId;
    private final String format;
    private final double revenue;

    public DDAd(String adUnitId, String format, double revenue) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.revenue = revenue;
    }

    public double getRevenue() {
        return revenue;
    }

    /**
     * This stub gives one fixed network name, and an empty placement, for every ad.
     */
    public String getNetworkName() {
        return "stand-in";
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getFormat() {
        return format;
    }

    public String getPlacement() {
        return "";
    }
}
