package com.mivorio.dev366762.app346564;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adapter for the activities listed in the chooser popup.
 */
final class ChooserListAdapter extends BaseAdapter {
    private ChooserDataModel dataModel;
    /**
     * Caps the activity rows shown. The footer row is counted on top of this cap.
     */
    private int maxActivityCount = 4;
    private boolean showDefaultActivity = true;
    private boolean highlightDefault;
    final ActivityChooserView chooserView;
    private boolean showFooter;

    private ChooserListAdapter(ActivityChooserView chooserView) {
        this.chooserView = chooserView;
    }

    ChooserListAdapter(ActivityChooserView chooserView, byte unused) {
        this(chooserView);
    }

    @Override
    public int getItemViewType(int position) {
        // When enabled, the footer is always the last position and has view type 1. Every other
        // row is an activity of type 0.
        if (showFooter && position == getCount() - 1) {
            return 1;
        }
        else {
            return 0;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getCount() {
        int count;
        int activityCount = dataModel.getActivityCount();
        // A hidden default activity is left out before the cap applies. Example: 6 activities with
        // the default hidden and a cap of 4 give min(5, 4) = 4 rows, or 5 with the footer.
        if (!showDefaultActivity && dataModel.getDefaultActivity() != null) {
            activityCount--;
        }
        count = Math.min(activityCount, maxActivityCount);

        if (showFooter) {
            count++;
        }

        return count;
    }

    @Override
    public Object getItem(int position) {
        switch (getItemViewType(position)) {
            case 0:
                // Skipping the hidden default shifts positions by one, so list position 0 maps to
                // model activity 1. This relies on the default being model index 0.
                if (!showDefaultActivity && dataModel.getDefaultActivity() != null) {
                    position++;
                }
                return dataModel.getActivity(position);
            case 1:
                return null;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                // Reuses convertView only if it is an activity row. Footer rows carry id 1 and are
                // re-inflated here.
                if (convertView == null || convertView.getId() != R.id.abs__list_item) {
                    convertView = LayoutInflater.from(chooserView.getContext()).inflate(
                            R.layout.abs__activity_chooser_view_list_item, parent, false);
                }
                final PackageManager packageManager = chooserView.context.getPackageManager();
                // Set the icon
                ImageView iconView = (ImageView) convertView.findViewById(R.id.abs__icon);
                ResolveInfo activity = (ResolveInfo) getItem(position);
                iconView.setImageDrawable(activity.loadIcon(packageManager));

                // Set the title.
                TextView titleView = (TextView) convertView.findViewById(R.id.abs__title);
                titleView.setText(activity.loadLabel(packageManager));

                // Highlight the default.

                if (ActivityChooserView.IS_HONEYCOMB) {
                    // Only the first row is highlighted, and only when it is the shown default.
                    // The else branch clears state left on recycled views. setActivated exists
                    // only from API level 11.
                    if (showDefaultActivity && position == 0 && highlightDefault) {
                        convertView.setActivated(true);
                    } else {
                        // Clear the activated
                        convertView.setActivated(false);
                    }
                }

                return convertView;
            case 1:
                // Reuse the footer view if possible.
                if (convertView != null && convertView.getId() == 1) {
                    return convertView;
                }
                convertView = LayoutInflater.from(chooserView.getContext()).inflate(
                        R.layout.abs__activity_chooser_view_list_item, parent,
                        false);
                // The footer uses the same item layout, so id 1 is what tells it apart when views
                // are recycled.
                convertView.setId(1);

                final TextView titleView2 = (TextView) convertView.findViewById(R.id.abs__title);
                titleView2.setText(chooserView.context.getString(R.string.activity_chooser_view_see_all));

                return convertView;
            default:
                throw new IllegalArgumentException();
        }

    }

    /**
     * Sets the number of displayed activities.
     *
     * @param maxActivityCount the maximal number of activities to display
     */
    public void setMaxActivityCount(int maxActivityCount) {
        // Observers are notified only when the value actually changes. The other setters follow
        // the same rule.
        if (this.maxActivityCount != maxActivityCount) {
            this.maxActivityCount = maxActivityCount;
            notifyDataSetChanged();
        }
    }

    /**
     * Gets the data model backing this adapter.
     *
     * @return The adapted <code>DataModel</code>.
     */
    public ChooserDataModel getDataModel() {
        return dataModel;
    }

    /**
     * Sets the model to back this adapter.
     *
     * @param dataModel The adapted <code>DataModel</code>.
     */
    public void setDataModel(ChooserDataModel dataModel) {
        final ChooserListAdapter adapter = chooserView.adapter;
        // The model observer is attached only while the chooser is shown. An IllegalStateException
        // from unregistering is swallowed, so swapping models does not fail here.
        if (adapter.dataModel != null && chooserView.isShown())
            try {
                adapter.dataModel.unregisterObserver(chooserView.modelDataSetObserver);
            } catch (IllegalStateException e) {
            }
        this.dataModel = dataModel;
        if (this.dataModel != null && chooserView.isShown()) {
            this.dataModel.registerObserver(chooserView.modelDataSetObserver);
        }
        // Notifies even when the model is set to null. After that, getCount and the getters below
        // need a model to be set again.
        notifyDataSetChanged();
    }

    public void setShowFooter(boolean showFooter) {
        if (this.showFooter != showFooter) {
            this.showFooter = showFooter;
            notifyDataSetChanged();
        }
    }

    /**
     * Sets whether to show the default activity.
     *
     * @param showDefaultActivity True to show the default activity.
     * @param highlightDefaultActivity True to highlight the default activity.
     */
    public void setDefaultActivityFlags(boolean showDefaultActivity, boolean highlightDefaultActivity) {
        if (this.showDefaultActivity != showDefaultActivity || this.highlightDefault != highlightDefaultActivity) {
            this.showDefaultActivity = showDefaultActivity;
            this.highlightDefault = highlightDefaultActivity;
            notifyDataSetChanged();
        }
    }

    /**
     * Gets whether to show the default activity.
     *
     * @return True if the default activity will be shown.
     */
    public boolean isShowDefaultActivity() {
        return showDefaultActivity;
    }

    /**
     * Gets the default activity of the data model.
     *
     * @return The default activity.
     */
    public ResolveInfo getDefaultActivity() {
        return dataModel.getDefaultActivity();
    }

    /**
     * Gets the number of activities in the data model.
     *
     * @return The activity count.
     */
    public int getActivityCount() {
        return dataModel.getActivityCount();
    }

    /**
     * Gets the maximal number of activities to display.
     *
     * @return The maximal number of displayed activities.
     */
    public int getMaxActivityCount() {
        return maxActivityCount;
    }

    /**
     * Returns the widest row in pixels across all activities plus any footer, ignoring the cap.
     * The result is 0 when there are no rows. The cap is lifted only for this loop and restored
     * afterwards.
     */
    public int measureContentWidth() {
        // Measure all items, not only the displayed ones.
        final int oldMaxActivityCount = maxActivityCount;
        maxActivityCount = Integer.MAX_VALUE;

        int contentWidth = 0;
        // UNSPECIFIED specs let each row report its natural width.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int itemCount = getCount();
        View itemView = null;
        for (int i = 0; i < itemCount; i++) {
            // A single view is recycled across rows. getView re-inflates it when the row type
            // changes.
            itemView = getView(i, itemView, null);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            contentWidth = Math.max(contentWidth, itemView.getMeasuredWidth());
        }

        // Restore the previous maxActivityCount.
        maxActivityCount = oldMaxActivityCount;

        return contentWidth;
    }
}
