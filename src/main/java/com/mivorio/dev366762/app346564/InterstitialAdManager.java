/*
 * The one-argument constructor lets another ActivityExtension be used. The lifecycle hooks do
 * nothing, and destroy passes on to the extension's release.
 */
package com.mivorio.dev366762.app346564;

/**
 * Hands out the interstitial network of this build, AdMob through AdManager.
 */
class InterstitialAdManager {
    ActivityExtension ad;

    InterstitialAdManager() {
        this(new AdManager());
    }

    InterstitialAdManager(ActivityExtension ad) {
        this.ad = ad;
    }

    final ActivityExtension getAd() {
        return ad;
    }

    final void onActivityCreated() {
    }

    final void onActivityResumed() {
    }

    final void onActivityPaused() {
    }

    final void onActivityDestroyed() {
    }

    final void onBackPressed() {
    }

    final void destroy() {
        ad.release();
    }
}
