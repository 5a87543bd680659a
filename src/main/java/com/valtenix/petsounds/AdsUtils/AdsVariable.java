package com.valtenix.petsounds.AdsUtils;

/**
 * The ad config that AdsSplashUtils loads and saves, with the defaults it uses. "11" turns an ad
 * slot off.
 */
public class AdsVariable {

    public static String ads_load = "1";
    public static String ads_load_all = "1";
    public static String fullscreen_preload_high = "11";
    public static String fullscreen_preload_normal = "11";
    public static String appopenSplash = "11";
    public static String appopen = "11";
    public static String pubid = "11";
    public static String full_Splash_Activity_high = "11";
    public static String full_Splash_Activity_normal = "11";
    public static String fullscreen_main_high = "11";
    public static String fullscreen_intro_high = "11";
    public static String fullscreen_preload_medium = "11";
    public static String full_Splash_Activity_medium = "11";
    public static String banner_cat = "11";
    public static String banner_dog = "11";
    public static String native_language = "11";
    public static String native_intro = "11";
    public static String native_language_high = "11";
    public static String native_intro_high = "11";
    public static String ads_loading_flg = "11";
    public static String ads_dialog = "11";
    public static String main_avoid_continue_ads_online = "1";
    public static String intro_avoid_continue_ads_online = "1";
    public static String native_bg_color = "F8F8F8";
    public static String native_text_color_title = "FDC886";
    public static String native_text_color_body = "000000";
    public static String native_text_color_app_name = "ACACAC";
    public static String native_button_color = "FDC886";
    public static String native_button_text_color = "FFFFFF";
    public static String native_ad_tag_bg = "FDC886";
    public static String native_ad_tag_text = "E6FEFB";

    /** Tap counters of the start screen and the intro: an ad goes with every other tap. */
    public static int mainFlag = 0;
    public static int introFlag = 0;
    public static boolean needToShow = true;
    /** Seconds the splash waits for its app-open ad. */
    public static long appOpenSplashTime = 5;

    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    public static AdsPreloadUtils adsPreloadUtilsIntro;
}
