/*
 * Runs the app's activities through their lifecycles and checks that no ad shows, then checks the
 * retry timing of an interstitial that never loads. The second test reads the main looper's next
 * scheduled task time and treats Duration.ZERO as an empty queue.
 */
package com.mivorio.dev366762.app346564;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void activitiesDriveTheAdLayerAndNoAdShows() {
        ActivityController<RSSClassicActivity> list = Robolectric.buildActivity(RSSClassicActivity.class).setup();
        ViewGroup container = (ViewGroup) list.get().findViewById(R.id.ad_container);
        // With no ad network live, the banner call declines and adds no child to the container.
        assertFalse(AdManager2.showBanner(list.get(), container));
        assertEquals(0, container.getChildCount());
        list.pause();
        ActivityController<RSSClassicContentActivity> page = Robolectric.buildActivity(RSSClassicContentActivity.class).setup();
        AdManager2.showInterstitial();
        assertFalse(AdManager2.showRewardedAd(page.get()));
        page.get().onBackPressed();
        page.pause().stop().destroy();
        // The list returns after the page is gone, then leaves and finishes, so the ad layer sees
        // return, leaving and teardown in that order.
        list.resume().userLeaving().pause().stop();
        list.get().finish();
        list.destroy();
    }

    @Test
    public void anUnfilledInterstitialAsksAgainLaterNotInALoop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        // The rewarded network is off: asking for its ad leaves the interstitial network idle.
        AdManager2.destroyAll();
        assertFalse(AdManager2.showRewardedAd(activity));
        assertEquals(Duration.ZERO, main.getNextScheduledTaskTime());
        AdManager ad = new AdManager();
        // The show fails, yet the interstitial object exists and is still unloaded, and one retry
        // is queued.
        assertFalse(ad.show(activity));
        assertNotNull(ad.interstitial);
        assertFalse(ad.interstitial.isLoaded());
        assertEquals(Duration.ofMinutes(1), main.getNextScheduledTaskTime().minus(Duration.ofMillis(android.os.SystemClock.uptimeMillis())));
        main.idleFor(Duration.ofMinutes(1));
        // Once that minute has passed, the next retry again sits one minute out, so asking repeats
        // on a timer rather than back to back.
        assertEquals(Duration.ofMinutes(1), main.getNextScheduledTaskTime().minus(Duration.ofMillis(android.os.SystemClock.uptimeMillis())));
        ad.release();
        // After release, no retry is pending.
        assertEquals(Duration.ZERO, main.getNextScheduledTaskTime());
    }
}
