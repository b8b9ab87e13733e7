/*
 * Static switches: both modes start at 0, and isEnabled always returns false.
 */
package com.mivorio.dev366762.app346564;

public final class FeatureFlags
{

    public static int modeOne = 0;
    public static int modeTwo = 0;


    public static boolean isEnabled()
    {
        return false;
    }
}
