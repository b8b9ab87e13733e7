/*
 * Parses fixed RSS 2.0 and Atom strings through the app's own rules and checks each item's fields,
 * then checks date parsing and formatting. parse records an item's fields through one extra tag
 * rule per item path, added to the list ahead of the rules that addRules builds.
 */
package com.mivorio.dev366762.app346564;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedRulesTest {
    /**
     * Item one fills every RSS field; item two takes its link from atom:link and its images from
     * an enclosure and a media group; item three has only a title and an unparsable date.
     */
    static final String RSS = "<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\""
            + " xmlns:content=\"http://purl.org/rss/1.0/modules/content/\" xmlns:atom=\"http://www.w3.org/2005/Atom\""
            + " xmlns:yt=\"http://gdata.youtube.com/schemas/2007\"><channel><title>Feed</title>"
            + "<item><title>One</title><link>http://x/1</link><description>D1</description>"
            + "<content:encoded><![CDATA[<p>E1</p>]]></content:encoded><pubDate>Tue, 15 Dec 2026 09:00:00 GMT</pubDate>"
            + "<media:thumbnail url=\"http://x/t1.jpg\"/><media:content url=\"http://x/m1.jpg\" type=\"image/jpeg\"/></item>"
            + "<item><title>Two</title><description>D2</description><atom:link href=\"http://x/2\"/>"
            + "<enclosure type=\"image/png\" url=\"http://x/e2.png\" length=\"1\"/><media:group>"
            + "<media:content url=\"http://x/v2\" yt:format=\"5\"/><media:description>G2</media:description></media:group></item>"
            + "<item><title>Three</title><pubDate>not a date</pubDate></item></channel></rss>";
    static final String ATOM = "<feed xmlns=\"http://www.w3.org/2005/Atom\" xml:base=\"http://x/blog/feed.xml\">"
            + "<entry xml:base=\"posts/\"><title>A1</title><link rel=\"alternate\" type=\"text/html\" href=\"/a1.html\"/>"
            + "<summary>S1</summary><content type=\"html\">&lt;p&gt;C1&lt;/p&gt;</content>"
            + "<published>2026-12-15T09:30:00Z</published></entry>"
            + "<entry><title>A2</title><link rel=\"enclosure\" type=\"image/png\" href=\"http://x/i2.png\"/>"
            + "<link href=\"http://x/a2\"/><updated>2026-12-14T10:00:00.5+01:00</updated></entry>"
            + "<entry xml:base=\"posts/\"><title>A3</title><link rel=\"enclosure\" type=\"image/png\" href=\"https://y/i3.png\"/>"
            + "<link href=\"https://y/a3\"/></entry></feed>";

    /** Each item's fields as the rules leave them, read just before the entry is stored. */
    static List parse(String feed) throws Exception {
        final List items = new ArrayList();
        ArrayList rules = new ArrayList();
        String[] itemPaths = { new Rss20Rules(true).getItemPath(), new AtomRules().getItemPath() };
        for (int i = 0; i < itemPaths.length; i++)
            rules.add(new com.a.a.a.a(com.a.a.a.c.TAG, itemPaths[i]) {
                @Override
                public void a(boolean start, Object obj) {
                    FeedEntry e = (FeedEntry) obj;
                    if (!start)
                        items.add(new String[] { e.title, e.link, e.description, e.content, e.encoded, e.pubDate,
                                e.thumbnail, e.mediaLink, String.valueOf(e.hasDate), e.updated });
                }
            });
        RuleUtils.addRules(rules, new Rss20Rules(true));
        RuleUtils.addRules(rules, new AtomRules());
        // Because the item rule calls store, the items are also inserted through the application's
        // resolver under feed id 0.
        FeedEntry entry = new FeedEntry(RuntimeEnvironment.getApplication().getContentResolver(), 0L, false, false);
        // One list holds both formats' rules, so the same call reads either kind of feed.
        new com.a.a.a.b(rules, entry).a(new ByteArrayInputStream(feed.getBytes(StandardCharsets.UTF_8)));
        return items;
    }

    @Test
    public void rssItemsGetTheirFields() throws Exception {
        List items = parse(RSS);
        assertEquals(3, items.size());
        String[] one = (String[]) items.get(0);
        String[] two = (String[]) items.get(1);
        String[] three = (String[]) items.get(2);
        // The media:content image keeps the thumbnail that media:thumbnail set.
        assertEquals("[One, http://x/1, D1, , <p>E1</p>, 2026-12-15 09:00:00, http://x/t1.jpg, http://x/m1.jpg, true, ]",
                java.util.Arrays.toString(one));
        // A bare atom:link is the link; the group's description is appended; format 5 is the media link.
        assertEquals("[Two, http://x/2, D2 G2, , , http://x/e2.png, http://x/v2, false]",
                java.util.Arrays.toString(new String[] { two[0], two[1], two[2], two[3], two[4], two[6], two[7], two[8] }));
        // Item two has no pubDate, so it holds the time of the parse, and comparing it with its
        // own stored form checks only its format.
        assertEquals(RelativeTimeUtils.sortableDate(two[5]), two[5]);
        // An unparsable date still counts as a date, with no value.
        assertEquals("Three", three[0]);
        assertEquals("true", three[8]);
        assertEquals("", three[5]);
    }

    @Test
    public void atomEntriesResolveXmlBaseAndLinks() throws Exception {
        List items = parse(ATOM);
        assertEquals(3, items.size());
        String[] one = (String[]) items.get(0);
        String[] two = (String[]) items.get(1);
        String[] three = (String[]) items.get(2);
        // The first entry's relative link resolves against the entry's xml:base joined onto the
        // feed's, its escaped HTML content arrives unescaped, and its published time lands in
        // pubDate.
        assertEquals("[A1, http://x/blog/posts/a1.html, S1, <p>C1</p>, , 2026-12-15 09:30:00, , , true, ]",
                java.util.Arrays.toString(one));
        // Item two has only an updated time: the fraction is dropped and the +01:00 offset
        // subtracted, so 10:00:00.5 is stored as 09:00:00. A single image enclosure fills both
        // thumbnail and mediaLink.
        assertEquals("[A2, http://x/a2, http://x/i2.png, http://x/i2.png, true, 2026-12-14 09:00:00]",
                java.util.Arrays.toString(new String[] { two[0], two[1], two[6], two[7], two[8], two[9] }));
        // Absolute secure links are kept as they are under an xml:base.
        assertEquals("[https://y/a3, https://y/i3.png]", java.util.Arrays.toString(new String[] { three[1], three[7] }));
    }

    @Test
    public void datesParseFromFeedAndStoredForms() {
        Date date = RelativeTimeUtils.parseDate("Tue, 15 Dec 2026 10:00:00 +0100");
        // 10:00 at +0100 is 09:00 UTC, which the Atom form writes with Z and the stored form
        // writes with no zone.
        assertEquals(date, RelativeTimeUtils.parseDate("2026-12-15T09:00:00Z"));
        assertEquals(date, RelativeTimeUtils.parseDate("2026-12-15 09:00:00"));
        // This is the RFC 822 form without seconds, with GMT as the zone.
        assertEquals(date, RelativeTimeUtils.parseDate("15 Dec 2026 09:00 GMT"));
        // A date with no time matches no pattern as a whole.
        assertNull(RelativeTimeUtils.parseDate("2026-12-15"));
        assertNull(RelativeTimeUtils.parseDate(null));
        // Unparsable text gives the empty string, which sorts below every stored date.
        assertEquals("", RelativeTimeUtils.sortableDate("yesterday"));
        // The stored form sorts as text in time order.
        assertTrue(RelativeTimeUtils.sortableDate("Mon, 14 Dec 2026 23:00:00 -0200").compareTo("2026-12-15 00:59:59") > 0);
        // Five minutes apart at minute resolution gives the English text expected here.
        assertEquals("5 minutes ago", RelativeTimeUtils.getRelativeTime(date, new Date(date.getTime() + 5 * 60000L)));
    }
}
