/*
 * An AnimatedPanel with no content: getLayoutId gives 0, and createView gives null. bindView, show
 * and isAvailable all return false without touching the passed views or activity.
 */
package com.mivorio.dev366762.app346564;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpRefreshHeader extends AnimatedPanel {
    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean bindView(View layout) {
        return false;
    }

    @Override
    public final View createView(LayoutInflater layoutInflater) {
        return null;
    }

    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup layoutContainer, SlideDirection slideDirection) {
        return false;
    }
}
