/*
 * Stand-in for AdMob's InterstitialAd (an ad service, not rebuilt here). No ad is ever filled:
 * each request is answered with ERROR_CODE_NO_FILL, and there is never anything to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Answers inside loadAd itself, whereas AdMob answers later, after loading over the
        // network.
        if (listener != null)
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
