/*
 * Robolectric tests of the feed list screen: a start that refreshes, lists the served feed and
 * opens the tapped item, a failed refresh, pull-down and pull-up gestures on
 * PullToRefreshListView, and the icon loader's thread. Tests that need feed data call
 * AppStart.serveStubs() first and stop its server in finally. Background work is driven by
 * AppStart.runStartedService() and then settle(), which lets worker threads and the main looper
 * catch up before any assertion.
 */
package com.mivorio.dev366762.app346564;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RSSClassicActivityTest {

    /**
     * Runs five rounds of a 50 ms real sleep, so background threads can post their results,
     * followed by 250 ms of paused main-looper time, which runs those posts and any animation
     * frames. That is 250 ms of wall time and 1.25 s of looper time in all.
     */
    static void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /**
     * Sends one event straight to the view at x 100 with meta state 0, using the current uptime as
     * both down and event time, so a whole gesture can be built from y values alone.
     */
    static void touch(View view, int action, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 100, y, 0));
    }

    /**
     * The list under test is the ListView that PullToRefreshListView wraps, not the pull view
     * itself.
     */
    static ListView list(RSSClassicActivity activity) {
        return (ListView) ((PullToRefreshListView) activity.findViewById(R.id.list)).getRefreshableView();
    }

    @Test
    public void startRefreshesAndListsTheFeed() throws Exception {
        HttpServer server = AppStart.serveStubs();
        try {
            RSSClassicActivity activity = Robolectric.buildActivity(RSSClassicActivity.class).setup().get();
            PullToRefreshListView pull = (PullToRefreshListView) activity.findViewById(R.id.list);
            // The screen already shows a refresh right after setup, before any service has been
            // run.
            assertTrue(pull.isRefreshing());
            // Refreshing only ends once the started service has run and settle() has let its
            // result reach the main looper.
            AppStart.runStartedService();
            settle();
            assertFalse(pull.isRefreshing());
            ListView list = list(activity);
            assertEquals(3, list.getCount());
            View row = list.getChildAt(1);
            assertEquals("An item without a picture", ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertTrue(((TextView) row.findViewById(R.id.time)).getText().toString().endsWith("ago"));
            // Icon 0 stands in for the missing thumbnail.
            assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
            assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.icon)).getDrawable());

            // Clicks with position 1 and id 0; the started intent must name the content screen and
            // carry that same position under EXTRA_POSITION.
            list.performItemClick(row, 1, 0);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(RSSClassicContentActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(1, page.getIntExtra(RSSClassicContentActivity.EXTRA_POSITION, -1));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void nothingServedShowsTheEmptyViewAndAToast() throws Exception {
        // No server is started here, so the refresh fails; the empty view and the toast are
        // checked straight after the service runs, with no settle().
        RSSClassicActivity activity = Robolectric.buildActivity(RSSClassicActivity.class).setup().get();
        AppStart.runStartedService();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
        assertEquals("The feed could not be refreshed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullPastTheHeaderRefreshesAndAShortPullSpringsBack() throws Exception {
        RSSClassicActivity activity = Robolectric.buildActivity(RSSClassicActivity.class).setup().get();
        AppStart.runStartedService();
        settle();
        PullToRefreshListView pull = (PullToRefreshListView) activity.findViewById(R.id.list);
        TextView label = (TextView) pull.findViewById(R.id.pull_to_refresh_text);
        // Clears the services that the start and the first refresh asked for, so the null check
        // after the short pull sees only what that gesture started.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();

        // Short pull: down at y 100, a first move of 30 px, then a move ending headerHeight below
        // the down point. Because 2 * headerHeight is even, 2 * headerHeight / 2 is exactly
        // headerHeight, e.g. 60 for a 60 px header.
        touch(pull, MotionEvent.ACTION_DOWN, 100);
        touch(pull, MotionEvent.ACTION_MOVE, 130);
        touch(pull, MotionEvent.ACTION_MOVE, 100 + 2 * pull.headerHeight / 2);
        // A negative scrollY means the view has moved down to show its header above the list.
        assertTrue(pull.getScrollY() < 0);
        touch(pull, MotionEvent.ACTION_UP, 100 + 2 * pull.headerHeight / 2);
        // After release the short pull springs back to scroll 0, keeps the pull label and starts
        // no service.
        settle();
        assertEquals(0, pull.getScrollY());
        assertEquals("Pull to refresh…", label.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // Long pull: the finger ends 40 + 2 * headerHeight below the down point, far enough for
        // the label to switch while the finger is still down.
        touch(pull, MotionEvent.ACTION_DOWN, 100);
        touch(pull, MotionEvent.ACTION_MOVE, 130);
        touch(pull, MotionEvent.ACTION_MOVE, 140 + 2 * pull.headerHeight);
        assertEquals("Release to refresh…", label.getText().toString());
        touch(pull, MotionEvent.ACTION_UP, 140 + 2 * pull.headerHeight);
        // Release shows the loading label at once; after settle() the header stays open at
        // -headerHeight and a refresh service has been started.
        assertEquals("Loading…", label.getText().toString());
        settle();
        assertEquals(-pull.headerHeight, pull.getScrollY());
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void mode2PullsUpFromTheBottom() throws Exception {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Mode 2 is passed straight to the constructor; the pull view is the whole content, with
        // no list items.
        PullToRefreshListView pull = new PullToRefreshListView(activity, 2);
        activity.setContentView(pull);
        // A one-element array lets the lambda record the call, since a lambda can only capture
        // effectively final locals.
        final boolean[] refreshed = { false };
        pull.setOnRefreshListener(() -> refreshed[0] = true);
        settle();
        // Pulled upward this time: down at y 300, then to 270, and finally 40 + 2 * headerHeight
        // above the down point, mirroring the long pull above.
        touch(pull, MotionEvent.ACTION_DOWN, 300);
        touch(pull, MotionEvent.ACTION_MOVE, 270);
        touch(pull, MotionEvent.ACTION_MOVE, 260 - 2 * pull.headerHeight);
        touch(pull, MotionEvent.ACTION_UP, 260 - 2 * pull.headerHeight);
        assertTrue(refreshed[0]);
        settle();
        // A pull from the bottom scrolls positive and holds at +headerHeight until
        // onRefreshComplete() brings it back to 0.
        assertEquals(pull.headerHeight, pull.getScrollY());
        pull.onRefreshComplete();
        settle();
        assertEquals(0, pull.getScrollY());
    }

    @Test
    public void anEndedLoaderThreadIsReplaced() throws Exception {
        RSSClassicActivity activity = Robolectric.buildActivity(RSSClassicActivity.class).setup().get();
        final Object[] loaded = new Object[2];
        // Loads icon 0 twice. Each round waits up to 5 s for the loader thread to end, then idles
        // the main looper so the posted callback runs. The second load must still deliver even
        // though the thread from the first one has ended.
        for (int i = 0; i < 2; i++) {
            final int index = i;
            activity.iconLoader.loadIcon(0, d -> loaded[index] = d);
            // loaderThread is read again in each round, so the second join waits on whatever
            // thread that second load used.
            activity.iconLoader.loaderThread.join(5000);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(loaded[i]);
        }
    }
}
