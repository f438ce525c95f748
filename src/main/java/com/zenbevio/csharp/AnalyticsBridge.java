/*
 * Static bridge that forwards the Unity game's analytics calls to AnalyticsControl. init must run
 * first: it stores the activity that most forwarding methods pass on, and it starts the analytics
 * SDKs. The lifecycle methods forward only after init. The Firebase, AppsFlyer and Facebook event
 * methods parse a JSON string of parameters into a Bundle or Map, skipping a "timed" entry whose
 * value is "true". Many methods have empty bodies and do nothing.
 */
package com.zenbevio.csharp;

import android.app.Activity;
import android.os.Bundle;

import com.plugin.analytics.AnalyticsControl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsBridge {
    /**
     * Null until init. The lifecycle methods check it, but the property, account and purchase
     * methods pass it on unchecked.
     */
    public static Activity activity;

    public static void init(Activity a) {
        activity = a;
        // ThinkingData is activated with the key from GameConstants before the general analytics
        // setup, which receives the application object rather than the activity.
        AnalyticsControl.activeThinkingData(activity, GameConstants.thinking_key,false);
        AnalyticsControl.initAnalytics(activity.getApplication(), "");
    }

    public static void onStart() {

    }

    public static void onResume() {
        // Without this check, a lifecycle call arriving before init would reach AnalyticsControl
        // before it had been initialised.
        if (activity != null) {
            AnalyticsControl.onResume();
        }
    }

    public static void onPause() {
        if (activity != null) {
            AnalyticsControl.onPause();
        }
    }

    public static void onStop() {

    }

    public static void onDestroy() {
        if (activity != null) {
            AnalyticsControl.onDestroy();
        }
    }

    public static void setAccountType(int type) {

    }

    public static void setAccountName(String name) {

    }

    public static void setGender(int gender) {

    }

    public static void setAge(int age) {

    }

    public static void setGameServer(String server) {

    }

    public static void setLevel(int level) {

    }

    public static void onReward(int type, String type2) {

    }

    public static void onUse(String type, int type2) {

    }

    public static void onPurchase(String type, int type2, int type3) {

    }

    public static void onChargeRequest(String s, String s1, int i, String s2, int i1, String s3) {

    }

    public static void onChargeSuccess(String s) {

    }

    public static void onFailed(String s, String s1) {

    }

    public static void onBegin(String s) {

    }

    public static void onCompleted(String s) {

    }

    /**
     * Passes the stored activity as is; before init that value is null.
     */
    public static void setAddedProperty(String p,int value) {
        AnalyticsControl.setAddedProperty(activity,p,value);
    }

    public static void setOnceProperty(String p,String value) {
        AnalyticsControl.setOnceProperty(activity,p,value);
    }

    public static void setAccount(String userId) {
        AnalyticsControl.setUserId(activity,userId);
    }

    /**
     * Sent off the calling thread through UnityPlayerActivity.app; the Runnable captures the two
     * parameters, which is why they must be effectively final.
     */
    public static void onEvent(String eventId, String param) {
        // Needs UnityPlayerActivity.app to be set, since the Runnable is handed to that object's
        // async runner.
        UnityPlayerActivity.app.runAsyncThread(new Runnable() {
            @Override
            public void run() {
                AnalyticsControl.sendEvent(eventId, param);
            }
        });
    }

    public static void endTimedEvent(String s) {

    }

    public static void logPurchaseEvent(float usdPrice, String price, String productId) {
        AnalyticsControl.sendPurchaseEvent(activity, "",usdPrice,price,productId);
    }

    public static void setUserProperty(String name, String val) {
        AnalyticsControl.setUserProperty(activity, name, val);
    }

    public static void setUserProperties(String val) {
        try {
            // Text that is not a JSON object only prints a stack trace, and no properties are
            // sent.
            JSONObject jsonObject = new JSONObject(val);
            AnalyticsControl.setUserProperties(activity,jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Every value is read as text, so {"level":3,"timed":true,"mode":"a"} becomes a Bundle with
     * level "3" and mode "a". A "timed" of "false" is kept, because only the exact pair
     * timed/"true" is skipped.
     */
    public static void sendFirebaseEvent(String eventId, String param) {
        Bundle bundle =new Bundle();
        try {
            JSONObject jsonObject = new JSONObject(param);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String val = jsonObject.getString(key);
                if(key.equals("timed") && val.equals("true")){
                    continue;
                }
                bundle.putString(key, val);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even when parsing failed, so the event is still sent with whatever entries were
        // added before the exception, or none at all.
        AnalyticsControl.sendFirebaseEvent(eventId, bundle);
    }

    /**
     * Same conversion as sendFirebaseEvent, into a value map, then sends it to AppsFlyer.
     */
    public static void sendAppsFlyerEvent(String eventId, String param) {
        Map<String, Object> eventValue = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(param);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String val = jsonObject.getString(key);
                if(key.equals("timed") && val.equals("true")){
                    continue;
                }
                eventValue.put(key, val);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // As with Firebase, the event is sent even after a parse failure, with a partial or empty
        // map.
        AnalyticsControl.sendAppsFlyerEvent(eventId, eventValue);
    }

    /**
     * Uses the same Bundle conversion and "timed" rule as sendFirebaseEvent, and also sends after
     * a parse failure.
     */
    public static void sendFacebookEvent(String eventId, String param) {
        Bundle bundle =new Bundle();
        try {
            JSONObject jsonObject = new JSONObject(param);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String val = jsonObject.getString(key);
                if(key.equals("timed") && val.equals("true")){
                    continue;
                }
                bundle.putString(key, val);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsControl.sendFacebookEvent(eventId, bundle);
    }

    /**
     * Unlike the event methods, this passes both strings straight through without parsing them as
     * JSON.
     */
    public static void setFirebaseUserProperty(String eventId, String param) {
        AnalyticsControl.setFirebaseUserProperty(eventId, param);
    }
}
