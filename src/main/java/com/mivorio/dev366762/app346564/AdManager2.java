/*
 * Static entry point for the app's ads: it holds one banner manager, one activity tracker, one
 * interstitial manager and one rewarded manager, and forwards each lifecycle callback to the
 * subset that needs it. The show methods ask the matching manager for its current ad and report
 * false, or do nothing, when no ad is available. All four managers are shared by every caller for
 * the whole process.
 */
package com.mivorio.dev366762.app346564;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdManager2 {
    private static BannerAdManager bannerAds = new BannerAdManager();
    private static ActivityTracker lifecycleTracker = new ActivityTracker();
    private static InterstitialAdManager interstitialAds = new InterstitialAdManager();
    private static RewardedAdManager rewardedAds = new RewardedAdManager();

    /**
     * Tears down the interstitial, rewarded and banner managers before the activity tracker.
     */
    static void destroyAll() {
        interstitialAds.destroy();
        rewardedAds.destroy();
        bannerAds.destroy();
        lifecycleTracker.destroy();
    }

    /**
     * Plain banner with no slide animation: sliding is switched off and the direction is NONE.
     */
    public static boolean showBanner(Activity activity, ViewGroup adContainer) {
        bannerAds.setSlideEnabled(false);
        return showBannerAnimated(activity, adContainer, SlideDirection.NONE, false);
    }

    /**
     * Returns false when the banner manager has no panel; otherwise the panel's own show() decides
     * the result.
     */
    public static boolean showBannerAnimated(Activity activity, ViewGroup adContainer,
            SlideDirection slideDirection, boolean isSlideEnabled) {
        bannerAds.setSlideEnabled(isSlideEnabled);
        AnimatedPanel bannerManager = getCurrentBanner();
        if (bannerManager != null) {
            return bannerManager.show(activity, adContainer, slideDirection);
        } else {
            return false;
        }
    }

    private static AnimatedPanel getCurrentBanner() {
        return bannerAds.getBanner();
    }

    /**
     * Silently does nothing when no interstitial is ready, so callers get no feedback.
     */
    public static void showInterstitial() {
        ActivityExtension interstitialAd = interstitialAds.getAd();
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    /**
     * Short-circuits to false when no rewarded ad is loaded, so show() is only called on a real
     * ad.
     */
    public static boolean showRewardedAd(Activity activity) {
        ActivityExtension rewardAd = rewardedAds.getAd();
        return rewardAd != null && rewardAd.show(activity);
    }

    /**
     * The tracker and banner manager need the activity itself; the full-screen ad managers are
     * only told the event happened.
     */
    static void onActivityCreated(Activity activity) {
        lifecycleTracker.onActivityCreated(activity);
        bannerAds.onActivityCreated(activity);
        interstitialAds.onActivityCreated();
        rewardedAds.onActivityCreated();
    }

    static void onActivityResumed(Activity activity) {
        lifecycleTracker.onActivityResumed(activity);
        bannerAds.onActivityResumed(activity);
        interstitialAds.onActivityResumed();
        rewardedAds.onActivityResumed();
    }

    /**
     * Only the interstitial and rewarded managers react to pauses.
     */
    static void onActivityPaused() {
        interstitialAds.onActivityPaused();
        rewardedAds.onActivityPaused();
    }

    static void onActivityDestroyed(Activity activity) {
        lifecycleTracker.onActivityDestroyed(activity);
        bannerAds.onActivityDestroyed(activity);
        interstitialAds.onActivityDestroyed();
        rewardedAds.onActivityDestroyed();
    }

    static void onBackPressed(Activity activity) {
        interstitialAds.onBackPressed();
        rewardedAds.onBackPressed();
    }

    /**
     * Only the tracker and the banner manager are told the app went to the background.
     */
    static void onAppBackground() {
        lifecycleTracker.onAppBackground();
        bannerAds.onAppBackground();
    }
}
