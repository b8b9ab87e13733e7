/*
 * Stand-in for AdMob's AdListener (an ad service, not rebuilt here): the callbacks an interstitial
 * makes. onAdLoaded() is called when an ad has loaded, which this stand-in never does.
 */
package com.google.android.gms.ads;

/**
 * This stub has only two callbacks; the Google Mobile Ads AdListener also has onAdOpened and
 * onAdClosed, among others.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
