/*
 * Loads one standard-size AdMob banner into a caller's FrameLayout and reports the outcome through
 * the caller's AdsInterface. callAdMobBanner builds a fresh AdView on each call. The container is
 * touched only once a load succeeds, so whatever it held stays visible until then.
 */
package com.valtenix.petsounds.AdsUtils;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner slot: a loaded banner goes into the container and calls nextActivity; a failed load or
 * the id "11" calls loadToFail.
 */
public class AdsBannerUtils {

    Context context;

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }

    public AdsBannerUtils(Context context) {
        this.context = context;
    }

    public void callAdMobBanner(FrameLayout container, String id, Activity activity, AdsInterface adsInterface) {
        // The off id ends the call before any AdView exists, so loadToFail runs synchronously on
        // the caller's thread rather than from an SDK callback.
        if (id.equals("11")) {
            adsInterface.loadToFail();
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(id);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing first keeps a single child, so a second successful call replaces the
                // earlier banner instead of stacking under it.
                container.removeAllViews();
                container.addView(adView);
                adsInterface.nextActivity();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                adsInterface.loadToFail();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
