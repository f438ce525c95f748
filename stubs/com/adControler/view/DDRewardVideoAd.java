package com.adControler.view;

import android.app.Activity;

import com.adControler.listener.DDRewardVideoAdListener;
import com.adControler.model.DDAd;
import com.applovin.mediation.MaxReward;

/** Stand-in for the ad SDK's reward video ad: the player always watches it to the end. */
public class DDRewardVideoAd extends DDAdBase<DDRewardVideoAdListener> {
    public DDRewardVideoAd(String adUnitId, Activity activity) {
        super(adUnitId, "REWARDED", true);
    }

    public void setRewardVideoAdListener(DDRewardVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    void played(DDAd ad) {
        listener.onRewardedVideoStarted(ad);
        listener.onRewardedVideoCompleted(ad);
        listener.onUserRewarded(ad, new MaxReward());
        listener.onAdHidden(ad);
    }
}
