package com.plugin.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the analytics SDK wrapper (ThinkingData, Firebase, Facebook, AppsFlyer): each call
 * writes one log line (tag "AnalyticsControl") with its name and arguments instead of sending them.
 */
public class AnalyticsControl {
    /**
     * This stub sends nothing and only writes each call as one log line. A Bundle shows as a
     * key-sorted map, a Context by its simple class name (so an Activity reads
     * UnityPlayerActivity), and any other argument through String.valueOf.
     */
    private static void log(String name, Object... args) {
        List<String> shown = new ArrayList<>();
        for (Object arg : args) {
            if (arg instanceof Bundle) {
                Bundle bundle = (Bundle) arg;
                Map<String, Object> values = new TreeMap<>();
                for (String key : bundle.keySet()) {
                    values.put(key, bundle.get(key));
                }
                arg = values;
            } else if (arg instanceof Context) {
                arg = arg.getClass().getSimpleName();
            }
            shown.add(String.valueOf(arg));
        }
        Log.i("AnalyticsControl", name + "(" + String.join(", ", shown) + ")");
    }

    public static void activeThinkingData(Activity activity, String appKey, boolean debug) {
        log("activeThinkingData", activity, appKey, debug);
    }

    public static void initAnalytics(Application application, String channel) {
        log("initAnalytics", application, channel);
    }

    public static void onResume() {
        log("onResume");
    }

    public static void onPause() {
        log("onPause");
    }

    public static void onDestroy() {
        log("onDestroy");
    }

    public static void setAddedProperty(Activity activity, String property, int value) {
        log("setAddedProperty", activity, property, value);
    }

    public static void setOnceProperty(Activity activity, String property, String value) {
        log("setOnceProperty", activity, property, value);
    }

    public static void setUserId(Activity activity, String userId) {
        log("setUserId", activity, userId);
    }

    public static void sendEvent(String eventId, String param) {
        log("sendEvent", eventId, param);
    }

    public static void sendPurchaseEvent(Activity activity, String channel, float usdPrice, String price, String productId) {
        log("sendPurchaseEvent", activity, channel, usdPrice, price, productId);
    }

    public static void setUserProperty(Activity activity, String name, String value) {
        log("setUserProperty", activity, name, value);
    }

    public static void setUserProperties(Activity activity, JSONObject properties) {
        log("setUserProperties", activity, properties);
    }

    public static void sendFirebaseEvent(String eventId, Bundle values) {
        log("sendFirebaseEvent", eventId, values);
    }

    public static void sendFacebookEvent(String eventId, Bundle values) {
        log("sendFacebookEvent", eventId, values);
    }

    public static void sendAppsFlyerEvent(String eventId, Map<String, Object> eventValue) {
        // The copy into a TreeMap makes the logged keys come out sorted.
        log("sendAppsFlyerEvent", eventId, new TreeMap<>(eventValue));
    }

    public static void setFirebaseUserProperty(String name, String value) {
        log("setFirebaseUserProperty", name, value);
    }

    public static void sendAdRevenueEvent(String eventName, String channel, String revenueJson) {
        log("sendAdRevenueEvent", eventName, channel, revenueJson);
    }
}
