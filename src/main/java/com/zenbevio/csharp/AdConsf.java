/*
 * Holds compile-time constants for the ad setup: ad unit and slot identifiers, and one JSON text
 * of game and ad settings. AdsBridge passes BANNERAD, INTERSTITIALAD and REWARDVIDEOAD to the
 * constructors of its banner, interstitial and reward video ads, so a change here takes effect the
 * next time the matching load method runs.
 */
package com.zenbevio.csharp;

/**
 * The class has only static final fields, so no instance is needed. String constants like these
 * are inlined into the classes that read them, and those classes must be recompiled to see a new
 * value.
 */
public   class AdConsf {
    //这里可以设置 Banner id
    public static final String BANNERAD = "YOUR_MAX_BANNER_AD_UNIT_ID";
    //这里可以设置 Interstitial id
    public static final String INTERSTITIALAD = "YOUR_MAX_INTERSTITIAL_AD_UNIT_ID";
    //这里可以设置 RewardVideo id
    public static final String REWARDVIDEOAD = "YOUR_MAX_REWARDED_AD_UNIT_ID";
    //亚马逊的AppID
    public static final String AMAZONAPPID = "YOUR_AMAZON_APP_ID";
    //亚马逊的Banner广告位ID
    public static final String AMAZONBANNERID = "YOUR_AMAZON_BANNER_SLOT_ID";
    //亚马逊插屏广告位ID
    public static final String AMAZONINTERID = "YOUR_AMAZON_INTERSTITIAL_SLOT_ID";

    /**
     * A flat JSON object in which every value is itself a string, even numbers and booleans, so a
     * reader must parse them. Several values pack lists, with ';' between items and '|' between
     * groups. AdsBridge.getConfigConstant returns its own literal rather than this field, so
     * editing one leaves the other unchanged.
     */
    public static final String ConstantConf = "{\"config042\":\"0.5\",\"loadVideoMaxTime\":\"30\",\"shopUrl\":\"\",\"discardNative\":\"1800\",\"config050\":\"https://terms.puzzleapp.example/\",\"interstitialNPV\":\"-1\",\"config051\":\"https://privacy.puzzleapp.example/\",\"config060\":\"0\",\"config001\":\"1\",\"config005\":\"3\",\"nativeTemplateId\":\"1\",\"discardInterstitial\":\"1800\",\"discardRewardVideo\":\"1800\",\"aolBannerRefreshTime\":\"30\",\"config048\":\"true\",\"delayToNextCache\":\"60\",\"loadTimeCD\":\"10\",\"adLoadWaitingTime\":\"5\",\"interstitialTimeCD\":\"80\",\"config002\":\"3\",\"config003\":\"3\",\"tryCacheTimes\":\"0\",\"videoLoadWaitingTime\":\"10\",\"InterstitialCoverTime\":\"1.5\",\"config043\":\"0\",\"discardMenu\":\"1800\",\"discardVideo\":\"1800\",\"discardBanner\":\"1800\",\"config004\":\"3\",\"config040\":\"false\",\"bannerTimeCD\":\"30\",\"config061\":\"0\",\"config052\":\"\",\"delayToChangeText\":\"5\",\"nativeRefreshInterval\":\"1\",\"interstitialCD\":\"0\",\"config041\":\"\",\"nativeMenuTimeCD\":\"180\",\"nativeAdsCloseTime\":\"3\",\"bannerRefreshTime\":\"60\",\"config068\":\"43200\",\"weightGroup\":\"default_Pet_Story_default\",\"enterForegroundInterstitial\":\"0\",\"dailybonusappear\":\"11\",\"passStageReward_levelConfig\":\"12;32;5;2|35;62;3;2|67;9999;4;3\",\"popupsAfterShop\":\"0\",\"rateinterval\":\"10\",\"extrahint\":\"150\",\"interstitialadsappear\":\"20\",\"foregroundAdCD\":\"99999\",\"videoadCD\":\"0\",\"notifyQueue\":\"1;0\",\"sigleLevel\":\"22\",\"passStageReward_switch\":\"1\",\"popfacebook\":\"20\",\"askfriendappeartimes\":\"10\",\"wheel_config\":\"5;7;4;99;10000;10\",\"hintparameter\":\"50;30;120;60\",\"pushAppear\":\"1\",\"siglePopCd\":\"360\",\"wheel_switch\":\"0\",\"passStageReward_stageVideoNum\":\"30\",\"siglePopMax\":\"3\",\"dailyrewardcount\":\"100\",\"openNativeBannerAddition\":\"1\",\"adsappear\":\"20\",\"videoadreward\":\"0.3;0.5\",\"dailybonus\":\"25;35;45;55;65;75;90\",\"extrawordrewardrate\":\"1.2\",\"passStageReward_chapterVideoMul\":\"2\",\"discountappear\":\"10\",\"rateappear\":\"50\",\"wheel_rewardweight\":\"20;20;5;20;10;25\",\"pushTime\":\"12;30;00;24\"}";
}
