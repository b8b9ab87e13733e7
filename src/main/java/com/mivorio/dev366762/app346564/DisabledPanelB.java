/*
 * An AnimatedPanel that never displays anything. It inflates no view and has no layout id, it
 * reports itself unavailable, and show and bindView both return false without using their
 * arguments.
 */
package com.mivorio.dev366762.app346564;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledPanelB extends AnimatedPanel
{

    public DisabledPanelB()
    {
    }

    @Override
    public final View createView(LayoutInflater layoutinflater)
    {
        // Returns null, so callers must not expect a view.
        return null;
    }

    @Override
    protected final int getLayoutId()
    {
        return 0;
    }

    @Override
    protected final boolean isAvailable()
    {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup viewgroup, SlideDirection slidedirection)
    {
        return false;
    }

    @Override
    protected final boolean bindView(View view)
    {
        return false;
    }
}
