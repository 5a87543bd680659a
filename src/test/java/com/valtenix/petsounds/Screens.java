package com.valtenix.petsounds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.valtenix.petsounds.AdsUtils.AdsPreloadUtils;
import com.valtenix.petsounds.AdsUtils.AdsVariable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Test helpers: the app's statics reset, screens started, the main looper run. */
public class Screens {

    /** Static ad state outlives a test in Robolectric's sandbox: every slot off, counters at 0. */
    public static void reset() {
        for (String slot : new String[]{"fullscreen_main_high", "fullscreen_intro_high", "banner_cat", "banner_dog",
                "native_language", "native_language_high", "native_intro", "native_intro_high", "appopenSplash",
                "full_Splash_Activity_high", "full_Splash_Activity_normal", "fullscreen_preload_high",
                "fullscreen_preload_normal"}) {
            set(slot, "11");
        }
        AdsVariable.main_avoid_continue_ads_online = "1";
        AdsVariable.intro_avoid_continue_ads_online = "1";
        AdsVariable.mainFlag = 0;
        AdsVariable.introFlag = 0;
        AdsVariable.adsPreloadUtilsLanguage = null;
        AdsVariable.adsPreloadUtilsIntro = null;
        AdsPreloadUtils.interstitialAd = null;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    public static void set(String slot, String value) {
        try {
            AdsVariable.class.getField(slot).set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's launch from the manifest with body served as the config on srv_link's port. */
    public static Intent launch(String config) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(config));
            server.start(8000);
            Intent next = AppStart.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            assertEquals("/com.valtenix.petsounds_v5.txt", server.takeRequest().getPath());
            return next;
        }
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(0);
        return activity;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The class name of the screen started last since the previous call, or null. */
    public static String next() {
        Intent intent;
        do {
            // Permission requests are started as intents with no component: skipped.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A press on view that moves, held for millis, then let go. */
    public static void hold(View view, long millis) {
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_MOVE);
        idle(millis);
        touch(view, MotionEvent.ACTION_UP);
    }

    private static void touch(View view, int action) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, 1, 1, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
