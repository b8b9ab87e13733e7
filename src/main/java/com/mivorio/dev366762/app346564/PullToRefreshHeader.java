/*
 * Builds a pull-to-refresh header view and switches it between its visual states. The constructor
 * inflates the layout into this FrameLayout and finds the label, arrow image and progress bar. It
 * also prepares two 150 ms linear rotations: one turning the arrow to -180 degrees, and one
 * turning it back to 0. reset, pullToRefresh, releaseToRefresh and refreshing each set the
 * matching label and arrow or spinner visibility. The label setters only store text, which appears
 * on the next state change.
 */
package com.mivorio.dev366762.app346564;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class PullToRefreshHeader extends FrameLayout {
    private String refreshingLabel;
    private String releaseLabel;
    private final TextView headerText;
    private final ImageView headerImage;
    private final ProgressBar headerProgress;
    private String pullLabel;
    private final Animation rotateAnimation;
    private final Animation resetRotateAnimation;

    public PullToRefreshHeader(Context context, int mode, String releaseLabel, String pullLabel, String refreshingLabel) {
        super(context);
        // Inflating with this as root attaches the layout as children and returns this header, so
        // the finds below search the inflated children.
        ViewGroup header = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, this);
        headerText = (TextView) header.findViewById(R.id.pull_to_refresh_text);
        headerImage = (ImageView) header.findViewById(R.id.pull_to_refresh_image);
        headerProgress = (ProgressBar) header.findViewById(R.id.pull_to_refresh_progress);
        LinearInterpolator interpolator = new LinearInterpolator();
        // Pivots relative to the view itself, so the arrow turns about its centre; fill-after
        // holds the end angle.
        rotateAnimation = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(interpolator);
        rotateAnimation.setDuration(150);
        rotateAnimation.setFillAfter(true);
        // Starts at -180 so it turns the arrow back from where rotateAnimation, held by
        // fill-after, leaves it.
        resetRotateAnimation = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        resetRotateAnimation.setInterpolator(interpolator);
        resetRotateAnimation.setDuration(150);
        resetRotateAnimation.setFillAfter(true);
        this.releaseLabel = releaseLabel;
        this.pullLabel = pullLabel;
        this.refreshingLabel = refreshingLabel;
        // Mode 2 shows the up arrow; every other mode, including unknown values, falls back to the
        // down arrow.
        switch (mode) {
            case 2:
                headerImage.setImageResource(R.drawable.pulltorefresh_up_arrow);
                return;
            default:
                headerImage.setImageResource(R.drawable.pulltorefresh_down_arrow);
                return;
        }
    }

    public final void reset() {
        headerText.setText(pullLabel);
        headerImage.setVisibility(VISIBLE);
        headerProgress.setVisibility(GONE);
    }

    public final void releaseToRefresh() {
        headerText.setText(releaseLabel);
        // Clearing first drops any running or held rotation before the new one starts.
        headerImage.clearAnimation();
        headerImage.startAnimation(rotateAnimation);
    }

    public final void refreshing() {
        headerText.setText(refreshingLabel);
        headerImage.clearAnimation();
        // INVISIBLE rather than GONE keeps the arrow's space in the layout while the spinner
        // shows.
        headerImage.setVisibility(INVISIBLE);
        headerProgress.setVisibility(VISIBLE);
    }

    public final void pullToRefresh() {
        headerText.setText(pullLabel);
        headerImage.clearAnimation();
        headerImage.startAnimation(resetRotateAnimation);
    }

    public final void setPullLabel(String pullLabel) {
        this.pullLabel = pullLabel;
    }

    public final void setRefreshingLabel(String refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    public final void setReleaseLabel(String releaseLabel) {
        this.releaseLabel = releaseLabel;
    }

    public final void setTextColor(int color) {
        headerText.setTextColor(color);
    }
}
