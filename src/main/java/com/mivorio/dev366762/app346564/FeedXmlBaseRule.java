/*
 * Passes a non-null value at index 0 to the entry as "feed_xmlbase", setting the base that each
 * item's xmlbase values build on. Other indexes and null values are ignored.
 */
package com.mivorio.dev366762.app346564;

final class FeedXmlBaseRule extends com.a.a.a.a {
    final AtomRules owner;

    FeedXmlBaseRule(AtomRules atomRules, com.a.a.a.c ruleType, String path, String... attributes)
    {
        super(ruleType, path, attributes);
        owner = atomRules;
    }

    @Override
    public final void a(int index, String value, Object userObject)
    {
        FeedEntry entry = (FeedEntry)userObject;
        switch(index)
        {
        case 0:
            if(value != null)
                entry.setField("feed_xmlbase", value);
            break;
        default:
            break;
        }
    }
}
