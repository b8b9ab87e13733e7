/*
 * Panel that turns every step off: it reports itself unavailable and has layout id 0. It overrides
 * createView and show to return null and false without touching the activity or the parent.
 */
package com.mivorio.dev366762.app346564;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyPanelOne extends AnimatedPanel {
@Override
protected final int getLayoutId() {
return 0;
} 

@Override
protected final boolean bindView(View panel) {
return false;
}

@Override
protected final boolean isAvailable() {
return false;
}

@Override
public final View createView(LayoutInflater layoutInflater) {
return null;
}

@Override
public final boolean show(Activity activity, ViewGroup parent, SlideDirection direction) {
return false;
}}
