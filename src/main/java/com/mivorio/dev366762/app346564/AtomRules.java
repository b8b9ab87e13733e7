/*
 * Gives the parsing paths and rules for Atom feeds. Each path is namespace-qualified, with the
 * namespace URI in brackets before the element name. getFieldPaths maps field names to paths under
 * the entry path, and addExtraRules appends rules to a list the caller owns. All paths are built
 * from getItemPath, so changing it moves every field.
 */
package com.mivorio.dev366762.app346564;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AtomRules extends BaseEntryRules {

    private static final String FEED_PATH = "/[http://www.w3.org/2005/Atom]feed";

    @Override
    public final Map getFieldPaths()
    {
        HashMap hashmap = new HashMap();
        // Builds a new map on each call. The description field comes from summary and pubdate
        // comes from published.
        hashmap.put("title", (new StringBuilder()).append(getItemPath()).append("/[http://www.w3.org/2005/Atom]title").toString());
        hashmap.put("description", (new StringBuilder()).append(getItemPath()).append("/[http://www.w3.org/2005/Atom]summary").toString());
        hashmap.put("content", (new StringBuilder()).append(getItemPath()).append("/[http://www.w3.org/2005/Atom]content").toString());
        hashmap.put("pubdate", (new StringBuilder()).append(getItemPath()).append("/[http://www.w3.org/2005/Atom]published").toString());
        hashmap.put("updated", (new StringBuilder()).append(getItemPath()).append("/[http://www.w3.org/2005/Atom]updated").toString());
        // ITEM maps to the entry path itself rather than to a field under it.
        hashmap.put("ITEM", getItemPath());
        return hashmap;
    }

    @Override
    public final void addExtraRules(ArrayList arraylist)
    {
        // AtomLinkRule reads its indexes as rel, type and href.
        arraylist.add(new AtomLinkRule(this, com.a.a.a.c.ATTRIBUTE, (new StringBuilder()).append(getItemPath()).append("/[http://www.w3.org/2005/Atom]link").toString(), new String[] {
            "rel", "type", "href"
        }));
        // Reads xml:base on the root feed element, outside any entry.
        arraylist.add(new FeedXmlBaseRule(this, com.a.a.a.c.ATTRIBUTE, FEED_PATH, new String[] {
            "[http://www.w3.org/XML/1998/namespace]base"
        }));
        // An entry's own xml:base; an entry without one leaves the field alone.
        arraylist.add(new com.a.a.a.a(com.a.a.a.c.ATTRIBUTE, getItemPath(), new String[] {
            "[http://www.w3.org/XML/1998/namespace]base"
        }) {
            @Override
            public final void a(int index, String value, Object userObject)
            {
                if(value != null)
                    ((FeedEntry)userObject).setField("xmlbase", value);
            }
        });
    }

    @Override
    public final String getItemPath()
    {
        // The feed root path followed by entry, rebuilt on every call.
        return (new StringBuilder(FEED_PATH)).append("/[http://www.w3.org/2005/Atom]entry").toString();
    }
}
