package com.adControler.listener;

import com.adControler.model.DDAd;
import com.applovin.mediation.MaxReward;

/** Stand-in for the ad SDK's reward video callbacks. */
public interface DDRewardVideoAdListener extends DDAdListener {
    void onRewardedVideoStarted(DDAd ddAd);

    void onRewardedVideoCompleted(DDAd ddAd);

    void onUserRewarded(DDAd ddAd, MaxReward maxReward);
}
