/*
 * Turns a feed format's declarations into rules appended to one shared list. Every rule's callback
 * gets the FeedEntry as its user object: text rules write one field, and the item rule stores the
 * finished entry and then clears it.
 */
package com.mivorio.dev366762.app346564;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

final class RuleUtils
{

    /**
     * Adds every rule of a feed format: a text rule for each field path, a tag rule for the item
     * path ("ITEM"), then the entry, group and extra rules.
     */
    static void addRules(ArrayList arraylist, BaseEntryRules rules)
    {
        for(Iterator iterator = rules.getFieldPaths().entrySet().iterator(); iterator.hasNext();)
        {
            Map.Entry field = (Map.Entry)iterator.next();
            // The path under the ITEM key becomes the only tag rule; every other entry maps a
            // field name to its path.
            if("ITEM".equals(field.getKey()))
                addItemRule(arraylist, (String)field.getValue());
            else
                addTextRule(arraylist, (String)field.getKey(), (String)field.getValue());
        }
        rules.addEntryRules(arraylist, true, true);
        rules.addGroupRules(arraylist);
        rules.addExtraRules(arraylist);
    }

    /**
     * The key is handed on as it is, so FeedEntry.setField can compare it with ==.
     */
    static void addTextRule(ArrayList arraylist, final String key, String path)
    {
        // The key is captured for each rule, so each rule writes only its own field.
        arraylist.add(new com.a.a.a.a(com.a.a.a.c.TEXT, path) {
            @Override
            public final void a(String text, Object userObject)
            {
                ((FeedEntry)userObject).setField(key, text);
            }
        });
    }

    /**
     * At the end of each item the entry is stored, then reset for the next one.
     */
    static void addItemRule(ArrayList arraylist, String path)
    {
        arraylist.add(new com.a.a.a.a(com.a.a.a.c.TAG, path) {
            @Override
            public final void a(boolean start, Object userObject)
            {
                // Only the closing tag acts, and store comes before reset because reset clears the
                // fields that store reads.
                if(!start)
                {
                    FeedEntry entry = (FeedEntry)userObject;
                    RssService.store(entry);
                    entry.reset();
                }
            }
        });
    }
}
