package com.mivorio.dev366762.app346564;

/**
 * Writes values into feed_xmlbase, which FeedEntry.reset() never clears, so the base lasts across
 * items.
 */
final class FeedXmlBaseRule extends com.a.a.a.a {
    final AtomRules owner;

    FeedXmlBaseRule(AtomRules atomRules, com.a.a.a.c c, String s, String... attributes)
    {
        super(c, s, attributes);
        owner = atomRules;
    }

    @Override
    public final void a(int i, String s, Object obj)
    {
        FeedEntry entry = (FeedEntry)obj;
        switch(i)
        {
        case 0:
            // A null value leaves the stored base unchanged, and other indexes are ignored.
            if(s != null)
                entry.setField("feed_xmlbase", s);
            break;
        default:
            break;
        }
    }
}
