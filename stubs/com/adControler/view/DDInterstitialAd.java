package com.adControler.view;

import android.app.Activity;

import com.adControler.listener.DDInterstitialAdListener;
import com.adControler.model.DDAd;

/** Stand-in for the ad SDK's interstitial ad. */
public class DDInterstitialAd extends DDAdBase<DDInterstitialAdListener> {
    /**
     * The activity argument is ignored in this stub.
     */
    public DDInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, "INTER", true);
    }

    public void setInterstitialListener(DDInterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    void played(DDAd ad) {
        listener.onAdHidden(ad);
    }
}
