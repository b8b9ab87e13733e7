/*
 * Eases a pull-to-refresh header from one scroll offset to another, driven by a Handler. Each run
 * derives the offset from elapsed time through an accelerate-decelerate curve and applies it with
 * setHeaderScroll. It then reposts itself every 16 ms until the target offset is reached or stop()
 * cancels it.
 */
package com.mivorio.dev366762.app346564;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

final class HeaderScrollRunnable implements Runnable {
    final PullToRefreshBase pullToRefresh;
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private final int scrollFromY;
    private final int scrollToY;
    private final Handler handler;
    private boolean continueRunning = true;
    private long startTime = -1;
    private int currentY = -1;

    public HeaderScrollRunnable(PullToRefreshBase pullToRefreshBase, Handler handler, int scrollFromY, int scrollToY) {
        this.pullToRefresh = pullToRefreshBase;
        this.handler = handler;
        this.scrollFromY = scrollFromY;
        this.scrollToY = scrollToY;
    }

    public final void stop() {
        this.continueRunning = false;
        this.handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        // The first run only stamps the start time, so offsets begin changing on the next frame.
        if (this.startTime == -1) {
            this.startTime = System.currentTimeMillis();
        } else {
            // Interpolated progress over 190 ms, scaled to 0..1000
            this.currentY = this.scrollFromY - Math.round(this.interpolator.getInterpolation(((float) Math.max(Math.min((1000 * (System.currentTimeMillis() - this.startTime)) / 190, 1000), 0)) / 1000.0f) * (this.scrollFromY - this.scrollToY));
            // Example: from 100 to 0, at 95 ms progress is 500, eased to 0.5, so the offset is 100
            // - 50 = 50.
            this.pullToRefresh.setHeaderScroll(this.currentY);
        }
        if (this.continueRunning && this.scrollToY != this.currentY) {
            this.handler.postDelayed(this, 16);
        }
    }
}
