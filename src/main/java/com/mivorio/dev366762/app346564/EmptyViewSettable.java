/*
 * Implemented by the list inside PullToRefreshListView, which casts its refreshable view to this
 * type to pass on the empty view.
 */
package com.mivorio.dev366762.app346564;

import android.view.View;

/**
 * A list whose empty view is set through its pull-to-refresh owner.
 */
public interface EmptyViewSettable {
    void setEmptyViewInternal(View view);
}
