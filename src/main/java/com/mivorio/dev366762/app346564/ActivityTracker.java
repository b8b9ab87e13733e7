package com.mivorio.dev366762.app346564;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Follows the app's live activities and the one last resumed, held weakly.
 */
final class ActivityTracker {
    private static WeakReference resumed = new WeakReference(null);
    final ArrayList activities = new ArrayList();

    static Activity resumedActivity() {
        return (Activity) resumed.get();
    }

    void onActivityCreated(Activity activity) {
        activities.add(activity);
    }

    void onActivityResumed(Activity activity) {
        resumed = new WeakReference(activity);
    }

    void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (resumed.get() == activity)
            resumed = new WeakReference(null);
    }

    /**
     * No activity of the app is on screen any more.
     */
    void onAppBackground() {
        resumed = new WeakReference(null);
    }

    void destroy() {
        activities.clear();
        resumed = new WeakReference(null);
    }
}
