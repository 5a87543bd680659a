/*
 * Fetches ads before the screens that display them and parks them for later pickup. The native ad
 * lands in an instance field, so each holder, such as the two that AdsVariable keeps, has its own.
 * The interstitial lands in a static field shared by all holders and read by
 * AdsLoadUtil.callAdMobAds. Failures are silent: the last fallback is an empty runnable, so a
 * failed preload just leaves the field as it was.
 */
package com.valtenix.petsounds.AdsUtils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads ads ahead of the screens that show them: a native ad kept here for AdsNativeSmallUtils, an
 * interstitial kept for AdsLoadUtil.callAdMobAds. Each tries the high id first, then the normal one.
 */
public class AdsPreloadUtils {

    /**
     * Static, so whichever interstitial load finishes last overwrites the earlier one, whichever
     * holder started it.
     */
    public static InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    Activity activity;

    public AdsPreloadUtils(Activity activity) {
        this.activity = activity;
    }

    public void callPreloadSmallNativeDouble(String highId, String normalId) {
        // The normal id is requested only from the high id's failure path; a late success simply
        // overwrites nativeAd.
        AdsNativeSmallUtils.loadNative(activity, highId, ad -> nativeAd = ad,
                () -> AdsNativeSmallUtils.loadNative(activity, normalId, ad -> nativeAd = ad, () -> { }));
    }

    public void callPreloadInterstitialDouble(String highId, String normalId) {
        // The normal id is tried only after the high id fails, immediately so when the high id is
        // "11".
        loadInterstitial(highId, () -> loadInterstitial(normalId, () -> { }));
    }

    private void loadInterstitial(String id, Runnable onFail) {
        if (id.equals("11")) {
            onFail.run();
            return;
        }
        InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                onFail.run();
            }
        });
    }
}
