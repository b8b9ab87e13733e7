/*
 * A callback that a chooser consults before starting a picked share target.
 */
package com.mivorio.dev366762.app346564;

public interface ShareTargetCallback
{

    /**
     * Asked before a chosen activity is launched; true means the choice was handled.
     */
    public abstract boolean onTargetSelected();
}
