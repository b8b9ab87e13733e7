/*
 * Animation listener that sets the given SlidingPanel to View.GONE when the animation ends, so a
 * hide animation also takes the panel out of layout. Start and repeat events do nothing.
 */
package com.mivorio.dev366762.app346564;

import android.view.View;
import android.view.animation.Animation;

final class PanelHideListener
    implements Animation.AnimationListener
{

    final SlidingPanel panel;

    PanelHideListener(SlidingPanel panel)
    {
        this.panel = panel;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        // The panel is held strongly and hidden once the animation finishes.
        panel.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }
}
