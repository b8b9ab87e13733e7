package com.mivorio.dev366762.app346564;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Utility functions for determining how large the current screen is.
 */
public final class ScreenSizeUtils {
    public static boolean isSmallScreen(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        if (context != null) {
            // An Activity reports the metrics of its window's default display; any other context
            // falls back to its resources' metrics.
            if (context instanceof Activity) {
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            } else {
                Resources res = context.getResources();
                if (res != null) {
                    dm = res.getDisplayMetrics();
                }
            }
        }

        // Height at or below 500 pixels counts as small: 480 gives true and 800 gives false. A
        // null context gives false.
        return context != null && dm != null && dm.heightPixels <= 500;
    }
}
