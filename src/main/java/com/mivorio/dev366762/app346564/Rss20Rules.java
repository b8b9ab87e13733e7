/*
 * Supplies the RSS 2.0 paths. Every rule from BaseEntryRules hangs off "/rss/channel/item",
 * getFieldPaths maps simple field keys to their text paths, and addExtraRules adds the channel
 * image plus an optional media content rule.
 */
package com.mivorio.dev366762.app346564;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Rss20Rules extends BaseEntryRules {

    private boolean includeMediaRule;

    public Rss20Rules(boolean includeMediaRule)
    {
        this.includeMediaRule = includeMediaRule;
    }

    @Override
    public final Map getFieldPaths()
    {
        HashMap hashmap = new HashMap();
        hashmap.put("title", "/rss/channel/item/title");
        hashmap.put("link", "/rss/channel/item/link");
        hashmap.put("description", "/rss/channel/item/description");
        hashmap.put("pubdate", "/rss/channel/item/pubDate");
        hashmap.put("encoded", "/rss/channel/item/[http://purl.org/rss/1.0/modules/content/]encoded");
        // "ITEM" maps to the item element itself rather than to a field.
        hashmap.put("ITEM", "/rss/channel/item");
        return hashmap;
    }

    @Override
    public final void addExtraRules(ArrayList arraylist)
    {
        RuleUtils.addTextRule(arraylist, "channel_image", "/rss/channel/image/url");
        // The constructor flag decides whether media content of an image type fills media_link.
        if(includeMediaRule)
            arraylist.add(new MediaContentLinkRule(this, com.a.a.a.c.ATTRIBUTE, "/rss/channel/item/[http://search.yahoo.com/mrss/]content", new String[] {
                "url", "type"
            }));
    }

    @Override
    public final String getItemPath()
    {
        return "/rss/channel/item";
    }
}
