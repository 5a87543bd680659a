// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ads, and
// every load ends in the load-failure callback (no fill), as on a device with no ad network.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
