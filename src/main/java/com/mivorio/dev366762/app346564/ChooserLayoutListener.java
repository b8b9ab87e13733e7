/*
 * On each global layout while the popup is open, the popup is dismissed if the chooser view is no
 * longer shown. Otherwise show() is called again so the popup follows the new layout, and the
 * provider hears that its sub-UI is visible.
 */
package com.mivorio.dev366762.app346564;

import android.view.ViewTreeObserver;

/**
 * OnGlobalLayoutListener which shows or dismisses the popup depending on whether the view is shown.
 */
final class ChooserLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ActivityChooserView chooserView;

    ChooserLayoutListener(ActivityChooserView chooserView) {
        this.chooserView = chooserView;
    }

    @Override
    public void onGlobalLayout() {
        if (chooserView.isShowingPopup()) {
            if (!chooserView.isShown()) {
                chooserView.getListPopupWindow().dismiss();
            } else {
                chooserView.getListPopupWindow().show();
                if (chooserView.provider != null) {
                    chooserView.provider.subUiVisibilityChanged(true);
                }
            }
        }
    }
}
