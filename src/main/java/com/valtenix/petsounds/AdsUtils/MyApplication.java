/*
 * Application subclass that creates one AppOpenAdManager at startup and exposes it statically, so
 * the splash can ask whether an app-open ad has loaded or failed. The manager loads at most one ad
 * at a time with the id in AdsVariable.appopenSplash and keeps it until shown. Loading, showing
 * and failure are tracked in flags that the SDK callbacks reset. showAdIfAvailable ends in
 * onShowAdComplete unless an ad is already on screen.
 */
package com.valtenix.petsounds.AdsUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app's Application: holds the app-open ad that the splash waits for.
 */
public class MyApplication extends Application {

    public static AppOpenAdManager appOpenAdManager;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate, so it exists before any activity starts; code reading the static
        // field relies on this class being the app's Application.
        appOpenAdManager = new AppOpenAdManager();
    }

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    public static class AppOpenAdManager {

        private AppOpenAd appOpenAd;
        private boolean isLoadingAd;
        private boolean isShowingAd;
        /** Set when the last app-open load failed; the splash clears it once it acted on it. */
        public boolean isFaildLoadingAd;

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        public void loadAd(Context context) {
            // Guards: no second request while one is in flight, no reload while an unshown ad is
            // held, and nothing at all when the slot id is "11". In that last case
            // isFaildLoadingAd keeps its previous value.
            if (isLoadingAd || isAdAvailable() || AdsVariable.appopenSplash.equals("11")) {
                return;
            }
            isLoadingAd = true;
            AppOpenAd.load(context, AdsVariable.appopenSplash, new AdRequest.Builder().build(),
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoadingAd = false;
                            // A success clears an earlier failure so a later check of
                            // isFaildLoadingAd does not see stale state.
                            isFaildLoadingAd = false;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            isLoadingAd = false;
                            isFaildLoadingAd = true;
                        }
                    });
        }

        /**
         * Shows the held ad; onShowAdComplete follows when it closes, or at once when there is none.
         */
        public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
            // A call while an ad is on screen returns without calling its own listener; only the
            // listener of the call that showed the ad fires on dismissal.
            if (isShowingAd) {
                return;
            }
            // With no ad held the listener runs synchronously, before this method returns.
            if (!isAdAvailable()) {
                onShowAdCompleteListener.onShowAdComplete();
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Dropping the shown ad makes isAdAvailable false, so loadAd may fetch a new
                    // one; the same ad is never shown twice.
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                }
            });
            // Set before show so that a re-entrant call during display is ignored.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }
}
