/*
 * Swaps a view in its parent for a view freshly inflated from a layout resource, and returns the
 * new view. It returns null when there is no view or no layout inflater.
 */
package com.mivorio.dev366762.app346564;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewReplacer {
    public static View replaceView(View viewInCurrentLayout, int newLayoutId) {
        if (viewInCurrentLayout == null) { return null; }

        LayoutInflater inflater = (LayoutInflater) viewInCurrentLayout.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) { return null; }

        ViewGroup parent = (ViewGroup) viewInCurrentLayout.getParent();
        int index = parent.indexOfChild(viewInCurrentLayout);
        parent.removeView(viewInCurrentLayout);

        // Inflating against the parent gives the new view matching layout params; attachToRoot is
        // false so the next step can insert it at the old index. Example: a view at index 2 is
        // replaced by a view at index 2.
        View view = inflater.inflate(newLayoutId, parent, false);
        parent.addView(view, index);

        return view;
    }
}
