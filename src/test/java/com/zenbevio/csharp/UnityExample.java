package com.zenbevio.csharp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adControler.AdControler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android launches UnityPlayerActivity, then this plays the game's part and calls the
 * bridges as its C# scripts do. The log shows what reached the game ("Unity") and analytics
 * ("AnalyticsControl"). Run it with: mvn -q test -Dtest=UnityExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void playTheGame() throws Exception {
        // Prints log lines to stdout, so the run shows what reached the game and analytics.
        ShadowLog.stream = System.out;
        // Each show reads the revenue at that moment, so it is set before anything is shown.
        AdControler.revenuePerImpression = 0.06;
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();

        System.out.println("-- the player watches a reward video for 100 coins");
        AdsBridge.showRewardVideo("coins_100");
        // Answers the reload posted to the main looper before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("-- level end: an interstitial");
        AdsBridge.showInterstitialAD();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("-- the banner is shown, then hidden");
        AdsBridge.showBottomADBannar("home");
        AdsBridge.hiddenBottomADBannar();
        System.out.println("-- default config: " + AdsBridge.getConfigConstant().substring(0, 60) + "...");
        AnalyticsBridge.onEvent("level_complete", "{\"level\":\"3\"}");
        AnalyticsBridge.sendFirebaseEvent("level_complete", "{\"level\":\"3\",\"timed\":\"true\"}");
        AnalyticsBridge.logPurchaseEvent(1.99f, "$1.99", "hints_pack");
        // Gives the background sends time to print before the test ends.
        Thread.sleep(500);
    }
}
