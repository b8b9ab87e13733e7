/*
 * Binds each cursor row to a list row view, reading title, pubdate and thumbnail by column name,
 * so a projection that lacks one of them throws. A row with a thumbnail loads it through Picasso;
 * a row without one asks the activity's iconLoader for icon 0 through a target tied to the row's
 * position.
 */
package com.mivorio.dev366762.app346564;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.Date;

/**
 * The list's rows: title, relative time and the item's thumbnail, or icon 0 when it has none. The
 * activity hands in a new cursor once a refresh has ended.
 */
final class RssItemAdapter extends CursorAdapter {
    final RSSClassicActivity activity;

    RssItemAdapter(RSSClassicActivity activity, Cursor cursor) {
        super(activity, cursor, 0);
        this.activity = activity;
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.list_row, parent, false);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(R.id.title)).setText(cursor.getString(cursor.getColumnIndexOrThrow("title")));
        Date date = RelativeTimeUtils.parseDate(cursor.getString(cursor.getColumnIndexOrThrow("pubdate")));
        ((TextView) view.findViewById(R.id.time)).setText(date == null ? "" : RelativeTimeUtils.getRelativeTime(date, new Date()));
        ImageView icon = (ImageView) view.findViewById(R.id.icon);
        String thumbnail = cursor.getString(cursor.getColumnIndexOrThrow("thumbnail"));
        if (thumbnail != null && !thumbnail.equals("")) {
            // Clearing the tag makes a pending icon target from this view's earlier row miss, so
            // that target cannot replace the thumbnail.
            icon.setTag(null);
            Picasso.with(context).load(thumbnail).into(icon);
        } else {
            // The row's position tags the view, so a recycled view ignores an icon meant for its
            // earlier row.
            Picasso.with(context).cancelRequest(icon);
            icon.setImageDrawable(null);
            icon.setTag(Integer.valueOf(cursor.getPosition()));
            activity.iconLoader.loadIcon(0, new TagMatchingDrawableTarget(icon, cursor.getPosition()));
        }
    }
}
