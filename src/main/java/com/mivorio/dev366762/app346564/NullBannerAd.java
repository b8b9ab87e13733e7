/*
 * Banner panel that never shows anything: it reports itself unavailable, has layout id 0, binds
 * and creates no view, and show() returns false. Callers such as AdManager2.showBannerAnimated
 * therefore get false without a null check.
 */
package com.mivorio.dev366762.app346564;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullBannerAd extends AnimatedPanel {
    @Override
    protected boolean isAvailable() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean bindView(View view) {
        return false;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        return null;
    }

    @Override
    public boolean show(Activity activity, ViewGroup adContainer, SlideDirection slideDirection) {
        return false;
    }
}
