/*
 * The lifecycle hooks do nothing here, and slideEnabled is stored for other classes to read;
 * nothing in this class reads it.
 */
package com.mivorio.dev366762.app346564;

import android.app.Activity;

/**
 * Hands out this build's banner, which never shows, and keeps whether banners may slide.
 */
final class BannerAdManager {
    /**
     * One NullBannerAd per manager, returned by every getBanner call.
     */
    private final AnimatedPanel banner = new NullBannerAd();
    boolean slideEnabled;

    AnimatedPanel getBanner() {
        return banner;
    }

    void setSlideEnabled(boolean slideEnabled) {
        this.slideEnabled = slideEnabled;
    }

    void onActivityCreated(Activity activity) {
    }

    void onActivityResumed(Activity activity) {
    }

    void onActivityDestroyed(Activity activity) {
    }

    void onAppBackground() {
    }

    void destroy() {
    }
}
