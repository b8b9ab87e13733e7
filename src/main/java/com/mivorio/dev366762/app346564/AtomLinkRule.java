package com.mivorio.dev366762.app346564;

/**
 * rel and type persist between calls, so index 2 uses whatever indexes 0 and 1 last stored, or the
 * initial empty strings.
 */
final class AtomLinkRule extends com.a.a.a.a {
    final AtomRules owner;
    private String rel;
    private String type;
    private String value;

    AtomLinkRule(AtomRules atomRules, com.a.a.a.c c, String s, String... attributes)
    {
        super(c, s, attributes);
        owner = atomRules;
        value = "";
        rel = "";
        type = "";
    }

    @Override
    public final void a(int i, String s, Object obj)
    {
        FeedEntry entry = (FeedEntry)obj;
        switch(i)
        {
        case 0:
            rel = s;
            break;
        case 1:
            type = s;
            break;
        case 2:
            value = s;
            // A missing type or rel counts as a match, so a bare href still becomes the link.
            if((type == null || type.equals("text/html"))
                    && (rel == null || rel.equals("self") || rel.equals("alternate")))
                entry.setField("link", s);
            // An image enclosure fills both media_link and thumb.
            if(type != null && type.indexOf("image") != -1 && rel != null && rel.equals("enclosure"))
            {
                entry.setField("media_link", value);
                entry.setField("thumb", value);
            }
            break;
        default:
            break;
        }
    }
}
