/*
 * Robolectric tests for the ad helpers and the splash config flow. Each test starts from
 * Screens.reset and a plain Activity. Splash tests serve a config to AdsSplashUtils through
 * MockWebServer and check what lands in AdsVariable, in the SharedPreferences named after the app
 * and in the ordered calls list. Ad-slot tests drive AdsLoadUtil, AdsNativeSmallUtils and
 * MyApplication with fake ads or ids whose loads fail, stepping Screens.idle so pending callbacks
 * run.
 */
package com.valtenix.petsounds.AdsUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.valtenix.petsounds.R;
import com.valtenix.petsounds.Screens;
import com.valtenix.petsounds.heypets.InfoActivity;
import com.valtenix.petsounds.heypets.PET_TRANSLATE_StartScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    Activity activity;
    /**
     * Shared by every Recorder and splash callback in a test, so assertions check the combined
     * order of events.
     */
    List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        Screens.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void splashRoutesByLanguageAndIntroAndPreloadsTheNextScreensNative() throws Exception {
        // With a language already chosen and no info flag saved, the route ends at InfoActivity
        // and only the intro preload holder is created. The config is key$value pairs joined by #.
        prefs("BOOKER_SpManager").edit().putBoolean("languageSelected", true).commit();
        String config = "native_intro$intro#native_intro_high$introHigh";
        assertEquals(InfoActivity.class.getName(), Screens.launch(config).getComponent().getClassName());
        assertNotNull(AdsVariable.adsPreloadUtilsIntro);
        assertNull(AdsVariable.adsPreloadUtilsLanguage);

        // Once the info screen counts as shown, the route goes to the start screen and the intro
        // holder is not made again, which is why it is reset to null first.
        prefs("PREF_INFO_SHOWN").edit().putBoolean("INFO_SHOWN", true).commit();
        AdsVariable.adsPreloadUtilsIntro = null;
        assertEquals(PET_TRANSLATE_StartScreen.class.getName(), Screens.launch(config).getComponent().getClassName());
        assertNull(AdsVariable.adsPreloadUtilsIntro);
    }

    /**
     * Builds a splash for link that logs callNativePreload as "preload" and nextActivity as
     * "next".
     */
    private AdsSplashUtils splash(String link) {
        return new AdsSplashUtils(activity, link, new AdsSplashUtils.SplashInterface() {
            @Override
            public void callNativePreload() {
                calls.add("preload");
            }

            @Override
            public void nextActivity() {
                calls.add("next");
            }
        });
    }

    /**
     * Polls up to 300 rounds of Screens.idle and a 10 ms sleep until count callbacks are recorded;
     * on timeout it returns quietly and leaves the assertions to fail.
     */
    private void waitFor(int count) throws InterruptedException {
        for (int i = 0; i < 300 && calls.size() < count; i++) {
            Screens.idle(100);
            Thread.sleep(10);
        }
    }

    @Test
    public void configSetsAndSavesEveryKeyAndIgnoresUnknownOnes() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The first banner_cat entry, padded with spaces, is followed by a later
            // banner_cat$cat2, and the assertions expect cat2, so the last entry wins; the unknown
            // key is neither applied nor saved.
            server.enqueue(new MockResponse().setBody(" banner_cat$ cat1 #unknown$x#native_bg_color$000000#banner_cat$cat2"));
            server.start();
            splash(server.url("/c.txt").toString());
            waitFor(2);
        }
        assertEquals("cat2", AdsVariable.banner_cat);
        assertEquals("000000", AdsVariable.native_bg_color);
        SharedPreferences saved = prefs(activity.getString(R.string.app_name));
        assertEquals("cat2", saved.getString("banner_cat", null));
        // banner_dog was absent from the reply yet is saved with its default "11", so keys are
        // written even when not received.
        assertEquals("11", saved.getString("banner_dog", null));
        assertFalse(saved.contains("unknown"));
        assertEquals(List.of("preload", "next"), calls);
    }

    @Test
    public void unreachableServerKeepsSavedValues() throws Exception {
        // Pre-saving a value shows that a failed fetch falls back to what was saved.
        prefs(activity.getString(R.string.app_name)).edit().putString("banner_dog", "saved").commit();
        int closedPort;
        // Starting and then closing a server yields a port with nothing listening, so the splash's
        // request cannot connect.
        try (MockWebServer server = new MockWebServer()) {
            server.start();
            closedPort = server.getPort();
        }
        splash("http://localhost:" + closedPort + "/c.txt");
        waitFor(2);
        assertEquals("saved", AdsVariable.banner_dog);
        assertEquals(List.of("preload", "next"), calls);
    }

    @Test
    public void emptyValueOrReplyCutShortStillLeavesTheSplash() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // An empty value for banner_dog leaves its default "11", and the pair after it is
            // still read.
            server.enqueue(new MockResponse().setBody("banner_dog$#banner_cat$cat"));
            // The second reply drops the connection mid-body; banner_cat stays cat and the splash
            // still records preload and next.
            server.enqueue(new MockResponse().setBody("banner_cat$" + "x".repeat(100000))
                    .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
            server.start();
            splash(server.url("/c.txt").toString());
            waitFor(2);
            assertEquals("cat", AdsVariable.banner_cat);
            assertEquals("11", AdsVariable.banner_dog);
            splash(server.url("/c.txt").toString());
            waitFor(4);
        }
        assertEquals("cat", AdsVariable.banner_cat);
        assertEquals(List.of("preload", "next", "preload", "next"), calls);
    }

    @Test
    public void non2xxReplyGoesStraightToNextScreen() throws Exception {
        prefs(activity.getString(R.string.app_name)).edit().putString("banner_dog", "saved").commit();
        try (MockWebServer server = new MockWebServer()) {
            // A 404 leaves the saved value in place and skips the preload: calls holds only next.
            server.enqueue(new MockResponse().setResponseCode(404).setBody("banner_dog$new"));
            server.start();
            splash(server.url("/c.txt").toString());
            waitFor(1);
        }
        assertEquals("saved", AdsVariable.banner_dog);
        assertEquals(List.of("next"), calls);
    }

    @Test
    public void failedAppOpenLoadLeadsThroughTheInterstitialChain() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The app-open load fails here, as the isFaildLoadingAd check shows; preload is
            // recorded first, and next comes later with the failure flag cleared and needToShow
            // false.
            server.enqueue(new MockResponse().setBody("appopenSplash$open#full_Splash_Activity_high$high#full_Splash_Activity_normal$normal"));
            server.start();
            splash(server.url("/c.txt").toString());
            waitFor(1);
            assertEquals(List.of("preload"), calls);
            assertTrue(MyApplication.appOpenAdManager.isFaildLoadingAd());
            waitFor(2);
        }
        assertEquals(List.of("preload", "next"), calls);
        assertFalse(MyApplication.appOpenAdManager.isFaildLoadingAd());
        assertFalse(AdsVariable.needToShow);
    }

    /** Records the callbacks of a full-screen or native ad slot. */
    class Recorder implements AdsLoadUtil.FullscreenAds, AdsNativeSmallUtils.AdsInterface {
        @Override
        public void changeFlag() {
            calls.add("flag");
        }

        @Override
        public void nextActivity() {
            calls.add("next");
        }

        @Override
        public void loadToFail() {
            calls.add("fail");
        }
    }

    @Test
    public void interstitialSlotOffFailsAtOnceAndFailedLoadFailsLater() {
        AdsLoadUtil util = new AdsLoadUtil(activity);
        // The off id fails synchronously, so calls already holds fail before any idling.
        util.callAdMobAds("11", activity, new Recorder());
        assertEquals(List.of("fail"), calls);
        // A real id starts a network load whose failure arrives only after Screens.idle, hence the
        // size check of 1 before it.
        util.callAdMobAds("id", activity, new Recorder());
        assertEquals(1, calls.size());
        Screens.idle(0);
        assertEquals(List.of("fail", "fail"), calls);
    }

    @Test
    public void preloadedInterstitialIsTheOneShown() {
        // Fake interstitial whose show fires showed, then dismissed, at once, so the whole
        // callback sequence completes inside callAdMobAds.
        InterstitialAd ad = new InterstitialAd() {
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        };
        AdsPreloadUtils.interstitialAd = ad;
        new AdsLoadUtil(activity).callAdMobAds("id", activity, new Recorder());
        assertEquals(List.of("flag", "next"), calls);
        // Taking the preloaded ad clears the static field.
        assertNull(AdsPreloadUtils.interstitialAd);
    }

    @Test
    public void nativeSlotShowsThePreloadedAdElseFailsAfterBothIds() {
        FrameLayout frame = new FrameLayout(activity);
        AdsPreloadUtils preload = new AdsPreloadUtils(activity);
        // Only the three text getters are overridden, as populate reads just those.
        preload.nativeAd = new NativeAd() {
            public String getHeadline() { return "Headline"; }
            public String getBody() { return "Body"; }
            public String getCallToAction() { return "Install"; }
        };
        AdsNativeSmallUtils utils = new AdsNativeSmallUtils(activity);
        utils.callAdMobNativeDouble(preload, frame, "id", "high", activity, new Recorder());
        assertEquals(List.of("next"), calls);
        assertTrue(frame.getChildAt(0) instanceof NativeAdView);

        // With no ad held, the second slot call falls back to high, then id; both fail, giving one
        // fail, and the holder's own attempts also leave nativeAd null.
        preload.callPreloadSmallNativeDouble("high", "id");
        utils.callAdMobNativeDouble(preload, frame, "id", "high", activity, new Recorder());
        Screens.idle(0);
        assertNull(preload.nativeAd);
        assertEquals(List.of("next", "fail"), calls);
    }

    @Test
    public void appOpenWithoutAdCompletesAndRoundRectUsesBackgroundColour() {
        ((MyApplication) activity.getApplication()).showAdIfAvailable(activity, () -> calls.add("complete"));
        assertEquals(List.of("complete"), calls);
        // Overwrites the static config; 123456 must come back as the drawable's colour.
        AdsVariable.native_bg_color = "123456";
        assertEquals(Color.parseColor("#123456"),
                new AdsNativeSmallUtils(activity).getRoundRectForBg().getColor().getDefaultColor());
    }
}
