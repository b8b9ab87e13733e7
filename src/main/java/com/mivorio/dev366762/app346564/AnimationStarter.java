/*
 * Runnable that starts a stored animation on a weakly held view. It does nothing if the view has
 * been collected, the animation is null, or the view is GONE.
 */
package com.mivorio.dev366762.app346564;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {

private final WeakReference viewRef;
private final Animation animation;

public AnimationStarter(View view, Animation animation) {
viewRef = new WeakReference(view);
this.animation = animation;
}
@Override
public final void run() {
View view = (View) viewRef.get();

if (view != null && animation != null && view.getVisibility() != View.GONE)
view.startAnimation(animation);
}
}
