/*
 * Supplies a PullToRefreshListViewWrapper as the refreshable view and decides from the list's
 * scroll position when a pull may begin.
 */
package com.mivorio.dev366762.app346564;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * A ListView with pull to refresh. Its empty view takes the list's place in this layout.
 */
public final class PullToRefreshListView extends PullToRefreshBase {

    public PullToRefreshListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    PullToRefreshListView(Context context, int mode) {
        super(context, null, mode);
    }

    @Override
    protected final View createRefreshableView(Context context, AttributeSet attributeSet) {
        ListView listView = new PullToRefreshListViewWrapper(this, context, null);
        // Gives the inner list the standard android.R.id.list id.
        listView.setId(android.R.id.list);
        return listView;
    }

    @Override
    protected final boolean isReadyForPull() {
        ListView listView = (ListView) getRefreshableView();
        // A hidden or empty list can always be pulled, so a refresh can start while the empty view
        // is showing.
        if (listView.getVisibility() != VISIBLE || listView.getCount() == 0)
            return true;
        // Bottom mode needs the last item in view with its bottom inside the list, so nothing is
        // left to scroll.
        if (mode == 2) {
            View last = listView.getChildAt(listView.getChildCount() - 1);
            return listView.getLastVisiblePosition() == listView.getCount() - 1 && last != null
                    && last.getBottom() <= listView.getHeight();
        }
        View first = listView.getChildAt(0);
        // Top mode needs the first item in view with its top not cut off.
        return listView.getFirstVisiblePosition() == 0 && first != null && first.getTop() >= 0;
    }

    public final void setEmptyView(View emptyView) {
        // An empty view already in this layout is not moved. One held by another parent is removed
        // from it first, because a view can have only one parent.
        if (emptyView.getParent() != this) {
            if (emptyView.getParent() != null)
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            // Just after the list, so the header stays at its end.
            addView(emptyView, indexOfChild(getRefreshableView()) + 1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        }
        ((EmptyViewSettable) getRefreshableView()).setEmptyViewInternal(emptyView);
    }
}
