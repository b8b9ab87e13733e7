/*
 * Inflates a layout chosen by the subclass, lets the subclass bind it, and adds it to a parent
 * group. On small screens it also schedules a slide animation that starts 20 seconds later.
 * Subclasses supply the layout id, the binding and the availability check, and createView returns
 * null to suppress the panel entirely. The onPrepare, onAttach and onDetach hooks are empty by
 * default.
 */
package com.mivorio.dev366762.app346564;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AnimatedPanel {
ChooserListener owner;
boolean visible = false;
/**
 * Returns null when the subclass reports itself unavailable, when inflater is null, or when
 * inflation yields nothing. The boolean from bindView is ignored.
 */
public View createView(LayoutInflater inflater) {
int id = getLayoutId();
View view = null;

if (isAvailable() && inflater != null) {
view = inflater.inflate(id, null);
if (view != null) {
bindView(view);
}
}

return view;
}

protected abstract int getLayoutId();

protected abstract boolean bindView(View view);

protected abstract boolean isAvailable();

protected void onPrepare(Activity a) {}

protected void onAttach(Activity a) {}

protected void onDetach(Activity a) {}

/**
 * Returns true as soon as the view has been added, whether or not an animation is scheduled. On
 * larger screens the panel stays in place. A null direction makes the enum switch throw
 * NullPointerException.
 */
public boolean show(Activity activity, ViewGroup parentViewGroup,
SlideDirection direction) {
View view = null;
boolean result = false;
Handler handler;
TranslateAnimation anim;

if (activity != null && parentViewGroup != null) {
view = createView(activity.getLayoutInflater());
if (view != null) {
parentViewGroup.addView(view);
result = true;

switch (direction) {
case UP:
if (ScreenSizeUtils.isSmallScreen(activity)) {
handler = new Handler();
// Moves the panel by its own full height upward (toY of -1.0 relative to itself) over 500 ms,
// speeding up as it goes.
anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
Animation.RELATIVE_TO_SELF, 0.0f,
Animation.RELATIVE_TO_SELF, -1.0f);
anim.setDuration(500);
anim.setInterpolator(new AccelerateInterpolator(1.0f));
anim.setAnimationListener(new HideOnAnimationEnd(view));
// Runs the animation 20000 ms (20 s) after the panel appears. AnimationStarter holds the view only
// weakly.
handler.postDelayed(new AnimationStarter(view, anim), 20000);
}
break;

case DOWN:
if (ScreenSizeUtils.isSmallScreen(activity)) {
handler = new Handler();
// Mirrors the UP case, but the end offset is +1.0, so the panel slides down by its own height.
anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
Animation.RELATIVE_TO_SELF, 0.0f,
Animation.RELATIVE_TO_SELF, 1.0f);
anim.setDuration(500);
anim.setInterpolator(new AccelerateInterpolator(1.0f));
anim.setAnimationListener(new HideOnAnimationEnd(view));
handler.postDelayed(new AnimationStarter(view, anim), 20000);
}
break;

default:
break;
}}}
return result;
}
}
