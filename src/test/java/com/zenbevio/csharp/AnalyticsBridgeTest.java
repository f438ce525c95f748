/*
 * Checks that AnalyticsBridge passes the game's calls on to the analytics wrapper by reading the
 * lines the wrapper writes under the tag "AnalyticsControl". The calls covered are lifecycle
 * calls, user properties and account, custom and purchase events, and per-network events built
 * from a JSON string. Each test launches the activity and then clears the log, so the expected
 * lists hold only the calls made in the test.
 */
package com.zenbevio.csharp;

import static com.zenbevio.csharp.UnityPlayerActivityTest.awaitLog;
import static com.zenbevio.csharp.UnityPlayerActivityTest.logs;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {
    private ActivityController<UnityPlayerActivity> controller;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // Without this, the launch's activeThinkingData, initAnalytics and onResume lines would
        // lead every list.
        ShadowLog.clear();
    }

    @Test
    public void lifecycleReachesAnalyticsOnlyAfterInit() {
        // Stop adds no line, since the activity does not override onStop.
        controller.pause().resume().pause().stop().destroy();
        // With the activity cleared, these three calls must reach nothing: the expected list ends
        // with the controller's onDestroy.
        AnalyticsBridge.activity = null;
        AnalyticsBridge.onResume();
        AnalyticsBridge.onPause();
        AnalyticsBridge.onDestroy();

        assertEquals(List.of("onPause()", "onResume()", "onPause()", "onDestroy()"), logs("AnalyticsControl"));
    }

    @Test
    public void userPropertiesAndAccountArePassedOn() {
        AnalyticsBridge.setAddedProperty("coins", 5);
        AnalyticsBridge.setOnceProperty("first_level", "1");
        // The account is passed on as setUserId.
        AnalyticsBridge.setAccount("player-7");
        AnalyticsBridge.setUserProperty("vip", "yes");
        AnalyticsBridge.setFirebaseUserProperty("country", "DE");
        AnalyticsBridge.setUserProperties("{\"level\":12}");
        // Malformed JSON gives no setUserProperties line at all.
        AnalyticsBridge.setUserProperties("{level");

        // "UnityPlayerActivity" is how the wrapper logs an Activity argument, so this shows the
        // bridge passes the launched activity.
        assertEquals(List.of("setAddedProperty(UnityPlayerActivity, coins, 5)",
                "setOnceProperty(UnityPlayerActivity, first_level, 1)",
                "setUserId(UnityPlayerActivity, player-7)",
                "setUserProperty(UnityPlayerActivity, vip, yes)",
                "setFirebaseUserProperty(country, DE)",
                "setUserProperties(UnityPlayerActivity, {\"level\":12})"), logs("AnalyticsControl"));
    }

    @Test
    public void customEventIsSentOnABackgroundThread() throws Exception {
        AnalyticsBridge.onEvent("level_start", "{\"level\":\"3\"}");

        // The line is read with awaitLog because it is written on another thread.
        assertEquals("sendEvent(level_start, {\"level\":\"3\"})", awaitLog("AnalyticsControl", "sendEvent"));
    }

    @Test
    public void purchaseIsSentWithItsPrices() {
        AnalyticsBridge.logPurchaseEvent(1.99f, "1,99 €", "hints_pack");

        // The channel argument is empty; the float price 1.99 prints as 1.99.
        assertEquals(List.of("sendPurchaseEvent(UnityPlayerActivity, , 1.99, 1,99 €, hints_pack)"), logs("AnalyticsControl"));
    }

    @Test
    public void eventsCarryTheirJsonValuesWithoutTheTimedFlag() {
        String timed = "{\"level\":\"3\",\"timed\":\"true\"}";
        AnalyticsBridge.sendFirebaseEvent("level_complete", timed);
        AnalyticsBridge.sendFacebookEvent("level_complete", timed);
        AnalyticsBridge.sendAppsFlyerEvent("level_complete", timed);
        AnalyticsBridge.sendFirebaseEvent("level_start", "{\"timed\":\"false\"}");
        AnalyticsBridge.sendFacebookEvent("level_start", "{level");
        AnalyticsBridge.sendAppsFlyerEvent("level_start", "{level");

        // The "timed" key is dropped when it is "true" and kept as "false". Facebook and AppsFlyer
        // still send an event with no values for malformed JSON.
        assertEquals(List.of("sendFirebaseEvent(level_complete, {level=3})",
                "sendFacebookEvent(level_complete, {level=3})",
                "sendAppsFlyerEvent(level_complete, {level=3})",
                "sendFirebaseEvent(level_start, {timed=false})",
                "sendFacebookEvent(level_start, {})",
                "sendAppsFlyerEvent(level_start, {})"), logs("AnalyticsControl"));
    }
}
