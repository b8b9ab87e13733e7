package com.mivorio.dev366762.app346564;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly, so the listener does not keep it alive. View.GONE is applied only if the
 * view still exists.
 */
final class HideOnAnimationEnd implements Animation.AnimationListener {

    final int hiddenVisibility;
    final WeakReference viewRef;

    public HideOnAnimationEnd(View view)
    {
        viewRef = new WeakReference(view);
        hiddenVisibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        View view = (View)viewRef.get();
        if(view != null)
            view.setVisibility(hiddenVisibility);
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
