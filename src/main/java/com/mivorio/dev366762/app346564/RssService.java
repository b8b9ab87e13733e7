/*
 * Runs each refresh on the IntentService worker thread. It notes the feed's newest row id, reads
 * the stream with the RSS 2.0 and Atom rules in one list, and the item rule calls store for every
 * finished item. That noted id then splits old rows from new, so exactly one of the two sets is
 * deleted at the end.
 */
package com.mivorio.dev366762.app346564;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Refreshes one feed: the intent's data is the feed's address (http: or file:), EXTRA_FEED_ID its
 * id. The items of a feed that parsed replace the feed's earlier ones; a failure leaves them and
 * shows a toast. EXTRA_RECEIVER, when given, hears that the refresh has ended.
 */
public final class RssService extends IntentService {
    static final String EXTRA_FEED_ID = "feed_id";
    static final String EXTRA_RECEIVER = "receiver";

    public RssService() {
        super("RssService");
    }

    /**
     * Stores one parsed item through the entry's resolver. An empty thumbnail is first looked for
     * in the item's HTML. The row is dated by the item's pubDate, else by its updated date, else by
     * the time of the refresh, which reset() leaves in pubDate.
     */
    static void store(FeedEntry entry) {
        entry.findImageFromHtml((new StringBuilder(entry.encoded)).append(entry.content).append(entry.description).toString());
        ContentValues values = new ContentValues();
        values.put("feed_id", Long.valueOf(entry.id));
        values.put("title", entry.title);
        values.put("link", entry.link);
        values.put("description", entry.description);
        values.put("content", entry.content);
        values.put("encoded", entry.encoded);
        // The comparison is by reference: a pubDate that still holds the very string reset() put
        // there counts as no date of the item's own, even when its text equals a parsed date.
        boolean ownDate = entry.pubDate != entry.defaultDate && !entry.pubDate.equals("");
        values.put("pubdate", ownDate || entry.updated.equals("") ? entry.pubDate : entry.updated);
        values.put("thumbnail", entry.thumbnail);
        entry.resolver.insert(RssContentProvider.CONTENT_URI, values);
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        long feedId = intent.getLongExtra(EXTRA_FEED_ID, 0L);
        // Both ids are taken before parsing, and a feed with no rows gives 0.
        String[] feed = { Long.toString(feedId), Long.toString(lastItemId(feedId)) };
        ArrayList rules = new ArrayList();
        RuleUtils.addRules(rules, new Rss20Rules(true));
        RuleUtils.addRules(rules, new AtomRules());
        try {
            InputStream in = new URL(intent.getDataString()).openStream();
            try {
                new com.a.a.a.b(rules, new FeedEntry(getContentResolver(), feedId, false, false)).a(in);
            } finally {
                in.close();
            }
            // On success, the rows up to the earlier newest id are the old items: with a newest id
            // of 40 and inserts 41 to 45, rows 41 to 45 remain.
            getContentResolver().delete(RssContentProvider.CONTENT_URI, "feed_id=? AND _id<=?", feed);
        } catch (Exception e) {
            // On failure, the rows this run inserted before the error are dropped, so the feed
            // keeps exactly its old items.
            getContentResolver().delete(RssContentProvider.CONTENT_URI, "feed_id=? AND _id>?", feed);
            // Posted to the main looper because this method runs off the main thread.
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, getString(R.string.refresh_failed)));
        }
        // Sent after either branch, so the caller also hears the end of a failed refresh.
        ResultReceiver receiver = (ResultReceiver) intent.getParcelableExtra(EXTRA_RECEIVER);
        if (receiver != null)
            receiver.send(0, null);
    }

    /**
     * The newest row id of the feed, or 0 when it has none.
     */
    private long lastItemId(long feedId) {
        Cursor cursor = getContentResolver().query(RssContentProvider.CONTENT_URI, new String[] { "_id" }, "feed_id=?",
                new String[] { Long.toString(feedId) }, "_id DESC");
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }
}
