/*
 * Renders AdMob native ads into a FrameLayout as a headline, body and call-to-action column,
 * coloured from the hex strings in AdsVariable. callAdMobNativeDouble first takes any ad held by
 * an AdsPreloadUtils instance. Otherwise it loads through loadNative with the high id and, if that
 * fails, the normal id; the caller gets loadToFail only when both fail. loadNative is static and
 * package-visible, so AdsPreloadUtils reuses the same off-id check and failure path.
 */
package com.valtenix.petsounds.AdsUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.function.Consumer;

/**
 * Small native ad slot, styled with the native_* colours of AdsVariable.
 */
public class AdsNativeSmallUtils {

    Activity activity;

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }

    public AdsNativeSmallUtils(Activity activity) {
        this.activity = activity;
    }

    public GradientDrawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        // The 10 is in dp: multiplying by density gives pixels, e.g. 10 × 2.75 = 27.5 px on a
        // screen of density 2.75.
        drawable.setCornerRadius(10 * activity.getResources().getDisplayMetrics().density);
        drawable.setColor(color(AdsVariable.native_bg_color));
        return drawable;
    }

    /**
     * Puts the ad that preload holds into frame, or else one loaded here (high id, then normal).
     */
    public void callAdMobNativeDouble(AdsPreloadUtils preload, FrameLayout frame, String id, String highId,
                                      Activity activity, AdsInterface adsInterface) {
        // One consumer serves the preloaded, high-id and normal-id paths, so every successful
        // source renders the same way and then calls nextActivity.
        Consumer<NativeAd> show = ad -> {
            populate(ad, frame);
            adsInterface.nextActivity();
        };
        // A null preload is allowed and simply means loading here.
        if (preload != null && preload.nativeAd != null) {
            NativeAd ad = preload.nativeAd;
            // Clearing the holder's field means a preloaded ad is rendered once; the next call
            // with the same holder loads anew.
            preload.nativeAd = null;
            show.accept(ad);
            return;
        }
        // The normal-id load is deferred into the high-id failure runnable, so the two requests
        // run one after the other, never together. With both ids "11", both fail synchronously and
        // loadToFail runs before this method returns.
        loadNative(activity, highId, show, () -> loadNative(activity, id, show, adsInterface::loadToFail));
    }

    static void loadNative(Context context, String id, Consumer<NativeAd> onLoaded, Runnable onFail) {
        // The off id calls onFail without sending a request, which lets chained fallbacks move on
        // immediately.
        if (id.equals("11")) {
            onFail.run();
            return;
        }
        new AdLoader.Builder(context, id)
                .forNativeAd(onLoaded::accept)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        onFail.run();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Builds the ad view in code rather than from a layout. Headline, body and button are
     * registered as the view's asset views and the ad is then attached, so the SDK ties those
     * views to this ad.
     */
    private void populate(NativeAd ad, FrameLayout frame) {
        NativeAdView adView = new NativeAdView(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView headline = new TextView(activity);
        headline.setText(ad.getHeadline());
        headline.setTextColor(color(AdsVariable.native_text_color_title));
        TextView body = new TextView(activity);
        body.setText(ad.getBody());
        body.setTextColor(color(AdsVariable.native_text_color_body));
        Button callToAction = new Button(activity);
        callToAction.setText(ad.getCallToAction());
        callToAction.setTextColor(color(AdsVariable.native_button_text_color));
        callToAction.setBackgroundColor(color(AdsVariable.native_button_color));
        column.addView(headline);
        column.addView(body);
        column.addView(callToAction);
        adView.addView(column);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(ad);
        // Replaces whatever the frame held so only this ad view remains.
        frame.removeAllViews();
        frame.addView(adView);
    }

    private static int color(String hex) {
        // Config colours are stored without the leading hash, e.g. "F8F8F8" becomes "#F8F8F8"; a
        // malformed string makes parseColor throw IllegalArgumentException.
        return Color.parseColor("#" + hex);
    }
}
