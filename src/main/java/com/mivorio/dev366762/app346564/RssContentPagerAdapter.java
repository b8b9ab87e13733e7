/*
 * Pager adapter that turns each cursor row into an RSSContentFragment. The fragment carries the
 * item's title, link and content, a relative publish time, and the activity's display options.
 */
package com.mivorio.dev366762.app346564;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.Date;

public final class RssContentPagerAdapter extends CursorPagerAdapter {
    final RSSClassicContentActivity activity;

    public RssContentPagerAdapter(RSSClassicContentActivity activity, Context context, FragmentManager fragmentManager, Cursor cursor) {
        super(context, fragmentManager, cursor);
        this.activity = activity;
    }

    @Override
    public final Fragment createFragment(Cursor cursor) {
        // getColumnIndexOrThrow raises IllegalArgumentException if the cursor lacks the column.
        String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        String link = cursor.getString(cursor.getColumnIndexOrThrow("link"));
        String content = RSSClassicContentActivity.getItemContent(cursor);
        String storedDate = cursor.getString(cursor.getColumnIndexOrThrow("pubdate"));
        // Stays empty when pubdate is null or empty, or when parseDate returns null.
        String relativeTime = "";
        if (storedDate != null && !storedDate.equals("")) {
            Date pubDate = RelativeTimeUtils.parseDate(storedDate);
            if (pubDate != null) {
                // Computed once against the current time, when the fragment is created.
                relativeTime = RelativeTimeUtils.getRelativeTime(pubDate, new Date());
            }
        }
        return RSSContentFragment.newInstance(title, link, content, relativeTime, this.activity.displayOptions);
    }
}
