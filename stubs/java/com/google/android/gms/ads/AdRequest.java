// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ads, and
// every load ends in the load-failure callback (no fill), as on a device with no ad network.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
