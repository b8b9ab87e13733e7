/*
 * Reads the parent activity declared in the manifest metadata through the support library's
 * NavUtils.
 */
package com.mivorio.dev366762.app346564;

import android.app.Activity;
import android.support.v4.app.NavUtils;

final class NavigationHelper {

    /**
     * The class name of the parent that the manifest names for the activity, or null.
     */
    static String getParent(Activity activity) {
        return NavUtils.getParentActivityName(activity);
    }
}
