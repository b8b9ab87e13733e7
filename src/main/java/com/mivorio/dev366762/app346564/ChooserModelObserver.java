package com.mivorio.dev366762.app346564;

import android.database.DataSetObserver;

/**
 * DataSetObserver which updates the chooser view when the ChooserDataModel changes
 */
final class ChooserModelObserver extends DataSetObserver {
    final ActivityChooserView chooserView;

    ChooserModelObserver(ActivityChooserView activityChooserView) {
        this.chooserView = activityChooserView;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        // Refreshes the chooser view itself on each model change, not only its list adapter.
        ActivityChooserView.updateAppearance(chooserView);
    }
}
