/*
 * Robolectric tests of the share button on an item page: the default-app button, the expand popup,
 * a long press that picks a new default, the overflow submenu, a see-all row, and the case with no
 * app. apps() registers fake ACTION_SEND text/plain targets with the package manager.
 * shareButton() opens item 0, builds the options menu and attaches the ActivityChooserView.
 * launched() checks that the started intent shares the item's link and returns its package.
 */
package com.mivorio.dev366762.app346564;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.internal.view.menu.MenuItemImpl;
import com.actionbarsherlock.view.SubMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Set by shareButton() and read by launched() and the tests, so each test calls shareButton()
     * first.
     */
    RSSClassicContentActivity activity;

    @Before
    public void storeItems() throws Exception {
        RssServiceTest.refresh("<rss><channel>" + RssServiceTest.item("first", "Wed, 16 Dec 2026 09:00:00 GMT", "") + "</channel></rss>");
    }

    /**
     * Each name n becomes package app.n with activity app.n.Share and label n. They are registered
     * in argument order, which makes the first one the default: apps("one", "two") gives app.one.
     */
    static void apps(String... names) {
        for (int i = 0; i < names.length; i++) {
            ResolveInfo app = new ResolveInfo();
            app.activityInfo = new ActivityInfo();
            app.activityInfo.packageName = "app." + names[i];
            app.activityInfo.name = "app." + names[i] + ".Share";
            app.nonLocalizedLabel = names[i];
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), app);
        }
    }

    /** The share button as the action bar shows it, on the first item's page. */
    ActivityChooserView shareButton() {
        activity = RSSClassicContentActivityTest.open(0);
        // The options menu is created before shareActionProvider is read on the next line.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, new RoboMenu(activity));
        ActivityChooserView view = (ActivityChooserView) activity.shareActionProvider.onCreateActionView();
        // -2 is WRAP_CONTENT; attaching the view gives its clicks and popup a window, and the idle
        // lets posted layout run.
        activity.addContentView(view, new ViewGroup.LayoutParams(-2, -2));
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    String launched() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://x/first", intent.getStringExtra(Intent.EXTRA_TEXT));
        return intent.getComponent().getPackageName();
    }

    static ListView popup(ActivityChooserView view) {
        assertTrue(view.isShowingPopup());
        return view.getListPopupWindow().getListView();
    }

    @Test
    public void sharesThroughTheDefaultTheListAndTheSubMenu() {
        apps("one", "two", "three");
        ActivityChooserView view = shareButton();
        view.defaultActivityButton.performClick();
        assertEquals("app.one", launched());

        view.expandButton.performClick();
        // The popup leaves out the default app, so three apps give two rows, two and three, and
        // row 1 launches app.three.
        assertEquals(2, popup(view).getAdapter().getCount());
        popup(view).performItemClick(null, 1, 1);
        assertEquals("app.three", launched());

        // A long tap, then a click on the second row makes it the default.
        view.defaultActivityButton.performLongClick();
        // The long-press popup includes the default, so it has three rows, and the click closes
        // it.
        assertEquals(3, popup(view).getAdapter().getCount());
        popup(view).performItemClick(null, 1, 1);
        assertFalse(view.isShowingPopup());
        view.defaultActivityButton.performClick();
        assertEquals("app.two", launched());

        // onPrepareSubMenu fills the submenu; with two now the default, item 1 is one and item 2
        // launches app.three.
        SubMenu subMenu = new MenuBuilder(activity).addSubMenu("share");
        activity.shareActionProvider.onPrepareSubMenu(subMenu);
        assertEquals("one", subMenu.getItem(1).getTitle().toString());
        ((MenuItemImpl) subMenu.getItem(2)).invoke();
        assertEquals("app.three", launched());
    }

    @Test
    public void moreAppsThanShownAddASeeAllRow() {
        apps("one", "two", "three", "four");
        ActivityChooserView view = shareButton();
        // The limit is lowered after the view is made and before the popup opens. With four apps
        // and one as the default, the popup shows one app row and then a see-all row (view type 1)
        // at position 1. Clicking it lists all three other apps, with row 2 an app row (view type
        // 0).
        view.initialActivityCount = 2;
        view.expandButton.performClick();
        ListView list = popup(view);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(1, list.getAdapter().getItemViewType(1));
        list.performItemClick(null, 1, 1);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(0, list.getAdapter().getItemViewType(2));
    }

    @Test
    public void noAppOrAHandledShareLaunchesNothing() {
        ActivityChooserView view = shareButton();
        // With no app registered, the default button is hidden, the expand button is disabled and
        // the model has no activity to choose.
        assertEquals(View.GONE, view.defaultActivityButton.getVisibility());
        assertFalse(view.expandButton.isEnabled());
        ChooserDataModel model = ChooserDataModel.get(activity, activity.shareActionProvider.dataModelName);
        assertNull(model.chooseActivity(0));

        apps("one");
        // Selecting the page again makes the button pick up the newly registered app.
        activity.onPageSelected(0);
        assertEquals(View.VISIBLE, view.defaultActivityButton.getVisibility());
        // With shareAvailability answering true, a click starts no activity at all.
        activity.shareActionProvider.shareAvailability = () -> true;
        view.defaultActivityButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
