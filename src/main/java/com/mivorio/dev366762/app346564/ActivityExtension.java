/*
 * Subclasses report whether their network is available, set themselves up on an activity, and let
 * go of it in release.
 */
package com.mivorio.dev366762.app346564;

import android.app.Activity;

/**
 * An ad network's part that runs on an activity. show() uses the activity that ActivityTracker
 * last saw resumed.
 */
public abstract class ActivityExtension {
    protected abstract boolean isAvailable();

    protected abstract boolean initialize(Activity activity);

    protected abstract void release();

    public boolean show() {
        // Passes null when no activity is currently tracked; initialize decides what to do then.
        return show(ActivityTracker.resumedActivity());
    }

    /**
     * True only when the network is available and initializes on the activity.
     */
    public boolean show(Activity activity) {
        return isAvailable() && initialize(activity);
    }
}
