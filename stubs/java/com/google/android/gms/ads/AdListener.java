// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ads, and
// every load ends in the load-failure callback (no fill), as on a device with no ad network.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
