package com.zenbevio.csharp;

/**
 * Keys of the analytics services; AnalyticsBridge.init hands thinking_key to ThinkingData.
 */
public class GameConstants {
    //这里可以设置 ThinkingData 的 APP ID
    public static final String thinking_key = "YOUR_THINKING_DATA_APP_ID";
}
