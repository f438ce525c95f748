/*
 * Static bridge between the Unity game and an ad-control library. init stores the activity and
 * starts the SDK, and it must run before any load or banner method, since those use mContext. Each
 * load method builds one ad object with a listener and keeps it in a static field; the show, hide
 * and ready methods act on those fields. Interstitial and reward ads request a new ad after being
 * closed or after a failure. Reward video outcomes go back to Unity's "SDKMessenger" object with
 * the string given to showRewardVideo. Every displayed ad passes its revenue to sendEvent, which
 * pools it into analytics reports.
 */
package com.zenbevio.csharp;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.adControler.AdControler;
import com.adControler.listener.DDBannerAdViewListener;
import com.adControler.listener.DDInterstitialAdListener;
import com.adControler.listener.DDRewardVideoAdListener;
import com.adControler.listener.SdkInitializationListener;
import com.adControler.model.DDAd;
import com.adControler.model.DDError;
import com.adControler.view.DDBannerAd;
import com.adControler.view.DDInterstitialAd;
import com.adControler.view.DDRewardVideoAd;
import com.applovin.mediation.MaxReward;
import com.plugin.analytics.AnalyticsControl;
import com.plugins.lib.base.Log;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class AdsBridge {
    /**
     * The three ad fields stay null until their load method runs. Each later call to that method
     * replaces the object and its listener.
     */
    private static DDInterstitialAd ddInterstitialAd;
    private static DDRewardVideoAd ddRewardVideoAd;
    private static DDBannerAd ddBannerAd;
    /**
     * Set by init and used both as the ads' context and for runOnUiThread. It must not be null
     * when a banner is shown or hidden.
     */
    static Activity mContext;
    /**
     * Starts empty and is overwritten only when showRewardVideo actually starts an ad. The reward
     * callbacks therefore echo the value of the most recent show.
     */
    private static String rewardVideoValue = "";

    /**
     * Set to true on the first banner load and never set back to false in this class, not even
     * when the banner is hidden.
     */
    private static boolean isReadyBanner;

    public static boolean s_isStart;

    /**
     * Library logging follows BuildConfig.DEBUG, which is false in this release build.
     */
    public static void init(final Activity context, SdkInitializationListener sdkInitializationListener) {
        Log.setDebug(BuildConfig.DEBUG);
        mContext = context;
        AdControler.init(mContext, sdkInitializationListener);
    }

    public static boolean isAdReadyByScene(String scene) {
        return false;
    }


    public static void setConfigConstantListener(){
    }
    public static void start() {

    }

    /**
     * With a null layout, only the ad object and its listener are created and nothing is loaded.
     * Otherwise the banner loads into rl and is shown, then at once hidden with auto refresh
     * stopped, so it stays out of sight until showBottomADBannar. The hide runs through
     * runOnUiThread: it is queued when called off the main thread and runs immediately when called
     * on it.
     */
    public static void bannerAdLoad(final  RelativeLayout rl){
        ddBannerAd = new DDBannerAd(AdConsf.BANNERAD, mContext);
        ddBannerAd.setBannerAdViewListener(new DDBannerAdViewListener() {
            @Override
            public void onAdLoaded(DDAd ddAd) {
                android.util.Log.i("lyw","bannerAdLoad");
                isReadyBanner = true;
            }

            @Override
            public void onAdDisplayed(DDAd ddAd) {
                // Banner impressions count toward the same revenue pool as the other formats.
                sendEvent(ddAd);
                android.util.Log.i("lyw","onAdDisplayed");

            }

            @Override
            public void onAdHidden(DDAd ddAd) {
                android.util.Log.i("lyw","onAdHidden");

            }

            @Override
            public void onAdClicked(DDAd ddAd) {

            }

            @Override
            public void onAdLoadFailed(String s, DDError ddError) {
                // Unlike the interstitial and reward listeners, the banner listener does not
                // request a new ad after a failure; it only logs the error.
                android.util.Log.e("lyw", ddError.getAdLoadFailureInfo() + "====" + ddError.getMessage() + "=====" + ddError.getCode() +"====" +ddError.getWaterfall());

            }

            @Override
            public void onAdDisplayFailed(DDAd ddAd, DDError ddError) {
                android.util.Log.e("lyw", ddError.getAdLoadFailureInfo() + "====" + ddError.getMessage() + "=====" + ddError.getCode() +"====" +ddError.getWaterfall());
            }

            @Override
            public void onAdExpanded(DDAd ddAd) {

            }

            @Override
            public void onAdCollapsed(DDAd ddAd) {

            }
        });
        if(rl != null) {
            ddBannerAd.loadAd(rl, null);
            ddBannerAd.showAd();
            hiddenBottomADBannar();
        }
    }

    /**
     * Builds the reward ad and starts the first load at the end. Later loads come from the
     * listener itself, so callers run this only once per ad object.
     */
    public static void rewardVideoAdLoad(){
        ddRewardVideoAd = new DDRewardVideoAd(AdConsf.REWARDVIDEOAD, mContext);
        ddRewardVideoAd.setRewardVideoAdListener(new DDRewardVideoAdListener() {
            @Override
            public void onAdLoaded(DDAd ddAd) {
                android.util.Log.i("lyw","rewardVideoAdLoad");
            }

            @Override
            public void onAdDisplayed(DDAd ddAd) {

                sendEvent(ddAd);
            }

            @Override
            public void onAdHidden(DDAd ddAd) {
                android.util.Log.i("lyw","onAdHidden+rewardVideoAdLoad");
                // Reloading as soon as the ad closes keeps a new ad pending for the next
                // showRewardVideo.
                ddRewardVideoAd.loadAd();
            }

            @Override
            public void onAdClicked(DDAd ddAd) {

            }

            @Override
            public void onAdLoadFailed(String s, DDError ddError) {
                android.util.Log.e("lyw", ddError.getAdLoadFailureInfo() + "====" + ddError.getMessage() + "=====" + ddError.getCode() +"====" +ddError.getWaterfall());
                // Each load failure triggers another request straight away, with no delay and no
                // limit on retries.
                ddRewardVideoAd.loadAd();
            }

            @Override
            public void onAdDisplayFailed(DDAd ddAd, DDError ddError) {
                // The reload is requested before Unity is told, so a fresh ad is already loading
                // while the game handles the failure.
                ddRewardVideoAd.loadAd();
                // Unity receives rewardVideoValue, the argument given to showRewardVideo.
                UnityPlayer.UnitySendMessage("SDKMessenger", "OnRewardVideoFailedCallback", rewardVideoValue);

            }
            @Override
            public void onRewardedVideoCompleted(DDAd ddAd) {
                // onUserRewarded is empty, so Unity learns that a reward was earned only through
                // this completion message.
                UnityPlayer.UnitySendMessage("SDKMessenger", "OnRewardVideoCompletedCallback", rewardVideoValue);
            }

            @Override
            public void onRewardedVideoStarted(DDAd ddAd) {

            }

            @Override
            public void onUserRewarded(DDAd ddAd, MaxReward maxReward) {

            }

        });
        ddRewardVideoAd.loadAd();
    }
    /**
     * Same pattern as the reward ad: build once, load once, then let the listener reload after a
     * close or a failure.
     */
    public static void interstitialAdLoad(){
        ddInterstitialAd = new DDInterstitialAd(AdConsf.INTERSTITIALAD, mContext);
        ddInterstitialAd.setInterstitialListener(new DDInterstitialAdListener() {
            @Override
            public void onAdLoaded(DDAd ddAd) {
                android.util.Log.i("lyw","onAdLoaded");
            }

            @Override
            public void onAdLoadFailed(String s, DDError ddError) {
                android.util.Log.e("lyw", ddError.getAdLoadFailureInfo() + "====" + ddError.getMessage() + "=====" + ddError.getCode() +"====" +ddError.getWaterfall());
                ddInterstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayed(DDAd ddAd) {

                sendEvent(ddAd);
            }

            @Override
            public void onAdHidden(DDAd ddAd) {
                android.util.Log.i("lyw","onAdHidden+rewardVideoAdLoad");
                ddInterstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayFailed(DDAd ddAd, DDError ddError) {
                ddInterstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(DDAd ddAd) {

            }
        });
        ddInterstitialAd.loadAd();
    }
    /**
     * When no ad is ready this does nothing and sends nothing back to Unity, so callers should
     * check isInterstitialReady first.
     */
    public static void showInterstitialAD() {
        if (ddInterstitialAd != null && ddInterstitialAd.isReady()) {
            ddInterstitialAd.showAd();
        }
    }

    public static void showNativeADBannar(String placeName) {

    }
    /**
     * placeName is ignored. View changes go through the UI thread. The view is made visible and
     * auto refresh restarts, undoing hiddenBottomADBannar. The call does nothing if bannerAdLoad
     * has not run.
     */
    public static void showBottomADBannar(String placeName) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(ddBannerAd != null) {
                    ddBannerAd.getAdView().setVisibility(View.VISIBLE);
                    ddBannerAd.getAdView().startAutoRefresh();
                }
            }
        });
    }

    public static void hiddenNativeADBannar() {
      
    }
    /**
     * Hides the view and stops auto refresh, so a hidden banner requests no new ads.
     */
    public static void hiddenBottomADBannar() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(ddBannerAd != null) {
                    ddBannerAd.getAdView().setVisibility(View.GONE);
                    ddBannerAd.getAdView().stopAutoRefresh();
                }
            }
        });
    }

    public static void showRewardVideoByScene(String scene) {
    }


    /**
     * 为了显示视频广告
     */
    public static void showRewardVideo(String valueForCallback) {
        // The callback value is stored only when an ad is ready. Otherwise nothing is shown, no
        // message reaches Unity, and rewardVideoValue keeps its previous value.
        if (ddRewardVideoAd != null && ddRewardVideoAd.isReady()) {
            rewardVideoValue = valueForCallback;
            ddRewardVideoAd.showAd();
        }
    }

    public static void hiddenAllAds() {

    }

    public static boolean isInterstitialReady() {
        return ddInterstitialAd != null && ddInterstitialAd.isReady();
    }

    /**
     * Reports whether a banner ever loaded, not whether it is loaded or visible now.
     */
    public static boolean isBannerReady() {
        return isReadyBanner;
    }

    public static boolean isRewardVideoReady() {
        return ddRewardVideoAd != null && ddRewardVideoAd.isReady();
    }

    public static boolean isNativeBannerReady() {
        return false;
    }


    /**
     * 生命周期事件类型
     */
    public static int EVENT_TYPE_START = 1,EVENT_TYPE_STOP = 2,EVENT_TYPE_RESUME = 3,EVENT_TYPE_PAUSE = 4,EVENT_TYPE_DESTROY = 5;
    public static void showInGameAD(String positionID) {
    }

    public static void hiddenInGameAD() {
    }

    public static boolean isInGameADready() {
        return false;
    }

    public static void onLifeCycleEvent(int type) {
        if (EVENT_TYPE_START == type) {

        } else if (EVENT_TYPE_STOP == type) {


        } else if (EVENT_TYPE_RESUME == type) {




        } else if (EVENT_TYPE_PAUSE == type) {


        }
    }

    /**
     * One revenue pool shared by all ad formats, read and written only inside the AdsBridge.class
     * lock.
     */
    private static double mRevenue = 0;
    /**
     * Runs on a new thread per impression; these threads add to the shared static mRevenue under
     * the class lock.
     */
    private static void sendEvent(final DDAd ddAd){
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonpubRevenue = null;
                // The JSON object is created before any put. A JSONException in a later put
                // therefore still leaves jsonpubRevenue non-null, and the finally block adds
                // revenueD and may send a partly filled object.
                double revenueD = 0;
                try {
                    jsonpubRevenue = new JSONObject();
                    revenueD = ddAd.getRevenue();
                    jsonpubRevenue.put("publisher_revenue", revenueD);
                    jsonpubRevenue.put("network_name", ddAd.getNetworkName());
                    jsonpubRevenue.put("rit_id", ddAd.getAdUnitId());
                    jsonpubRevenue.put("adunit_format", ddAd.getFormat());
                    jsonpubRevenue.put("placement", ddAd.getPlacement());
                } catch (JSONException e) {
                    android.util.Log.e("JSONException",e.getMessage());
                } finally {
                    // 累计收益达到 0.1 后上报一次并清零
                    if (jsonpubRevenue != null) {
                        // Each impression runs on its own thread, so several may reach this point
                        // at once. The lock keeps the add, the check and the reset together, so
                        // one crossing of the threshold produces one report.
                        synchronized (AdsBridge.class) {
                            mRevenue += revenueD;
                            // Example: impressions worth 0.04, 0.03 and 0.05 bring the pool to
                            // 0.04, 0.07 and then 0.12, which sends one event and resets the pool
                            // to 0. The excess 0.02 is dropped rather than carried over, and the
                            // payload describes only the third impression (publisher_revenue
                            // 0.05), not the total.
                            if (mRevenue >= 0.1) {
                                android.util.Log.e("UserRevenue", String.valueOf(mRevenue));
                                mRevenue = 0;
                                AnalyticsControl.sendAdRevenueEvent("sdk_impression_ad_0_1_fba", "",
                                        jsonpubRevenue.toString());
                            }
                        }
                    }
                }
            }
        }).start();
    }


    public static void useCNServer() {

    }
    /**
     * Returns its own copy of the settings text rather than AdConsf.ConstantConf.
     */
    public static String getConfigConstant(){
        return "{\"config042\":\"0.5\",\"loadVideoMaxTime\":\"30\",\"shopUrl\":\"\",\"discardNative\":\"1800\",\"config050\":\"https://terms.puzzleapp.example/\",\"interstitialNPV\":\"-1\",\"config051\":\"https://privacy.puzzleapp.example/\",\"config060\":\"0\",\"config001\":\"1\",\"config005\":\"3\",\"nativeTemplateId\":\"1\",\"discardInterstitial\":\"1800\",\"discardRewardVideo\":\"1800\",\"aolBannerRefreshTime\":\"30\",\"config048\":\"true\",\"delayToNextCache\":\"60\",\"loadTimeCD\":\"10\",\"adLoadWaitingTime\":\"5\",\"interstitialTimeCD\":\"80\",\"config002\":\"3\",\"config003\":\"3\",\"tryCacheTimes\":\"0\",\"videoLoadWaitingTime\":\"10\",\"InterstitialCoverTime\":\"1.5\",\"config043\":\"0\",\"discardMenu\":\"1800\",\"discardVideo\":\"1800\",\"discardBanner\":\"1800\",\"config004\":\"3\",\"config040\":\"false\",\"bannerTimeCD\":\"30\",\"config061\":\"0\",\"config052\":\"\",\"delayToChangeText\":\"5\",\"nativeRefreshInterval\":\"1\",\"interstitialCD\":\"0\",\"config041\":\"\",\"nativeMenuTimeCD\":\"180\",\"nativeAdsCloseTime\":\"3\",\"bannerRefreshTime\":\"60\",\"config068\":\"43200\",\"weightGroup\":\"default_Pet_Story_default\",\"enterForegroundInterstitial\":\"0\",\"dailybonusappear\":\"11\",\"passStageReward_levelConfig\":\"12;32;5;2|35;62;3;2|67;9999;4;3\",\"popupsAfterShop\":\"0\",\"rateinterval\":\"10\",\"extrahint\":\"150\",\"interstitialadsappear\":\"20\",\"foregroundAdCD\":\"99999\",\"videoadCD\":\"0\",\"notifyQueue\":\"1;0\",\"sigleLevel\":\"22\",\"passStageReward_switch\":\"1\",\"popfacebook\":\"20\",\"askfriendappeartimes\":\"10\",\"wheel_config\":\"5;7;4;99;10000;10\",\"hintparameter\":\"50;30;120;60\",\"pushAppear\":\"1\",\"siglePopCd\":\"360\",\"wheel_switch\":\"0\",\"passStageReward_stageVideoNum\":\"30\",\"siglePopMax\":\"3\",\"dailyrewardcount\":\"100\",\"openNativeBannerAddition\":\"1\",\"adsappear\":\"20\",\"videoadreward\":\"0.3;0.5\",\"dailybonus\":\"25;35;45;55;65;75;90\",\"extrawordrewardrate\":\"1.2\",\"passStageReward_chapterVideoMul\":\"2\",\"discountappear\":\"10\",\"rateappear\":\"50\",\"wheel_rewardweight\":\"20;20;5;20;10;25\",\"pushTime\":\"12;30;00;24\"}";
    }
}
