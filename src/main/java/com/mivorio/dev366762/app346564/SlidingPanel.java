/*
 * Slides the panel down by its own height over 300 ms, and PanelHideListener handles the end of
 * the animation. Visibility is saved into a SavedState parcel and restored from it.
 */
package com.mivorio.dev366762.app346564;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A layout that slides down out of view and is then GONE, and keeps whether it is shown across
 * re-creation.
 */
public final class SlidingPanel extends LinearLayout {

    public SlidingPanel(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    public final void hide() {
        // Type 1 is Animation.RELATIVE_TO_SELF: the panel moves down by its own height.
        Animation animation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, 1.0f);
        animation.setDuration(300);
        animation.setAnimationListener(new PanelHideListener(this));
        startAnimation(animation);
    }

    @Override
    protected final Parcelable onSaveInstanceState() {
        SavedState savedstate = new SavedState(super.onSaveInstanceState());
        // Only VISIBLE counts as shown, so an INVISIBLE panel comes back GONE.
        savedstate.shown = getVisibility() == View.VISIBLE;
        return savedstate;
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable parcelable) {
        // Assumes the state came from onSaveInstanceState; any other Parcelable throws a
        // ClassCastException.
        SavedState savedstate = (SavedState) parcelable;
        super.onRestoreInstanceState(savedstate.getSuperState());
        setVisibility(savedstate.shown ? View.VISIBLE : View.GONE);
    }

    static final class SavedState extends View.BaseSavedState {
        /**
         * Parcelable requires a static field named CREATOR to rebuild the state.
         */
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        boolean shown;

        SavedState(Parcel parcel) {
            super(parcel);
            // Reads back the int that writeToParcel appends after the super state, so the two must
            // keep the same order.
            shown = parcel.readInt() != 0;
        }

        SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            // The boolean is written as 1 or 0.
            parcel.writeInt(shown ? 1 : 0);
        }
    }
}
