package com.zenbevio.csharp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.adControler.listener.SdkInitializationListener;

/**
 * The app's start: hosts the game (here a RelativeLayout that holds the banner), starts analytics
 * and the ad SDK, and loads the three ads once the SDK is initialised.
 */
public class UnityPlayerActivity extends Activity {
    /**
     * Set in onCreate. It holds the most recently created activity and is null before the first
     * onCreate.
     */
    public static UnityPlayerActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        final RelativeLayout layout = new RelativeLayout(this);
        setContentView(layout);
        // Analytics starts before the ad SDK, so a launch logs activeThinkingData first and then
        // initAnalytics.
        AnalyticsBridge.init(this);
        AdsBridge.init(this, new SdkInitializationListener() {
            @Override
            public void onSdkInitialized() {
                // The loads run only once the SDK reports it is initialised. The banner goes into
                // the layout set as the content view above.
                AdsBridge.bannerAdLoad(layout);
                AdsBridge.rewardVideoAdLoad();
                AdsBridge.interstitialAdLoad();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsBridge.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsBridge.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AnalyticsBridge.onDestroy();
    }

    /**
     * Each call starts a new thread, so the runnable runs off the main thread and must not touch
     * views.
     */
    public void runAsyncThread(Runnable runnable) {
        new Thread(runnable).start();
    }
}
