/*
 * Keeps a weak reference so that a finished activity can still be garbage-collected.
 */
package com.mivorio.dev366762.app346564;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Follows which of the app's activities is on screen, held weakly; none once the app has left it.
 */
final class ActivityTracker {
    private static WeakReference resumed = new WeakReference(null);

    static Activity resumedActivity() {
        return (Activity) resumed.get();
    }

    void onActivityCreated(Activity activity) {
    }

    void onActivityResumed(Activity activity) {
        resumed = new WeakReference(activity);
    }

    void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the tracked one. Destroying an older activity
        // behind it leaves the current one tracked.
        if (resumed.get() == activity)
            resumed = new WeakReference(null);
    }

    void onAppBackground() {
        resumed = new WeakReference(null);
    }

    void destroy() {
        resumed = new WeakReference(null);
    }
}
