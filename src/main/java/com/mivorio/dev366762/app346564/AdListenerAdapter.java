package com.mivorio.dev366762.app346564;

import com.google.android.gms.ads.AdListener;

/**
 * Starts the next load first, so a new ad is requested even when the interstitial is not ready.
 */
final class AdListenerAdapter extends AdListener {

final AdManager adManager;

AdListenerAdapter(AdManager adManager) {
this.adManager = adManager;
}

@Override
public final void onAdLoaded() {
adManager.loadNextAdInBackground();

// Show the waiting interstitial if it is ready
if (adManager.interstitial != null && adManager.interstitial.isLoaded())
adManager.interstitial.show();
}

@Override
public final void onAdFailedToLoad(int errorCode) {
// Code here will be executed when an ad request fails.
adManager.loadNextAdInBackground();
}
}
