/*
 * Gathers compile-time string constants: the app id that BBTContext sends with its requests, the
 * log tag, app and slot ids for several ad networks, and the address of an ad switch service.
 */
package com.quanolor.util;

/**
 * Holds only static final fields, so nothing here changes at run time.
 */
public class Constants {

    /**
     * Sent as appId by both BBTContext.registerDeviceId and BBTContext.getAdDisplay.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Tag under which BBTContext logs the ad display result.
     */
    public static final String LOG_TAG = "demoapp";

    /*********************广点通**********************/
    /**
     * 广点通id
     */
    public static final String gdtAppId = "YOUR_GDT_APP_ID";

    /**
     * 平台广点通横条广告代码位ID
     */
    public static  final String gdtBnId = "YOUR_GDT_BANNER_ID";

    /**
     * 平台广点通开屏广告代码位ID
     */
    public static  final String gdtSplashId = "YOUR_GDT_SPLASH_ID";

    /**
     * 平台广点通插屏广告代码位ID
     */
    public static  final String gdtInterstitialId = "YOUR_GDT_INTERSTITIAL_ID";


    /*******************巨量引擎****************************/
    /**
     * 头条id
     */
    public static  final  String ttAppId = "YOUR_TT_APP_ID";
    /**
     * 巨量引擎激励视频广告代码位ID
     */
    public static  final String ttRewardVideoId = "YOUR_TT_REWARD_VIDEO_ID";


    /*******************sspId****************************/
    /**
     * sspId
     */
    public static  final  String sspAppId = "YOUR_SSP_APP_ID";
    /**
     * ssp横条广告代码位ID
     */
    public static  final String sspBnId = "YOUR_SSP_BANNER_ID";


    /*******************npId****************************/
    /**
     * np广告开关地址
     */
    public static  final  String npAdDisplayURL = "http://www.adservice.example:8180/payservice/npAdDisplay";


}
