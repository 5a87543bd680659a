/*
 * Shows AdMob interstitials and turns their lifecycle into the three FullscreenAds callbacks.
 * callAdMobAds prefers the interstitial parked in the static field of AdsPreloadUtils and
 * otherwise falls back to callAdMobAdsSplash, which loads one on demand. Both paths end in show,
 * which wires the callbacks before displaying. Taking the preloaded ad clears that shared field,
 * so each preload is shown at most once.
 */
package com.valtenix.petsounds.AdsUtils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Full-screen (interstitial) ads. An ad that shows and closes leads to nextActivity, with changeFlag
 * when it shows; no ad, a failed load or the id "11" lead to loadToFail.
 */
public class AdsLoadUtil {

    Activity activity;

    public interface FullscreenAds {
        void changeFlag();

        void nextActivity();

        void loadToFail();
    }

    public AdsLoadUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the interstitial that AdsPreloadUtils holds, or else loads one with id.
     */
    public void callAdMobAds(String id, Activity activity, FullscreenAds fullscreenAds) {
        // Read once into a local so the null check and the show use the same reference.
        InterstitialAd preloaded = AdsPreloadUtils.interstitialAd;
        // The off id wins over a waiting preload: with "11" control goes to callAdMobAdsSplash,
        // which fails at once, and the preloaded ad stays in the field for a later caller.
        if (!id.equals("11") && preloaded != null) {
            // Clearing before showing hands the ad to this caller alone; a second callAdMobAds
            // finds null and loads its own.
            AdsPreloadUtils.interstitialAd = null;
            show(preloaded, activity, fullscreenAds);
        } else {
            callAdMobAdsSplash(id, activity, fullscreenAds);
        }
    }

    /**
     * Loads with a fresh request and shows as soon as the ad arrives, so nextActivity or
     * loadToFail reaches the caller asynchronously; a load failure never reaches show.
     */
    public void callAdMobAdsSplash(String id, Activity activity, FullscreenAds fullscreenAds) {
        if (id.equals("11")) {
            fullscreenAds.loadToFail();
            return;
        }
        InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                show(interstitialAd, activity, fullscreenAds);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                fullscreenAds.loadToFail();
            }
        });
    }

    private void show(InterstitialAd interstitialAd, Activity activity, FullscreenAds fullscreenAds) {
        // The callback is set before show so that changeFlag cannot be missed by an ad that
        // reports display right away. On success the order is changeFlag when displayed, then
        // nextActivity when dismissed; a failure to show gives loadToFail instead and no
        // nextActivity.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                fullscreenAds.changeFlag();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                fullscreenAds.nextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                fullscreenAds.loadToFail();
            }
        });
        interstitialAd.show(activity);
    }
}
