/*
 * Runs the splash screen's ad setup and decides when the splash hands off to the next screen.
 * Building the object starts the chain at once. getOnlineIds loads stored ad ids, flags and
 * native-ad colours into the static AdsVariable fields, and when online it overwrites them from
 * serverLink and saves them back. next then runs the consent step, initializeMobileAdsSdk starts
 * the ads SDK, and goToMain either shows a splash fullscreen ad directly or runs createTimer to
 * wait for an app-open ad from MyApplication.appOpenAdManager. Control returns to the caller
 * through SplashInterface, and along the way the class writes the shared statics
 * AdsVariable.needToShow and AdsVariable.introFlag.
 */
package com.valtenix.petsounds.AdsUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.valtenix.petsounds.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The constructor starts one splash run. The callbacks below then continue it from OkHttp,
 * consent, SDK and timer threads, so every field is set before any of them fires.
 */
public class AdsSplashUtils {

    /**
     * Supplies preferences, string resources, the connectivity service, runOnUiThread and the
     * Application instance, and is passed to every ad call.
     */
    Activity activity;
    /**
     * Address fetched once, in getOnlineIds. Its reply body must follow the '#' and '$' entry
     * format parsed in onResponse.
     */
    String serverLink;
    /**
     * Receives callNativePreload once goToMain finds a network, and nextActivity when the splash
     * is finished.
     */
    SplashInterface splashInterface;
    /**
     * Both preference fields are opened in getOnlineIds. The editor is kept as a field because the
     * asynchronous onResponse callback writes through it after getOnlineIds has returned.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;
    /**
     * Created in the constructor before getOnlineIds runs, because the later splash-ad calls rely
     * on it.
     */
    AdsLoadUtil adsLoadUtil;

    /**
     * Callback contract with the hosting splash screen. callNativePreload comes only when goToMain
     * sees a network, and nextActivity ends the flow.
     */
    public interface SplashInterface {
        void callNativePreload();
        void nextActivity();
    }

    /**
     * No further call is needed after construction: getOnlineIds runs here and drives the rest of
     * the flow by itself.
     */
    public AdsSplashUtils(Activity activity, String serverLink, SplashInterface splashInterface) {
        this.activity = activity;
        this.serverLink = serverLink;
        this.splashInterface = splashInterface;
        adsLoadUtil = new AdsLoadUtil(activity);
        getOnlineIds();
    }


    /**
     * Fills AdsVariable in two layers. Stored preferences, or defaults on a first launch, come
     * first, and a successful fetch then overrides them. Whichever way the fetch ends, control
     * moves on to next() or nextActivity.
     */
    public void getOnlineIds() {
        // The preference file is named after the app_name string resource, so changing that
        // resource starts the app from the defaults again.
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        // ads_load, ads_load_all and the two avoid-continue flags default to "1". Ad ids and most
        // flags default to "11", and colours default to six hex digits with no leading '#'.
        AdsVariable.ads_load = sharedPreferences.getString("ads_load", "1");
        AdsVariable.ads_load_all = sharedPreferences.getString("ads_load_all", "1");

        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_preload_normal = sharedPreferences.getString("fullscreen_preload_normal", "11");

        AdsVariable.appopenSplash = sharedPreferences.getString("appopenSplash", "11");
        AdsVariable.appopen = sharedPreferences.getString("appopen", "11");
        AdsVariable.pubid = sharedPreferences.getString("pubid", "11");
        AdsVariable.full_Splash_Activity_high = sharedPreferences.getString("full_Splash_Activity_high", "11");
        AdsVariable.full_Splash_Activity_normal = sharedPreferences.getString("full_Splash_Activity_normal", "11");

        AdsVariable.fullscreen_main_high = sharedPreferences.getString("fullscreen_main_high", "11");
        AdsVariable.fullscreen_intro_high = sharedPreferences.getString("fullscreen_intro_high", "11");
        AdsVariable.fullscreen_preload_medium = sharedPreferences.getString("fullscreen_preload_medium", "11");
        AdsVariable.full_Splash_Activity_medium = sharedPreferences.getString("full_Splash_Activity_medium", "11");

        AdsVariable.banner_cat = sharedPreferences.getString("banner_cat", "11");
        AdsVariable.banner_dog = sharedPreferences.getString("banner_dog", "11");

        AdsVariable.native_language = sharedPreferences.getString("native_language", "11");
        AdsVariable.native_intro = sharedPreferences.getString("native_intro", "11");
        AdsVariable.native_language_high = sharedPreferences.getString("native_language_high", "11");
        AdsVariable.native_intro_high = sharedPreferences.getString("native_intro_high", "11");

        AdsVariable.ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "11");
        AdsVariable.ads_dialog = sharedPreferences.getString("ads_dialog", "11");

        AdsVariable.main_avoid_continue_ads_online = sharedPreferences.getString("main_avoid_continue_ads_online", "1");
        AdsVariable.intro_avoid_continue_ads_online = sharedPreferences.getString("intro_avoid_continue_ads_online", "1");

        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "F8F8F8");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "FDC886");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "000000");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "ACACAC");

        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "FDC886");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "FFFFFF");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "FDC886");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "E6FEFB");

        // Offline, the fetch is skipped and next() runs at once with whatever the preferences
        // held.
        if (isNetworkAvailable()) {
            try {
                // A new client is built on every call. The request is a plain GET of serverLink
                // with no extra headers.
                OkHttpClient client = new OkHttpClient();

                Request request = new Request.Builder().url(serverLink).build();
                // enqueue returns at once, and OkHttp calls the callbacks on a background thread.
                // That is why the success and failure paths both post next() back with
                // runOnUiThread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("TAG", "run: 123 onFailure");
                                next();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A reply with a non-2xx status is closed and goes straight to
                        // nextActivity on this callback thread. This path skips next(), so neither
                        // consent nor SDK initialisation runs, and no values are saved.
                        if (!response.isSuccessful()) {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            response.close();
                            splashInterface.nextActivity();
                            return;
                        }

                        // The headers are only printed to standard output; nothing below reads
                        // them.
                        Headers responseHeaders = response.headers();
                        for (int i = 0; i < responseHeaders.size(); i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }
                        // Body format: entries separated by '#', each entry "key$value", with
                        // spaces around key and value trimmed. For example "ads_load$0 #
                        // banner_cat$abc" sets ads_load to "0" and banner_cat to "abc". A reply
                        // cut off while its body is read goes the way of a failed fetch.
                        String myResponse;
                        try {
                            myResponse = response.body().string().trim();
                        } catch (IOException e) {
                            // Routes a body-read error through the same onFailure path, so it ends
                            // in next() on the UI thread just like a network failure.
                            onFailure(call, e);
                            return;
                        }

                        // Example: the body "a$1#b$2#c" splits into "a$1", "b$2" and "c". The last
                        // entry has no '$' and is skipped by the length check below.
                        for (String s : myResponse.split("#")) {
                            // Unknown keys match no case and are ignored. A key sent twice keeps
                            // the value that comes last. An entry with nothing after '$' is
                            // skipped, so its key keeps the stored value.
                            if (s.split("\\$").length < 2) continue;
                            // The key is the text before the first '$', and the value is the piece
                            // between the first and second '$'. "banner_cat$x$y" sets banner_cat
                            // to "x", and "$x" gives the empty key, which matches no case.
                            switch (s.split("\\$")[0].trim()) {
                                case "ads_load":
                                    AdsVariable.ads_load = s.split("\\$")[1].trim();
                                    break;
                                case "ads_load_all":
                                    AdsVariable.ads_load_all = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_high":
                                    AdsVariable.fullscreen_preload_high = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_normal":
                                    AdsVariable.fullscreen_preload_normal = s.split("\\$")[1].trim();
                                    break;
                                case "appopenSplash":
                                    AdsVariable.appopenSplash = s.split("\\$")[1].trim();
                                    break;
                                case "appopen":
                                    AdsVariable.appopen = s.split("\\$")[1].trim();
                                    break;
                                case "pubid":
                                    AdsVariable.pubid = s.split("\\$")[1].trim();
                                    break;
                                case "full_Splash_Activity_high":
                                    AdsVariable.full_Splash_Activity_high = s.split("\\$")[1].trim();
                                    break;
                                case "full_Splash_Activity_normal":
                                    AdsVariable.full_Splash_Activity_normal = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_main_high":
                                    AdsVariable.fullscreen_main_high = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_intro_high":
                                    AdsVariable.fullscreen_intro_high = s.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_medium":
                                    AdsVariable.fullscreen_preload_medium = s.split("\\$")[1].trim();
                                    break;
                                case "full_Splash_Activity_medium":
                                    AdsVariable.full_Splash_Activity_medium = s.split("\\$")[1].trim();
                                    break;
                                case "banner_cat":
                                    AdsVariable.banner_cat = s.split("\\$")[1].trim();
                                    break;
                                case "banner_dog":
                                    AdsVariable.banner_dog = s.split("\\$")[1].trim();
                                    break;
                                case "native_language":
                                    AdsVariable.native_language = s.split("\\$")[1].trim();
                                    break;
                                case "native_intro":
                                    AdsVariable.native_intro = s.split("\\$")[1].trim();
                                    break;
                                case "native_language_high":
                                    AdsVariable.native_language_high = s.split("\\$")[1].trim();
                                    break;
                                case "native_intro_high":
                                    AdsVariable.native_intro_high = s.split("\\$")[1].trim();
                                    break;
                                case "ads_loading_flg":
                                    AdsVariable.ads_loading_flg = s.split("\\$")[1].trim();
                                    break;
                                case "ads_dialog":
                                    AdsVariable.ads_dialog = s.split("\\$")[1].trim();
                                    break;
                                case "main_avoid_continue_ads_online":
                                    AdsVariable.main_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                    break;
                                case "intro_avoid_continue_ads_online":
                                    AdsVariable.intro_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                    break;
                                case "native_bg_color":
                                    AdsVariable.native_bg_color = s.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_title":
                                    AdsVariable.native_text_color_title = s.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_body":
                                    AdsVariable.native_text_color_body = s.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_app_name":
                                    AdsVariable.native_text_color_app_name = s.split("\\$")[1].trim();
                                    break;
                                case "native_button_color":
                                    AdsVariable.native_button_color = s.split("\\$")[1].trim();
                                    break;
                                case "native_button_text_color":
                                    AdsVariable.native_button_text_color = s.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_bg":
                                    AdsVariable.native_ad_tag_bg = s.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_text":
                                    AdsVariable.native_ad_tag_text = s.split("\\$")[1].trim();
                                    break;
                            }
                        }
                        // Every key is written back, including those the reply left out, which
                        // keep the values loaded at the top. The next launch therefore starts from
                        // the merged set.
                        myEdit.putString("ads_load", AdsVariable.ads_load);
                        myEdit.putString("ads_load_all", AdsVariable.ads_load_all);
                        myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                        myEdit.putString("fullscreen_preload_normal", AdsVariable.fullscreen_preload_normal);
                        myEdit.putString("appopen", AdsVariable.appopen);
                        myEdit.putString("appopenSplash", AdsVariable.appopenSplash);
                        myEdit.putString("pubid", AdsVariable.pubid);
                        myEdit.putString("ads_loading_flg", AdsVariable.ads_loading_flg);
                        myEdit.putString("ads_dialog", AdsVariable.ads_dialog);
                        myEdit.putString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
                        myEdit.putString("full_Splash_Activity_normal", AdsVariable.full_Splash_Activity_normal);
                        myEdit.putString("fullscreen_main_high", AdsVariable.fullscreen_main_high);
                        myEdit.putString("fullscreen_intro_high", AdsVariable.fullscreen_intro_high);
                        myEdit.putString("fullscreen_preload_medium", AdsVariable.fullscreen_preload_medium);
                        myEdit.putString("full_Splash_Activity_medium", AdsVariable.full_Splash_Activity_medium);
                        myEdit.putString("banner_cat", AdsVariable.banner_cat);
                        myEdit.putString("banner_dog", AdsVariable.banner_dog);
                        myEdit.putString("native_language", AdsVariable.native_language);
                        myEdit.putString("native_intro", AdsVariable.native_intro);
                        myEdit.putString("native_language_high", AdsVariable.native_language_high);
                        myEdit.putString("native_intro_high", AdsVariable.native_intro_high);
                        myEdit.putString("main_avoid_continue_ads_online", AdsVariable.main_avoid_continue_ads_online);
                        myEdit.putString("intro_avoid_continue_ads_online", AdsVariable.intro_avoid_continue_ads_online);
                        myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                        myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                        myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                        myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                        myEdit.putString("native_button_color", AdsVariable.native_button_color);
                        myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                        myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                        myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);
                        // commit writes synchronously on this background thread and finishes
                        // before next() is posted. The saved values are therefore on disk before
                        // the flow goes on.
                        myEdit.commit();
                        // Moves back to the main thread, because next() hands the activity to the
                        // consent API, which may show a form.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });

                    }
                });
            } catch (Exception e) {
                // Covers exceptions thrown while building or enqueueing the request. One example
                // is a serverLink that Request.Builder.url rejects as not a valid http or https
                // URL; the fetch is then skipped and the flow continues on stored values.
                next();
            }

        } else {
            next();
        }
    }

    /**
     * Consent step, run on the UI thread. The ads SDK is started after a form error or a failed
     * consent update. After a successful update it is started only when canRequestAds() is true;
     * otherwise the splash goes straight to nextActivity.
     */
    void next() {
        // Requests consent information with the user not tagged as under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        // Kept in a field because the form callback below reads canRequestAds from it after this
        // method has returned.
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // Asynchronous: exactly one of the two listeners below decides whether the SDK is started.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // The consent information state was updated.
                        // You are now ready to check if a form is available.
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                activity,
                                formError -> {
                                    // A form that fails to load or show still leads to SDK start,
                                    // so a form problem never stops the splash.
                                    if (formError != null) {
                                        initializeMobileAdsSdk();
                                        return;
                                    }
                                    // Checked only after the form has closed, so it reflects the
                                    // choice just made. When it is false, no ads are loaded and
                                    // the splash ends.
                                    if (consentInformation.canRequestAds()) {
                                        initializeMobileAdsSdk();
                                    } else {
                                        splashInterface.nextActivity();
                                    }
                                }
                        );
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // Handle the error.
                        initializeMobileAdsSdk();
                    }
                });
    }

    /**
     * Both routes, the completion listener and an exception thrown by initialize, lead to
     * goToMain. The splash continues even if SDK start throws.
     */
    public void initializeMobileAdsSdk() {
        try {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    goToMain();
                }
            });
        } catch (Exception e) {
            goToMain();
        }
    }

    /**
     * Chooses how the splash ends. Offline, it ends with no ad. Online, it waits for an app-open
     * ad through createTimer, or shows a splash fullscreen ad right away when appopenSplash still
     * equals "11", the default loaded in getOnlineIds.
     */
    public void goToMain() {
        if (isNetworkAvailable()) {
            // Native preloading starts first, so it runs alongside whichever splash ad is chosen
            // below.
            splashInterface.callNativePreload();
            // Clears any count left from an earlier timer before a new one may start.
            secondsRemaining = 0L;
            // Starts loading the app-open ad before the timer, so later ticks can find it
            // available or see the load fail.
            if (!MyApplication.appOpenAdManager.isAdAvailable()) {
                MyApplication.appOpenAdManager.loadAd(activity);
            }
            // A fetched or stored appopenSplash other than "11" selects the timed app-open route,
            // lasting AdsVariable.appOpenSplashTime seconds.
            if (!AdsVariable.appopenSplash.equalsIgnoreCase("11"))
                createTimer(AdsVariable.appOpenSplashTime);
            else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Two-step cascade: try the full_Splash_Activity_high id first, fall back
                        // to the normal id on loadToFail, and end with nextactivity once an ad
                        // finishes or both fail. The same pattern recurs in createTimer.
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                // Second and last attempt; its loadToFail goes straight on without
                                // trying another id.
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void changeFlag() {
                                        // Every cascade in this class answers changeFlag by
                                        // setting AdsVariable.introFlag to 1.
                                        AdsVariable.introFlag = 1;
                                    }
                                });
                            }

                            @Override
                            public void changeFlag() {
                                AdsVariable.introFlag = 1;
                            }
                        });
                    }
                });
            }
        } else{
            // Offline, no ad is attempted and the splash ends at once.
            nextactivity();
        }
    }

    /**
     * Polls once a second for up to seconds seconds, ending early on the first tick that meets one
     * of three conditions. When the time runs out without cancel, onFinish takes over.
     */
    private void createTimer(final long seconds) {
        new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Converts remaining milliseconds to a rounded-up count. With seconds = 5, l =
                // 4990 gives 5, which is not below 5, so the first tick runs no checks; l = 3990
                // gives 4, and the checks start.
                secondsRemaining = (l / 1000) + 1;
                // First check: the connection dropped while waiting, so the timer stops trying for
                // an app-open ad and falls back to the splash fullscreen cascade.
                if (secondsRemaining < seconds && !isNetworkAvailable()) {
                    // Cleared before the fallback ad, on every path that stops waiting for the
                    // app-open ad.
                    AdsVariable.needToShow = false;

                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail() {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }

                                @Override
                                public void changeFlag() {
                                    AdsVariable.introFlag = 1;
                                }
                            });
                        }

                        @Override
                        public void changeFlag() {
                            AdsVariable.introFlag = 1;
                        }
                    });
                    // cancel stops further ticks and prevents onFinish. The return keeps the later
                    // checks in this tick from running as well.
                    cancel();
                    return;
                }
                // Second check: the app-open ad failed to load, so the timer falls back to the
                // splash fullscreen cascade.
                if (secondsRemaining < seconds && MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                    AdsVariable.needToShow = false;

                    // Clears the manager's failure field before the fallback runs.
                    MyApplication.appOpenAdManager.isFaildLoadingAd = false;
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail() {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }

                                @Override
                                public void changeFlag() {
                                    AdsVariable.introFlag = 1;
                                }
                            });
                        }

                        @Override
                        public void changeFlag() {
                            AdsVariable.introFlag = 1;
                        }
                    });
                    cancel();
                    return;
                }
                // Third check: an app-open ad is ready. What happens next depends on whether the
                // Application is a MyApplication, which is the type that offers showAdIfAvailable.
                if (secondsRemaining < seconds && MyApplication.appOpenAdManager.isAdAvailable()) {
                    final Application app = activity.getApplication();
                    // Without a MyApplication the app-open ad cannot be shown here. The splash
                    // then either uses the fullscreen cascade or moves straight on.
                    if (!(app instanceof MyApplication)) {
                        AdsVariable.needToShow = false;

                        if (MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void changeFlag() {
                                            AdsVariable.introFlag = 1;
                                        }
                                    });
                                }

                                @Override
                                public void changeFlag() {
                                    AdsVariable.introFlag = 1;
                                }
                            });
                        } else
                            nextactivity();
                        cancel();
                        return;
                    } else {
                        // The cast below is guarded by the instanceof test above.
                        if (MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void changeFlag() {
                                            AdsVariable.introFlag = 1;
                                        }
                                    });
                                }

                                @Override
                                public void changeFlag() {
                                    AdsVariable.introFlag = 1;
                                }
                            });
                        } else {
                            // Asks AdsPreloadUtils to preload interstitials with the preload high
                            // and normal ids before the app-open ad shows, so they can load while
                            // it is on screen.
                            new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                            ((MyApplication) app).showAdIfAvailable(
                                    activity,
                                    new MyApplication.OnShowAdCompleteListener() {
                                        @Override
                                        public void onShowAdComplete() {
                                            // Reached when showAdIfAvailable reports completion;
                                            // only then does the splash move on.
                                            AdsVariable.needToShow = false;
                                            nextactivity();
                                        }
                                    });
                            // Stops the timer so onFinish cannot try a second app-open ad.
                            cancel();
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // Runs only when no tick called cancel, meaning the whole wait passed without a
                // decision.
                secondsRemaining = 0L;
                Application app = activity.getApplication();
                // Without a MyApplication there is no app-open route left, so the splash ends with
                // no ad.
                if (!(app instanceof MyApplication)) {
                    AdsVariable.needToShow = false;
                    nextactivity();
                    return;
                }
                // A load that failed on the last stretch, after the final tick ran, still gets the
                // fullscreen fallback.
                if (MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail() {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }

                                @Override
                                public void changeFlag() {
                                    AdsVariable.introFlag = 1;

                                }
                            });
                        }

                        @Override
                        public void changeFlag() {
                            AdsVariable.introFlag = 1;

                        }
                    });
                } else {
                    // Unlike the ticks, this path does not check isAdAvailable first;
                    // showAdIfAvailable is called as the last chance, and its listener moves the
                    // splash on.
                    new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                    ((MyApplication) app).showAdIfAvailable(
                            activity,
                            new MyApplication.OnShowAdCompleteListener() {
                                @Override
                                public void onShowAdComplete() {
                                    AdsVariable.needToShow = false;
                                    nextactivity();
                                }
                            });
                }
            }
        }.start();
    }

    /**
     * Funnel used by goToMain and createTimer to end the splash. Two routes call
     * splashInterface.nextActivity directly instead: a non-2xx reply, and consent that does not
     * allow ads.
     */
    private void nextactivity() {

        splashInterface.nextActivity();
    }

    /**
     * Set in next() and read later from its form callback.
     */
    private ConsentInformation consentInformation;
    /**
     * Rounded-up seconds left on the running timer, written on each tick and reset to 0 in
     * goToMain and onFinish.
     */
    private long secondsRemaining;

    /**
     * True only when there is an active network that reports itself connected. It is asked again
     * in getOnlineIds, goToMain and each timer tick, so the answer can change between those calls.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
