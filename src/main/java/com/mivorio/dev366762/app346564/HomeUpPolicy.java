package com.mivorio.dev366762.app346564;

import android.app.Activity;

public final class HomeUpPolicy
{

    private boolean homeUpChecked;
    private boolean homeUpEnabled;

    /**
     * The answer is decided once, on the first call, and later calls ignore their arguments. A
     * null s counts as not "none".
     */
    public final boolean shouldUseHomeAsUp(Activity activity, String s)
    {
        if(!homeUpChecked)
        {
            homeUpEnabled = !"none".equals(s) || NavigationHelper.getParent(activity) != null;
            homeUpChecked = true;
        }
        return homeUpEnabled;
    }
}
