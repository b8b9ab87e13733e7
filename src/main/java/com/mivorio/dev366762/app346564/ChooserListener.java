package com.mivorio.dev366762.app346564;

import android.view.View;

/**
 * Receives the selected view and a notice when the chooser is dismissed.
 */
public interface ChooserListener {

    /**
     * @param view The selected view.
     */
    public void onSelected(View view);

    public void onDismiss();
}
