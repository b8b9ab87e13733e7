/*
 * Robolectric tests of the feed refresh, plus helpers that the other tests share. refresh() writes
 * a feed to a temporary file and runs RssService on its file URI, and rows() reads back what
 * RssContentProvider stored. The tests check that items are stored newest first and replaced by
 * each refresh, how a date is chosen when pubDate is missing, and that a failed or broken fetch
 * keeps the stored items and shows a toast.
 */
package com.mivorio.dev366762.app346564;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RssServiceTest {

    static String item(String title, String date, String description) {
        return "<item><title>" + title + "</title><link>http://x/" + title + "</link><description><![CDATA["
                + description + "]]></description><pubDate>" + date + "</pubDate></item>";
    }

    /** Runs a refresh of the feed text, served as a file, as RssService is started for it. */
    static void refresh(String feed) throws Exception {
        File file = File.createTempFile("feed", ".xml");
        Files.write(file.toPath(), feed.getBytes("UTF-8"));
        refreshFrom(Uri.fromFile(file).toString());
    }

    static void refreshFrom(String address) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RssService.class).setData(Uri.parse(address));
        // onHandleIntent is called directly on the test thread after create(), so the refresh has
        // finished when it returns; the idle that follows runs what it posted to the main thread,
        // such as a toast.
        Robolectric.buildService(RssService.class, intent).create().get().onHandleIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String rows(String column) {
        Cursor cursor = RssContentProvider.queryFeed(RuntimeEnvironment.getApplication().getContentResolver(), 0L);
        StringBuilder rows = new StringBuilder();
        while (cursor.moveToNext())
            rows.append(cursor.getString(cursor.getColumnIndexOrThrow("title"))).append(' ')
                    .append(cursor.getString(cursor.getColumnIndexOrThrow(column))).append(';');
        cursor.close();
        return rows.toString();
    }

    @Test
    public void refreshStoresItemsNewestFirstAndReplacesThem() throws Exception {
        // "new" is dated a day after "old", so it comes first even though it is served second.
        refresh("<rss><channel>" + item("old", "Mon, 14 Dec 2026 09:00:00 GMT", "<p>a</p>")
                + item("new", "Tue, 15 Dec 2026 09:00:00 GMT", "<img src=\"http://x/i.png\">") + "</channel></rss>");
        // An empty thumbnail is taken from the item's HTML.
        assertEquals("new http://x/i.png;old ;", rows("thumbnail"));
        // The second refresh leaves only its own item; the first two are gone.
        refresh("<rss><channel>" + item("third", "Wed, 16 Dec 2026 09:00:00 GMT", "") + "</channel></rss>");
        assertEquals("third ;", rows("thumbnail"));
        // A successful refresh shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itemsWithoutPubDateAreDatedByTheirUpdatedDate() throws Exception {
        // Taken before the refresh to bound the time given to the undated entry. The check
        // compares strings, which orders times correctly only while both share one fixed-width,
        // year-first form like 2026-12-01 14:00:00.
        String before = RelativeTimeUtils.defaultDate();
        refresh("<feed xmlns=\"http://www.w3.org/2005/Atom\"><entry><title>updated</title>"
                + "<updated>2026-12-01T09:00:00.123-05:00</updated></entry><entry><title>both</title>"
                + "<published>2026-11-20T08:00:00Z</published><updated>2026-12-12T08:00:00Z</updated></entry>"
                + "<entry><title>undated</title></entry></feed>");
        // An entry with neither date keeps the time of the refresh.
        String rows = rows("pubdate");
        // Relies on the undated entry being the first row; its value runs from after "undated " to
        // the first ';'.
        String refreshed = rows.substring("undated ".length(), rows.indexOf(';'));
        assertTrue(refreshed.compareTo(before) >= 0);
        // Dates are stored in UTC without milliseconds, so 09:00:00.123-05:00 becomes 14:00:00,
        // and for "both" the published date wins over updated.
        assertEquals("undated " + refreshed + ";updated 2026-12-01 14:00:00;both 2026-11-20 08:00:00;", rows);
        refresh("<rss xmlns:media=\"http://search.yahoo.com/mrss/\" xmlns:yt=\"http://gdata.youtube.com/schemas/2007\"><channel>"
                + item("dated", "Sat, 05 Dec 2026 09:00:00 GMT", "") + "<item><title>uploaded</title><media:group>"
                + "<yt:uploaded>2026-12-10T10:00:00.000Z</yt:uploaded></media:group></item></channel></rss>");
        // yt:uploaded inside media:group dates an item that has no pubDate, and an RFC 822 date
        // such as Sat, 05 Dec 2026 09:00:00 GMT is stored as 2026-12-05 09:00:00.
        assertEquals("uploaded 2026-12-10 10:00:00;dated 2026-12-05 09:00:00;", rows("pubdate"));
    }

    @Test
    public void failedRefreshKeepsItemsAndShowsToast() throws Exception {
        refresh("<rss><channel>" + item("kept", "Mon, 14 Dec 2026 09:00:00 GMT", "") + "</channel></rss>");
        // The fetch from port 1 fails, as the toast check below confirms, and the stored row
        // survives.
        refreshFrom("http://localhost:1/feed.xml");
        assertEquals("kept ;", rows("thumbnail"));
        assertEquals("The feed could not be refreshed", ShadowToast.getTextOfLatestToast());
        // A feed that breaks off after an item: the item it stored goes again.
        refresh("<rss><channel>" + item("partial", "Tue, 15 Dec 2026 09:00:00 GMT", "") + "<item>");
        // Only "kept" remains; nothing of the broken feed is left.
        assertEquals("kept ;", rows("thumbnail"));
    }
}
