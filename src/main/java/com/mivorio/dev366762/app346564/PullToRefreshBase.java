/*
 * A vertical LinearLayout holds the refreshable view and the header, and negative padding pushes
 * the header out of view; a pull scrolls the whole layout so the header slides in. A gesture moves
 * through three states: pull while the header is at most fully out, release once it is farther,
 * and refreshing after a release in that state, until onRefreshComplete. onInterceptTouchEvent
 * takes a gesture from the child only when isReadyForPull holds and the touch slop is passed, and
 * onTouchEvent then follows the finger. Animated scrolls run one at a time as HeaderScrollRunnable
 * posts on this view's handler.
 */
package com.mivorio.dev366762.app346564;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A refreshable view with a PullToRefreshHeader hidden above it (mode 1, pulled down) or below it
 * (mode 2, pulled up). A pull past the header's height and a release start a refresh.
 */
public abstract class PullToRefreshBase extends LinearLayout {
    static final int STATE_PULL = 0;
    static final int STATE_RELEASE = 1;
    static final int STATE_REFRESHING = 2;
    // The header follows the finger at half its speed.
    private static final float FRICTION = 2.0f;
    /**
     * A value of 2 puts the header at the bottom; any other value acts like 1.
     */
    final int mode;
    final PullToRefreshHeader header;
    /**
     * Measured once in the constructor. It is both the hiding padding and the pull distance that
     * switches pull to release.
     */
    final int headerHeight;
    private final View refreshableView;
    private final Handler handler = new Handler();
    private final int touchSlop;
    /**
     * The running animation, stopped before a new one starts.
     */
    private HeaderScrollRunnable scrollRunnable;
    private OnRefreshListener onRefreshListener;
    /**
     * One of STATE_PULL, STATE_RELEASE or STATE_REFRESHING.
     */
    int state = STATE_PULL;
    private boolean isBeingDragged;
    /**
     * The Y position at ACTION_DOWN. pullEvent measures distance from here, not from where the
     * drag started.
     */
    private float initialY;
    private float lastY;

    public PullToRefreshBase(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 1);
    }

    PullToRefreshBase(Context context, AttributeSet attributeSet, int mode) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        this.mode = mode;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new PullToRefreshHeader(context, mode, context.getString(R.string.pull_to_refresh_release_label),
                context.getString(R.string.pull_to_refresh_pull_label), context.getString(R.string.pull_to_refresh_refreshing_label));
        // Measured with UNSPECIFIED specs so its natural height is known before any layout pass.
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = header.getMeasuredHeight();
        refreshableView = createRefreshableView(context, attributeSet);
        // A height of 0 with weight 1 gives the refreshable view all the space the header does not
        // take.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        // The header sits just outside the padding, out of sight until the view scrolls.
        if (mode == 2) {
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
            setPadding(0, 0, 0, -headerHeight);
        } else {
            addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
            setPadding(0, -headerHeight, 0, 0);
        }
        // Starts in the pull look.
        header.reset();
    }

    protected abstract View createRefreshableView(Context context, AttributeSet attributeSet);

    /**
     * Whether the refreshable view is scrolled to the edge that the header is pulled from.
     */
    protected abstract boolean isReadyForPull();

    public final View getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public final boolean isRefreshing() {
        return state == STATE_REFRESHING;
    }

    /**
     * A negative y scrolls the content down and reveals a top header; a positive y reveals a
     * bottom header.
     */
    final void setHeaderScroll(int y) {
        scrollTo(0, y);
    }

    private void smoothScrollTo(int y) {
        if (scrollRunnable != null)
            scrollRunnable.stop();
        // No animation when the view is already there. An animation that is stopped leaves the
        // view wherever it had reached.
        if (getScrollY() != y) {
            scrollRunnable = new HeaderScrollRunnable(this, handler, getScrollY(), y);
            handler.post(scrollRunnable);
        }
    }

    /**
     * Shows the header refreshing, without calling the listener.
     */
    public final void setRefreshing() {
        state = STATE_REFRESHING;
        header.refreshing();
        // Scrolls exactly the header's height, for example -120 for a 120-pixel top header, so it
        // shows fully.
        smoothScrollTo(mode == 2 ? headerHeight : -headerHeight);
    }

    /**
     * Scrolls the header back out of sight once the refresh has ended.
     */
    public final void onRefreshComplete() {
        // Calls made in the pull state do nothing, so repeated calls only reset once.
        if (state != STATE_PULL) {
            state = STATE_PULL;
            isBeingDragged = false;
            header.reset();
            smoothScrollTo(0);
        }
    }

    /**
     * Starts a drag once the finger has moved past the touch slop away from the pulled edge.
     */
    private boolean startDrag(MotionEvent event) {
        if (!isBeingDragged && state != STATE_REFRESHING && isReadyForPull()) {
            // Measured from lastY, which holds the ACTION_DOWN point until the drag starts. For
            // example, with a slop of 16 a top header needs a downward move of more than 16
            // pixels.
            float dy = event.getY() - lastY;
            if (mode == 2 ? dy < -touchSlop : dy > touchSlop) {
                isBeingDragged = true;
                // lastY moves to the point where the drag began; pullEvent still measures from
                // initialY.
                lastY = event.getY();
            }
        }
        return isBeingDragged;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both marks start at the touch point, and any earlier drag is forgotten.
                initialY = lastY = event.getY();
                isBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDrag(event);
                break;
            // UP and CANCEL end the gesture, so the child keeps the next one.
            default:
                isBeingDragged = false;
                break;
        }
        // Returning true sends the rest of the gesture here, and the child receives ACTION_CANCEL.
        return isBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialY = lastY = event.getY();
                // Claims the gesture only when a pull could start, for example when no child took
                // the down event.
                return state != STATE_REFRESHING && isReadyForPull();
            case MotionEvent.ACTION_MOVE:
                if (startDrag(event)) {
                    lastY = event.getY();
                    pullEvent();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isBeingDragged)
                    return false;
                isBeingDragged = false;
                // Let go past the header's height: the refresh starts and the header stays shown.
                // Otherwise the header scrolls back out.
                if (state == STATE_RELEASE) {
                    setRefreshing();
                    // The listener is called here because setRefreshing does not call it.
                    if (onRefreshListener != null)
                        onRefreshListener.onRefresh();
                } else {
                    smoothScrollTo(0);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Moves the header with the finger and flips it between pull and release at its height.
     */
    private void pullEvent() {
        // Example for a top header: a finger going from y 100 to 400 gives -300, which min keeps,
        // and dividing by 2 gives -150. With a 120-pixel header that is past it, so the state
        // becomes release. Moving above initialY clamps to 0.
        int y = mode == 2 ? Math.round(Math.max(initialY - lastY, 0.0f) / FRICTION)
                : Math.round(Math.min(initialY - lastY, 0.0f) / FRICTION);
        setHeaderScroll(y);
        // Strictly greater to enter release and at most to leave it, so exactly the header's
        // height counts as pull.
        if (state == STATE_PULL && Math.abs(y) > headerHeight) {
            state = STATE_RELEASE;
            header.releaseToRefresh();
        } else if (state == STATE_RELEASE && Math.abs(y) <= headerHeight) {
            state = STATE_PULL;
            header.pullToRefresh();
        }
    }
}
