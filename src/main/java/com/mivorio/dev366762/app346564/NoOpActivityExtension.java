/*
 * An ActivityExtension that reports itself unavailable, returns false from initialize, and does
 * nothing on release.
 */
package com.mivorio.dev366762.app346564;

import android.app.Activity;

public final class NoOpActivityExtension extends ActivityExtension {
    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final boolean initialize(Activity activity) {
        return false;
    }

    @Override
    protected final void release() {
    }
}
