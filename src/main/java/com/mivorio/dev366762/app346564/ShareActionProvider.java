/*
 * Wires the share button to one chooser model, fetched by name from ChooserDataModel. The action
 * view and the sub-menu both read that model's activity list, and setShareIntent gives the model
 * the intent they resolve. Every method looks the model up by dataModelName at call time, but the
 * availability callback is set only on the model named at construction.
 */
package com.mivorio.dev366762.app346564;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * The action bar's share button: an ActivityChooserView over the activities that take the share
 * intent, and a sub-menu that lists the same activities.
 */
public final class ShareActionProvider extends ActionProvider {
    static final String DEFAULT_DATA_MODEL_NAME = "share_history";
    final Context context;
    String dataModelName = DEFAULT_DATA_MODEL_NAME;
    ShareAvailability shareAvailability;
    private final ShareItemClickListener itemClickListener;

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
        itemClickListener = new ShareItemClickListener(this, (byte) 0);
        // The model asks ShareAvailability before it hands out a chosen activity.
        ChooserDataModel.get(context, dataModelName).callback = new ShareAvailabilityAdapter(this, (byte) 0);
    }

    @Override
    public final View onCreateActionView() {
        ActivityChooserView chooserView = new ActivityChooserView(context);
        chooserView.provider = this;
        chooserView.setDataModel(ChooserDataModel.get(context, dataModelName));
        return chooserView;
    }

    @Override
    public final boolean hasSubMenu() {
        return true;
    }

    /**
     * One item an activity; an item's id is the activity's position in the model.
     */
    @Override
    public final void onPrepareSubMenu(SubMenu subMenu) {
        // Cleared first because the sub-menu is prepared again each time it opens, and without
        // this the items would repeat.
        subMenu.clear();
        ChooserDataModel dataModel = ChooserDataModel.get(context, dataModelName);
        PackageManager packageManager = context.getPackageManager();
        for (int i = 0; i < dataModel.getActivityCount(); i++) {
            ResolveInfo activity = dataModel.getActivity(i);
            // Uses group 0, with both id and order set to i, so the sub-menu keeps the model's
            // order.
            subMenu.add(0, i, i, activity.loadLabel(packageManager))
                    .setIcon(activity.loadIcon(packageManager))
                    .setOnMenuItemClickListener(itemClickListener);
        }
    }

    public final void setShareIntent(Intent shareIntent) {
        // The intent is set on the model, so the action view and the sub-menu both resolve it on
        // their next read.
        ChooserDataModel.get(context, dataModelName).setIntent(shareIntent);
    }
}
