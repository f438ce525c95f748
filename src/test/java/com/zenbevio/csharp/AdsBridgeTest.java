/*
 * Runs AdsBridge under Robolectric against the ad stubs and checks what reaches the game (tag
 * "Unity"), the ad listener's log (tag "lyw"), the banner view and analytics. Each test launches
 * UnityPlayerActivity, whose SDK callback loads the three ads. Every later load answers through a
 * post to the main looper, so the test waits for it with answerLoads. The revenue event is waited
 * for with awaitLog.
 */
package com.zenbevio.csharp;

import static com.zenbevio.csharp.UnityPlayerActivityTest.awaitLog;
import static com.zenbevio.csharp.UnityPlayerActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adControler.AdControler;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsBridgeTest {
    private UnityPlayerActivity activity;

    @Before
    public void launch() {
        // By the time setup() returns, the three ads are loaded, as UnityPlayerActivityTest
        // checks.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    @After
    public void resetNetwork() {
        // The field is static, so a value set by one test would carry into the next.
        AdControler.revenuePerImpression = 0;
    }

    private static void answerLoads() {
        // Runs everything queued on the main looper, including posts made while it runs, which is
        // where DDAdBase answers each load.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardVideoSendsItsValueToTheGameAndLoadsAgain() {
        // The ad loaded at launch plays at once. The second call comes while the reload after that
        // video is still queued, and the expected log has no line for it.
        AdsBridge.showRewardVideo("coins_100");
        AdsBridge.showRewardVideo("not ready yet");
        answerLoads();
        // The reload after the first video has now been answered.
        assertTrue(AdsBridge.isRewardVideoReady());

        // The entry is removed by the show it fails, so only this one display reports
        // onAdDisplayFailed.
        AdControler.failNextDisplay.add(AdConsf.REWARDVIDEOAD);
        AdsBridge.showRewardVideo("hint_1");
        answerLoads();

        assertEquals(List.of("SDKMessenger OnRewardVideoCompletedCallback coins_100",
                "SDKMessenger OnRewardVideoFailedCallback hint_1"), logs("Unity"));
        // showAd had already set ready to false, so this holds only because a new load followed
        // the failed display.
        assertTrue(AdsBridge.isRewardVideoReady());
    }

    @Test
    public void interstitialIsShownOnlyWhenReadyAndLoadedAgain() {
        // The first call uses up the launch ad (ready = !fullScreen), so the second finds nothing
        // ready and only one onAdHidden is logged.
        AdsBridge.showInterstitialAD();
        AdsBridge.showInterstitialAD();
        assertFalse(AdsBridge.isInterstitialReady());
        assertEquals(1, logs("lyw").stream().filter(m -> m.startsWith("onAdHidden")).count());
        answerLoads();
        assertTrue(AdsBridge.isInterstitialReady());

        // The next load answers onAdLoadFailed with "No fill"; a failed load does not clear ready,
        // so the ad loaded before stays usable.
        AdControler.failNextLoad.add(AdConsf.INTERSTITIALAD);
        AdsBridge.interstitialAdLoad();
        answerLoads();
        assertTrue(logs("lyw").stream().anyMatch(m -> m.contains("No fill")));
        assertTrue(AdsBridge.isInterstitialReady());
    }

    @Test
    public void bannerStaysHiddenUntilShown() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content view's child is the RelativeLayout from onCreate, and its first child is the
        // view DDBannerAd.loadAd added.
        RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
        View banner = layout.getChildAt(0);
        AdsBridge.showBottomADBannar("home");
        assertEquals(View.VISIBLE, banner.getVisibility());
        AdsBridge.hiddenBottomADBannar();
        assertEquals(View.GONE, banner.getVisibility());

        // A reload with a null layout must add no second view, and the show after it must leave
        // the banner GONE.
        AdsBridge.bannerAdLoad(null);
        answerLoads();
        assertEquals(1, layout.getChildCount());
        AdsBridge.showBottomADBannar("home");
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void adRevenueIsSentOnceItReachesATenth() throws Exception {
        // Two shows give 0.08, which is below a tenth, so no event yet. The third brings the total
        // to 0.12, but the event carries only that impression's 0.04.
        AdControler.revenuePerImpression = 0.04;
        for (int shown = 0; shown < 2; shown++) {
            AdsBridge.showInterstitialAD();
            answerLoads();
        }
        // Gives a background sender time to write, so an early event would be caught.
        Thread.sleep(300);
        assertTrue(logs("AnalyticsControl").stream().noneMatch(m -> m.startsWith("sendAdRevenueEvent")));

        AdsBridge.showInterstitialAD();
        String sent = awaitLog("AnalyticsControl", "sendAdRevenueEvent");
        assertTrue(sent.startsWith("sendAdRevenueEvent(sdk_impression_ad_0_1_fba, , {"));
        // The JSON runs from the first '{' to just before the ')' that AnalyticsControl.log
        // appends.
        JSONObject revenue = new JSONObject(sent.substring(sent.indexOf('{'), sent.length() - 1));
        assertEquals(0.04, revenue.getDouble("publisher_revenue"), 1e-9);
        // The network name, the "INTER" format and the empty placement come from the fixed values
        // of DDAd and DDInterstitialAd.
        assertEquals("stand-in", revenue.getString("network_name"));
        assertEquals(AdConsf.INTERSTITIALAD, revenue.getString("rit_id"));
        assertEquals("INTER", revenue.getString("adunit_format"));
        assertEquals("", revenue.getString("placement"));
    }

    @Test
    public void defaultConfigIsTheConstantConf() throws Exception {
        String config = AdsBridge.getConfigConstant();
        assertEquals(AdConsf.ConstantConf, config);
        assertEquals("12;32;5;2|35;62;3;2|67;9999;4;3", new JSONObject(config).getString("passStageReward_levelConfig"));
    }
}
