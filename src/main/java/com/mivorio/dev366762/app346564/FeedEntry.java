/*
 * Holds one feed item while parser rules fill it through setField, which routes each string key to
 * a field and normalises the value. reset() clears the per-item fields between items but keeps
 * feedBase and channelImage, which apply to the whole feed. Relative link and media URLs are
 * resolved against xmlBase, which is built from feedBase plus the item's xmlbase values.
 * findImageFromHtml is a fallback that takes a thumbnail from HTML when no rule set one.
 */
package com.mivorio.dev366762.app346564;

import android.content.ContentResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class FeedEntry
{

    boolean active;
    String channelImage;
    String content;
    ContentResolver resolver;
    String description;
    String link;
    String encoded;
    String updated;
    String pubDate;
    String thumbnail;
    String title;
    boolean hasDate;
    long id;
    private String xmlBase;
    private String feedBase;
    boolean preserveHtml;
    boolean fullText;
    String defaultDate;
    String mediaLink;

    FeedEntry(ContentResolver resolver, long id, boolean preserveHtml, boolean fullText)
    {
        this.preserveHtml = preserveHtml;
        this.resolver = resolver;
        this.id = id;
        this.fullText = fullText;
        // defaultDate must be set before reset(), because reset copies it into pubDate.
        defaultDate = RelativeTimeUtils.defaultDate();
        reset();
        feedBase = "";
        channelImage = "";
    }

    public final void reset()
    {
        title = "";
        link = "";
        mediaLink = "";
        thumbnail = "";
        description = "";
        content = "";
        pubDate = defaultDate;
        updated = "";
        encoded = "";
        xmlBase = "";
        active = true;
        hasDate = false;
    }

    /**
     * Keys are compared with ==, so only the same String instance matches, such as the literals
     * the rule classes pass; an equal string built at runtime falls through every branch and is
     * ignored.
     */
    public final void setField(String key, String value)
    {
        if(key == "title") {
            title = value;
        } else if(key == "link") {
            if(value.startsWith("/"))
                value = value.substring(1);
            if(value != null)
                if(!xmlBase.equals("") && value.indexOf("http://") == -1 && value.indexOf("https://") == -1)
                    link = (new StringBuilder()).append(xmlBase).append("/").append(value).toString();
                else
                    link = value;
            link = link.replaceAll("\0", "");
            link = link.trim();
        } else if(key == "media_link") {
            if(value.startsWith("/"))
                value = value.substring(1);
            if(value != null)
                if(!xmlBase.equals("") && value.indexOf("http://") == -1 && value.indexOf("https://") == -1)
                    mediaLink = (new StringBuilder()).append(xmlBase).append("/").append(value).toString();
                else
                    mediaLink = value;
            mediaLink = mediaLink.replaceAll("\0", "");
        } else if(key == "description") {
            // Parts are joined with one space: "A" and then "B" gives "A B".
            if(!description.equals(""))
                description = (new StringBuilder()).append(description).append(" ").toString();
            description = (new StringBuilder()).append(description).append(value).toString();
        } else if(key == "content") {
            if(!content.equals(""))
                content = (new StringBuilder()).append(content).append(" ").toString();
            content = (new StringBuilder()).append(content).append(value).toString();
        } else if(key == "pubdate") {
            // Either date key marks the entry as dated; otherwise pubDate keeps defaultDate.
            hasDate = true;
            pubDate = RelativeTimeUtils.sortableDate(value);
        } else if(key == "updated") {
            hasDate = true;
            updated = RelativeTimeUtils.sortableDate(value);
        } else if(key == "thumb") {
            thumbnail = value;
        } else if(key == "encoded") {
            encoded = value;
        } else if(key == "xmlbase") {
            // One leading and one trailing slash are stripped. The item's first xmlbase is
            // prefixed with feedBase and later ones are appended: feedBase "h/f" plus "/posts/"
            // gives "h/f/posts", and a further "x" gives "h/f/posts/x".
            if(value.startsWith("/"))
                value = value.substring(1);
            if(value.endsWith("/"))
                value = value.substring(0, value.length() - 1);
            if(xmlBase.equals(""))
            {
                if(!feedBase.equals(""))
                    xmlBase = (new StringBuilder()).append(feedBase).append("/").append(value).toString();
                else
                    xmlBase = value;
            } else
            {
                xmlBase = (new StringBuilder()).append(xmlBase).append("/").append(value).toString();
            }
        } else if(key == "feed_xmlbase") {
            // Example: "h/dir/feed.xml" is cut to "h/dir". "h/dir/" has no dot after its last
            // slash, so it is not cut, and dropping its trailing slash also gives "h/dir".
            int i = value.lastIndexOf("/");
            // drop a trailing file name such as "feed.xml"
            if(i != -1 && value.indexOf(".", i) != -1)
                value = value.substring(0, i);
            if(value.endsWith("/"))
                value = value.substring(0, value.length() - 1);
            feedBase = value;
        } else if(key == "channel_image") {
            channelImage = value;
        }
    }

    /**
     * Returns true only when the thumbnail was empty and this call found a non-empty src on the
     * first img tag. If a thumbnail is already set, it skips parsing and returns false.
     */
    final boolean findImageFromHtml(String html)
    {
        boolean found = false;
        if(thumbnail == null || thumbnail.equals(""))
        {
            Document document = Jsoup.parse(html);
            if(document == null)
                document = Jsoup.parseBodyFragment(html);
            if(document != null)
            {
                Element element = document.select("img").first();
                if(element != null)
                    thumbnail = element.attr("src");
            }
            if(thumbnail != null && !thumbnail.equals(""))
                found = true;
        }
        return found;
    }
}
