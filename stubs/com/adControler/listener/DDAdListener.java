package com.adControler.listener;

import com.adControler.model.DDAd;
import com.adControler.model.DDError;

/** Stand-in for the ad SDK's callbacks shared by every ad format. */
public interface DDAdListener {
    void onAdLoaded(DDAd ddAd);

    void onAdDisplayed(DDAd ddAd);

    void onAdHidden(DDAd ddAd);

    void onAdClicked(DDAd ddAd);

    void onAdLoadFailed(String adUnitId, DDError ddError);

    void onAdDisplayFailed(DDAd ddAd, DDError ddError);
}
