/*
 * Load requests run on the main looper through this object's own run method. release cancels any
 * pending request and drops the ad, so the next show builds a new one.
 */
package com.mivorio.dev366762.app346564;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The AdMob interstitial. AdListenerAdapter shows a loaded ad; each answer, filled or not, asks
 * for the next ad a minute later.
 */
final class AdManager extends ActivityExtension implements Runnable {
    private static final long NEXT_AD_DELAY = 60000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    InterstitialAd interstitial;

    @Override
    protected final boolean isAvailable() {
        return true;
    }

    /**
     * Creates the interstitial on the first call and asks for an ad; true when one is shown.
     */
    @Override
    protected final boolean initialize(Activity activity) {
        // The ad is built from the first non-null activity; a null activity before that only
        // returns false.
        if (interstitial == null) {
            if (activity == null)
                return false;
            interstitial = new InterstitialAd(activity);
            interstitial.setAdListener(new AdListenerAdapter(this));
            // The first request goes out at once, so this first show returns true only if the ad
            // is already loaded.
            run();
        }
        if (interstitial.isLoaded()) {
            interstitial.show();
            return true;
        }
        return false;
    }

    @Override
    protected final void release() {
        handler.removeCallbacks(this);
        interstitial = null;
    }

    final void loadNextAdInBackground() {
        // Removing first keeps at most one request pending. For example, two answers in quick
        // succession still lead to a single load, 60 seconds after the later one.
        handler.removeCallbacks(this);
        handler.postDelayed(this, NEXT_AD_DELAY);
    }

    @Override
    public final void run() {
        // A run that lands after release finds no interstitial and does nothing.
        if (interstitial != null)
            interstitial.loadAd(new AdRequest.Builder().build());
    }
}
