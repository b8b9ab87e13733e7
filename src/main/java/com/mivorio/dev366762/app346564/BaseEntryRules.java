/*
 * Builds the list of parser rules that fill a FeedEntry, with every path derived from the
 * subclass's getItemPath(). addEntryRules covers thumbnails, enclosures and links under each item,
 * addGroupRules covers elements inside the media group, and addExtraRules is an empty hook for
 * subclasses. A bracketed segment in a path puts a namespace URI before the element name. Several
 * of these rules write "thumb" by plain assignment, so the last one to fire decides the thumbnail.
 */
package com.mivorio.dev366762.app346564;

import java.util.ArrayList;
import java.util.Map;

abstract class BaseEntryRules
{

    BaseEntryRules()
    {
    }

    /**
     * includeGroupThumbnail and includeMediaContent each add one optional rule; the rest are
     * always added. Each attribute list fixes the index order that the matching rule's switch
     * relies on.
     */
    public void addEntryRules(ArrayList arraylist, boolean includeGroupThumbnail, boolean includeMediaContent)
    {
        arraylist.add(new ThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, (new StringBuilder()).append(getItemPath()).append("/[http://search.yahoo.com/mrss/]thumbnail").toString(), new String[] {
            "url"
        }));
        // Same thumbnail element as above, but with the namespace spelled without its trailing
        // slash.
        arraylist.add(new ThumbnailNoSlashRule(this, com.a.a.a.c.ATTRIBUTE, (new StringBuilder()).append(getItemPath()).append("/[http://search.yahoo.com/mrss]thumbnail").toString(), new String[] {
            "url"
        }));
        arraylist.add(new ContentThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, (new StringBuilder()).append(getItemPath()).append("/[http://search.yahoo.com/mrss/]content/[http://search.yahoo.com/mrss/]thumbnail").toString(), new String[] {
            "url"
        }));
        // length is listed third, but EnclosureRule acts only on indexes 0 and 1.
        arraylist.add(new EnclosureRule(this, com.a.a.a.c.ATTRIBUTE, (new StringBuilder()).append(getItemPath()).append("/enclosure").toString(), new String[] {
            "type", "url", "length"
        }));
        if(includeMediaContent)
            arraylist.add(new MediaContentThumbRule(this, com.a.a.a.c.ATTRIBUTE, (new StringBuilder()).append(getItemPath()).append("/[http://search.yahoo.com/mrss/]content").toString(), new String[] {
                "url", "type"
            }));
        arraylist.add(new AtomLinkHrefRule(this, com.a.a.a.c.ATTRIBUTE, (new StringBuilder()).append(getItemPath()).append("/[http://www.w3.org/2005/Atom]link").toString(), new String[] {
            "type", "rel", "href"
        }));
        // Two text rules for the item's image element also feed "thumb", one for its url child and
        // one for the element's own text.
        RuleUtils.addTextRule(arraylist, "thumb", (new StringBuilder()).append(getItemPath()).append("/image/url").toString());
        RuleUtils.addTextRule(arraylist, "thumb", (new StringBuilder()).append(getItemPath()).append("/image").toString());
        if(includeGroupThumbnail)
            arraylist.add(new MrssGroupThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, (new StringBuilder()).append(getGroupPath()).append("/[http://search.yahoo.com/mrss/]thumbnail").toString(), new String[] {
                "url"
            }));
    }

    public void addExtraRules(ArrayList arraylist)
    {
    }

    /**
     * All four rules use getGroupPath(), so a subclass that overrides it moves them together.
     */
    public void addGroupRules(ArrayList arraylist)
    {
        arraylist.add(new GroupThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, (new StringBuilder()).append(getGroupPath()).append("/[http://search.yahoo.com/mrss/]thumbnail").toString(), new String[] {
            "url"
        }));
        arraylist.add(new YoutubeFormatRule(this, com.a.a.a.c.ATTRIBUTE, (new StringBuilder()).append(getGroupPath()).append("/[http://search.yahoo.com/mrss/]content").toString(), new String[] {
            "url", "[http://gdata.youtube.com/schemas/2007]format"
        }));
        RuleUtils.addTextRule(arraylist, "updated", (new StringBuilder()).append(getGroupPath()).append("/[http://gdata.youtube.com/schemas/2007]uploaded").toString());
        RuleUtils.addTextRule(arraylist, "description", (new StringBuilder()).append(getGroupPath()).append("/[http://search.yahoo.com/mrss/]description").toString());
    }

    public abstract Map getFieldPaths();

    public abstract String getItemPath();

    /**
     * Example: an item path of "/rss/channel/item" gives that path plus "/[namespace]group".
     */
    public String getGroupPath() {
        return (new StringBuilder()).append(getItemPath()).append("/[http://search.yahoo.com/mrss/]group").toString();
    }
}
