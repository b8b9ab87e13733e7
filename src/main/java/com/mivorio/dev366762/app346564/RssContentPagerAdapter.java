package com.mivorio.dev366762.app346564;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.Date;

/**
 * Builds one content page per cursor row for the RSS item pager.
 */
public final class RssContentPagerAdapter extends CursorPagerAdapter {
    final RSSClassicContentActivity activity;

    public RssContentPagerAdapter(RSSClassicContentActivity rSSClassicContentActivity, Context context, FragmentManager fragmentManager, Cursor cursor) {
        super(context, fragmentManager, cursor);
        this.activity = rSSClassicContentActivity;
    }

    @Override
    public final Fragment createFragment(Cursor cursor) {
        Date pubDate;
        Date date;
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks a column.
        String string = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        String string2 = cursor.getString(cursor.getColumnIndexOrThrow("link"));
        String string3 = RSSClassicContentActivity.getItemContent(cursor);
        String string4 = cursor.getString(cursor.getColumnIndexOrThrow("pubdate"));
        // A null, empty or unparsable pubdate leaves the relative time as an empty string.
        String str = "";
        if (string4 != null && !string4.equals("")) {
            pubDate = RelativeTimeUtils.parseDate(string4);
            date = new Date();
            if (pubDate != null) {
                // Measured against the time the page is created, so the text does not update while
                // the page stays open.
                str = RelativeTimeUtils.getRelativeTime(pubDate, date);
            }
        }
        return RSSContentFragment.newInstance(string, string2, string3, str, this.activity.displayOptions);
    }
}
