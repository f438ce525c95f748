/*
 * Holds the log helpers the other tests import statically, and checks the launch: ThinkingData is
 * activated with GameConstants.thinking_key and debug off, initAnalytics follows, and the three
 * ads are ready while the banner view stays GONE.
 */
package com.zenbevio.csharp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    static List<String> logs(String tag) {
        // Messages come back in the order they were logged.
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Waits, five seconds at most, for a log line that a background thread writes. */
    static String awaitLog(String tag, String prefix) throws InterruptedException {
        // Rereads the whole log every 20 ms and returns the first line with the prefix. After 5000
        // ms it throws an AssertionError that lists the tag's lines.
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            for (String message : logs(tag)) {
                if (message.startsWith(prefix)) {
                    return message;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + prefix + " in " + logs(tag));
    }

    @Test
    public void launchStartsAnalyticsAndLoadsTheThreeAds() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

        List<String> analytics = logs("AnalyticsControl");
        // Reading indexes 0 and 1 depends on activeThinkingData being logged before initAnalytics.
        assertEquals("activeThinkingData(UnityPlayerActivity, " + GameConstants.thinking_key + ", false)", analytics.get(0));
        assertTrue(analytics.get(1).startsWith("initAnalytics("));
        ViewGroup content = activity.findViewById(android.R.id.content);
        RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
        // The banner is loaded but not yet shown, so its view is GONE.
        assertEquals(View.GONE, layout.getChildAt(0).getVisibility());
        assertTrue(AdsBridge.isBannerReady());
        assertTrue(AdsBridge.isRewardVideoReady());
        assertTrue(AdsBridge.isInterstitialReady());
    }
}
