package com.mivorio.dev366762.app346564;

import android.app.Activity;

public final class HomeUpPolicy
{

    private boolean homeUpChecked;
    private boolean homeUpEnabled;

    /**
     * The answer is decided once, on the first call, and later calls ignore their arguments. A
     * null parentName counts as not "none".
     */
    public final boolean shouldUseHomeAsUp(Activity activity, String parentName)
    {
        if(!homeUpChecked)
        {
            homeUpEnabled = !"none".equals(parentName) || NavigationHelper.getParent(activity) != null;
            homeUpChecked = true;
        }
        return homeUpEnabled;
    }
}
