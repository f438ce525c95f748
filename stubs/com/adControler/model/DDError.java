package com.adControler.model;

/** Stand-in for the ad SDK's error of a failed load or display. */
public class DDError {
    private final int code;
    private final String message;
    private final String adUnitId;

    public DDError(int code, String message, String adUnitId) {
        this.code = code;
        this.message = message;
        this.adUnitId = adUnitId;
    }

    public String getAdLoadFailureInfo() {
        return "ad unit " + adUnitId + " failed: " + message;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    /**
     * This stub gives back the ad unit id here.
     */
    public String getWaterfall() {
        return adUnitId;
    }
}
