package com.adControler.listener;

/** Stand-in for the ad SDK's interstitial callbacks. */
public interface DDInterstitialAdListener extends DDAdListener {
}
