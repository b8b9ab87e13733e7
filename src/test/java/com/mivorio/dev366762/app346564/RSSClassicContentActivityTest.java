/*
 * Robolectric tests of the item pages screen, which shows one ViewPager page per stored item:
 * opening at a position, swiping, how a page's WebView treats links, and Up navigation. Before
 * each test, three items are stored through RssServiceTest.refresh(). open() then starts the
 * screen with an EXTRA_POSITION, and page() finds the page that is being shown.
 */
package com.mivorio.dev366762.app346564;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class RSSClassicContentActivityTest {

    @Before
    public void storeItems() throws Exception {
        // The second item carries content:encoded whose escaped markup decodes to <p>E2</p>, next
        // to a plain description D2; the third item has the unparsable date "sometime".
        RssServiceTest.refresh("<rss><channel>" + RssServiceTest.item("first", "Wed, 16 Dec 2026 09:00:00 GMT", "<p>one</p>")
                + "<item><title>second</title><link>http://x/second</link><description>D2</description>"
                + "<content:encoded xmlns:content=\"http://purl.org/rss/1.0/modules/content/\">&lt;p&gt;E2&lt;/p&gt;</content:encoded>"
                + "<pubDate>Tue, 15 Dec 2026 09:00:00 GMT</pubDate></item>"
                + RssServiceTest.item("third", "sometime", "<p>three</p>") + "</channel></rss>");
    }

    /**
     * Idling the main looper after setup runs posted work, so the pager has its pages before the
     * test looks at them.
     */
    static RSSClassicContentActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RSSClassicContentActivity.class)
                .putExtra(RSSClassicContentActivity.EXTRA_POSITION, position);
        RSSClassicContentActivity activity = Robolectric.buildActivity(RSSClassicContentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A ViewPager keeps neighbouring pages as children too, and the page on screen is the child
     * whose left edge equals the pager's scroll offset. With no page margin, page 1 of a 480 px
     * wide pager has left 480 at scrollX 480. Returns null if no child lines up.
     */
    static View page(RSSClassicContentActivity activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX())
                return page;
        }
        return null;
    }

    @Test
    public void opensAtTheTappedItemAndSwipes() {
        RSSClassicContentActivity activity = open(1);
        View page = page(activity);
        assertEquals("second", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.time)).getText().toString().endsWith("ago"));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web));
        // The page loads content:encoded rather than the description, with the item's link as base
        // URL, so relative links in it resolve against that link.
        assertEquals("<p>E2</p>", web.getLastLoadDataWithBaseURL().data);
        assertEquals("http://x/second", web.getLastLoadDataWithBaseURL().baseUrl);
        // Home-as-up must be set in the action bar's display options.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        page = page(activity);
        assertEquals("third", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // An unparsable date shows no time.
        assertEquals(View.GONE, page.findViewById(R.id.time).getVisibility());
        assertEquals("<p>three</p>", shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void linksLeaveTheAppOrLoadInThePage() {
        RSSClassicContentActivity activity = open(0);
        WebView webView = (WebView) page(activity).findViewById(R.id.web);
        ShadowWebView web = shadowOf(webView);
        // Each call asks the page's WebViewClient directly, as a tap on a link would: tel: gives a
        // dial intent, and mailto: gives an intent with the address as data.
        web.getWebViewClient().shouldOverrideUrlLoading(webView, "tel:123");
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
        web.getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:a@x");
        assertEquals("mailto:a@x", shadowOf(activity).getNextStartedActivity().getDataString());
        // Marks the tap as being on a link, so the http URL leaves the app through ACTION_VIEW.
        web.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "http://x/out"));
        web.getWebViewClient().shouldOverrideUrlLoading(webView, "http://x/out");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://x/out", browser.getDataString());
        // With no browser the link loads in the page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException when no activity
        // resolves an intent, and none is registered here for http; the same anchor hit-test
        // result is still set.
        web.getWebViewClient().shouldOverrideUrlLoading(webView, "http://x/in");
        assertEquals("http://x/in", web.getLastLoadedUrl());
    }

    @Test
    public void upReturnsToTheList() {
        RSSClassicContentActivity activity = open(0);
        // Selecting android.R.id.home must start the list screen and finish this one.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
        Intent up = shadowOf(activity).getNextStartedActivity();
        assertEquals(RSSClassicActivity.class.getName(), up.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The list screen, only built and never created, has no parent for NavigationHelper.
        assertEquals(null, NavigationHelper.getParent(Robolectric.buildActivity(RSSClassicActivity.class).get()));
    }
}
