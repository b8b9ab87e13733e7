/*
 * Opens its own cursor over feed 0 and hands it to a RssContentPagerAdapter in a ViewPager,
 * starting at the position sent by the list. Page changes update the ShareActionProvider's intent.
 * onCreateOptionsMenu sets that intent first for the starting page, because the provider does not
 * exist until the menu is built. The Up button is shown when HomeUpPolicy allows it for the
 * manifest's parent, and the cursor is closed in onDestroy.
 */
package com.mivorio.dev366762.app346564;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The feed's items, one page each, in the list's order, opened at EXTRA_POSITION. The action bar
 * shares the shown item.
 */
public final class RSSClassicContentActivity extends AdLifecycleActivity implements ViewPager.OnPageChangeListener {
    static final String EXTRA_POSITION = "position";
    final Bundle displayOptions = new Bundle();
    private final HomeUpPolicy homeUpPolicy = new HomeUpPolicy();
    private Cursor cursor;
    private ViewPager pager;
    ShareActionProvider shareActionProvider;

    /**
     * The item's HTML: content:encoded, else its content, else its description.
     */
    static String getItemContent(Cursor cursor) {
        String[] columns = { "encoded", "content", "description" };
        // Starting empty makes the loop run at least once.
        String content = "";
        // The loop continues while the value is null or empty. For example, encoded null, content
        // "" and description "<p>x</p>" give the description. When all three are empty, the last
        // value read is returned, which may be null. A missing column throws
        // IllegalArgumentException.
        for (int i = 0; i < columns.length && (content == null || content.equals("")); i++)
            content = cursor.getString(cursor.getColumnIndexOrThrow(columns[i]));
        return content;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        getSupportActionBar().setDisplayHomeAsUpEnabled(homeUpPolicy.shouldUseHomeAsUp(this, NavigationHelper.getParent(this)));
        cursor = RssContentProvider.queryFeed(getContentResolver(), RSSClassicActivity.FEED_ID);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new RssContentPagerAdapter(this, this, getSupportFragmentManager(), cursor));
        // Without the extra, the pager opens at the first item.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        pager.setOnPageChangeListener(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(0, R.id.share, 0, R.string.share);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        shareActionProvider = new ShareActionProvider(this);
        item.setActionProvider(shareActionProvider);
        // The provider has only just been created, so earlier onPageSelected calls skipped it;
        // this sets the share intent for the current page.
        onPageSelected(pager.getCurrentItem());
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Back to the list that the manifest names as parent, closing this page.
            startActivity(NavUtils.getParentActivityIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The share intent follows the shown item: its title and link as text.
     */
    @Override
    public final void onPageSelected(int position) {
        // moveToPosition is false for a position out of range, and the previous share intent then
        // stays.
        if (shareActionProvider != null && cursor.moveToPosition(position)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, cursor.getString(cursor.getColumnIndexOrThrow("title")));
            intent.putExtra(Intent.EXTRA_TEXT, cursor.getString(cursor.getColumnIndexOrThrow("link")));
            shareActionProvider.setShareIntent(intent);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        cursor.close();
    }
}
