/*
 * A ListView that hands setEmptyView to the owning PullToRefreshListView, while
 * setEmptyViewInternal reaches ListView's own handler. getContextMenuInfo is made public by
 * delegating to the superclass.
 */
package com.mivorio.dev366762.app346564;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListView;

final class PullToRefreshListViewWrapper extends ListView implements EmptyViewSettable {
    final PullToRefreshListView pullToRefreshListView;

    public PullToRefreshListViewWrapper(PullToRefreshListView pullToRefreshListView, Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.pullToRefreshListView = pullToRefreshListView;
    }

    @Override
    public final void setEmptyViewInternal(View view) {
        // Calls super directly, bypassing the override below that forwards to the owner.
        super.setEmptyView(view);
    }

    @Override
    public final ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return super.getContextMenuInfo();
    }

    @Override
    public final void setEmptyView(View view) {
        this.pullToRefreshListView.setEmptyView(view);
    }
}
