/*
 * Checks that SlidingPanel turns GONE once hide()'s animation has run, and that its saved state
 * carries its visibility across a Parcel round trip into a fresh panel.
 */
package com.mivorio.dev366762.app346564;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

    static int restoredVisibility(Activity activity, SlidingPanel panel) {
        Parcel parcel = Parcel.obtain();
        panel.onSaveInstanceState().writeToParcel(parcel, 0);
        // The parcel must be rewound to 0 before CREATOR reads it back, or reading would start
        // past the written data.
        parcel.setDataPosition(0);
        SlidingPanel restored = new SlidingPanel(activity, null);
        restored.onRestoreInstanceState((SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel));
        return restored.getVisibility();
    }

    @Test
    public void hidesOnceItsAnimationHasRunAndKeepsItsState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlidingPanel panel = new SlidingPanel(activity, null);
        activity.setContentView(panel);
        assertEquals(View.VISIBLE, restoredVisibility(activity, panel));
        panel.hide();
        // A second of looper time lets the hide animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.GONE, restoredVisibility(activity, panel));
    }
}
