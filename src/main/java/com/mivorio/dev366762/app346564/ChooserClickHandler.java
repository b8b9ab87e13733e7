/*
 * Single listener object that handles the chooser's button clicks, long clicks, popup list item
 * clicks and popup dismissal. It reads and writes state on the owning ActivityChooserView. A plain
 * click launches the default activity or opens the popup, and a long click opens it in
 * default-selection mode. Each later item click either launches an activity or, in
 * default-selection mode, changes the model's default.
 */
package com.mivorio.dev366762.app346564;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

final class ChooserClickHandler implements View.OnClickListener, View.OnLongClickListener,
        AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {

    final ActivityChooserView chooserView;

    private ChooserClickHandler(ActivityChooserView chooserView) {
        this.chooserView = chooserView;
    }

    /**
     * Delegates to the private constructor; the byte argument is ignored.
     */
    ChooserClickHandler(ActivityChooserView chooserView, byte unused) {
        this(chooserView);
    }

    @Override
    public void onClick(View v) {
        // Resolves the default activity's index in the data model and asks the model for its
        // launch intent; a null intent means nothing is started.
        if (v == chooserView.defaultActivityButton) {
            chooserView.dismissPopup();
            ResolveInfo defaultActivity = chooserView.adapter.getDefaultActivity();
            final int itemIndex = chooserView.adapter.getDataModel().getActivityIndex(defaultActivity);
            Intent launchIntent = chooserView.adapter.getDataModel().chooseActivity(itemIndex);
            if (launchIntent != null) {
                chooserView.context.startActivity(launchIntent);
            }
        } else if (v == chooserView.expandButton) {
            chooserView.isSelectingDefaultActivity = false;
            ActivityChooserView.showPopup(chooserView, chooserView.initialActivityCount);
        } else {
            // Only the two chooser buttons are expected to use this listener.
            throw new IllegalArgumentException();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v == chooserView.defaultActivityButton) {
            // With an empty adapter the long click is still consumed, but no popup opens.
            if (chooserView.adapter.getCount() > 0) {
                chooserView.isSelectingDefaultActivity = true;
                ActivityChooserView.showPopup(chooserView, chooserView.initialActivityCount);
            }
        } else {
            throw new IllegalArgumentException();
        }
        // Returning true consumes the long click, so no regular click follows it.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // View type 0 is an activity row and type 1 is the "see all" footer.
        switch (parent.getAdapter().getItemViewType(position)) {
            case 0:
                chooserView.dismissPopup();
                if (chooserView.isSelectingDefaultActivity) {
                    // Position 0 is skipped because it is already the default when the default is
                    // shown.
                    if (position > 0)
                        chooserView.adapter.getDataModel().setDefaultActivity(position);
                } else {
                    // If the default target is not shown in the
                    // list, the first item in the model is default
                    // action => adjust index
                    position = chooserView.adapter.isShowDefaultActivity() ? position : position + 1;
                    // Example: with the default hidden, tapping list row 0 launches model activity
                    // 1.
                    Intent launchIntent = chooserView.adapter.getDataModel().chooseActivity(position);
                    if (launchIntent != null) {
                        chooserView.context.startActivity(launchIntent);
                    }
                }
                break;
            case 1:
                // The footer reopens the popup with no cap, listing every activity.
                ActivityChooserView.showPopup(chooserView, Integer.MAX_VALUE);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void onDismiss() {
        // Forwards the dismissal to the external listener and tells the provider its sub-UI is
        // hidden.
        if (chooserView.onDismissListener != null) {
            chooserView.onDismissListener.onDismiss();
        }
        if (chooserView.provider != null) {
            chooserView.provider.subUiVisibilityChanged(false);
        }
    }
}
