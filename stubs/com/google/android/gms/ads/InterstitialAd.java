// Stand-in for the Google Mobile Ads interstitial, an ad service that is not rebuilt here. With no
// network, a load makes an ad ready at once, and show() uses it up and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean ready;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        ready = true;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Whether a loaded ad is ready to show. */
    public boolean isLoaded() {
        return ready;
    }

    public void show() {
        if (ready) {
            ready = false;
            if (adListener != null) {
                adListener.onAdClosed();
            }
        }
    }
}
