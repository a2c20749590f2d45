// Stand-in for the Google Mobile Ads listener, an ad service that is not rebuilt here.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called once a shown interstitial ad is closed. */
    public void onAdClosed() {
    }
}
