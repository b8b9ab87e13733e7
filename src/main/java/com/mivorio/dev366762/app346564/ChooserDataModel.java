/*
 * An observable list of the ResolveInfo entries for an intent, reused through a static registry
 * keyed by name. setIntent refills the list from the package manager and notifies observers.
 * setDefaultActivity moves one entry to the front. chooseActivity turns one entry into an explicit
 * copy of the intent.
 */
package com.mivorio.dev366762.app346564;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The activities that take an intent, the default one at position 0. There is one model a name.
 */
public final class ChooserDataModel extends DataSetObservable {
    /**
     * Shared for the life of the process, and accessed only while synchronized on itself.
     */
    private static final HashMap models = new HashMap();
    private final Context context;
    private final ArrayList activities = new ArrayList();
    private Intent intent;
    ShareTargetCallback callback;

    private ChooserDataModel(Context context) {
        this.context = context;
    }

    public static ChooserDataModel get(Context context, String name) {
        synchronized (models) {
            // A later get with the same name returns this model, still holding the context from
            // the first call.
            ChooserDataModel model = (ChooserDataModel) models.get(name);
            if (model == null) {
                // Uses the application context so a model kept in the static map does not hold on
                // to an activity.
                model = new ChooserDataModel(context.getApplicationContext());
                models.put(name, model);
            }
            return model;
        }
    }

    /**
     * Lists the activities that take the intent again and notifies the observers.
     */
    public void setIntent(Intent intent) {
        this.intent = intent;
        activities.clear();
        // A null intent leaves the list empty, though observers are still notified.
        if (intent != null)
            activities.addAll(context.getPackageManager().queryIntentActivities(intent, 0));
        notifyChanged();
    }

    public int getActivityCount() {
        return activities.size();
    }

    public ResolveInfo getActivity(int index) {
        return (ResolveInfo) activities.get(index);
    }

    public int getActivityIndex(ResolveInfo activity) {
        return activities.indexOf(activity);
    }

    public ResolveInfo getDefaultActivity() {
        return activities.isEmpty() ? null : (ResolveInfo) activities.get(0);
    }

    public void setDefaultActivity(int index) {
        // Example: with [A, B, C], index 2 gives [C, A, B]. An index out of range throws
        // IndexOutOfBoundsException before anything is notified.
        activities.add(0, activities.remove(index));
        notifyChanged();
    }

    /**
     * The intent aimed at the activity at index, or null when there is none or the callback
     * handled the choice.
     */
    public Intent chooseActivity(int index) {
        if (intent == null || index < 0 || index >= activities.size())
            return null;
        // The callback is asked only for a valid index and a set intent.
        if (callback != null && callback.onTargetSelected())
            return null;
        ResolveInfo activity = (ResolveInfo) activities.get(index);
        // A copy, so setting the component does not change the saved intent for later choices.
        Intent chosen = new Intent(intent);
        // The package and class name make the intent go to that one activity.
        chosen.setComponent(new ComponentName(activity.activityInfo.packageName, activity.activityInfo.name));
        return chosen;
    }
}
