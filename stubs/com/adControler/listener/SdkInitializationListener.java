package com.adControler.listener;

/** Stand-in for the ad SDK's callback once it is initialised. */
public interface SdkInitializationListener {
    void onSdkInitialized();
}
