/*
 * Keeps every feed's items in one SQLite table and serves them through a content URI. Queries
 * register that URI for change notices, and insert and delete send one, so open cursors learn of
 * each write. The helper opens its database on first use, by the first query or write.
 */
package com.mivorio.dev366762.app346564;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The feeds' items, one SQLite table. Rows come newest first unless a query orders them itself.
 */
public final class RssContentProvider extends ContentProvider {
    static final Uri CONTENT_URI = Uri.parse("content://com.mivorio.dev366762.app346564/items");
    private static final String TABLE = "items";
    private SQLiteOpenHelper helper;

    /**
     * The rows of one feed in the order that the list and the pages share.
     */
    static Cursor queryFeed(ContentResolver resolver, long feedId) {
        // A null sort order selects the provider's default order, which lets the list and the
        // pages agree on row positions.
        return resolver.query(CONTENT_URI, null, "feed_id=?", new String[] { Long.toString(feedId) }, null);
    }

    @Override
    public final boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "rss.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // AUTOINCREMENT keeps new ids above every earlier one, even after deletes, and
                // RssService relies on this to tell a refresh's rows from older ones.
                db.execSQL("CREATE TABLE items (_id INTEGER PRIMARY KEY AUTOINCREMENT, feed_id INTEGER, title TEXT,"
                        + " link TEXT, description TEXT, content TEXT, encoded TEXT, pubdate TEXT, thumbnail TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null,
                sortOrder == null ? "pubdate DESC, _id" : sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(TABLE, null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes no rows and sends no change notice.
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return "vnd.android.cursor.dir/vnd.com.mivorio.dev366762.app346564.item";
    }
}
