/*
 * Turns a link element's attributes into FeedEntry fields. Index 0 stores type, 1 stores rel, and
 * 2 stores href and makes the decision. type and rel stay in fields between calls, so the href
 * step uses whatever the earlier calls left there.
 */
package com.mivorio.dev366762.app346564;

final class AtomLinkHrefRule extends com.a.a.a.a {
    final BaseEntryRules owner;
    private String href;
    private String rel;
    private String type;

    AtomLinkHrefRule(BaseEntryRules rules, com.a.a.a.c ruleType, String path, String... attributes)
    {
        super(ruleType, path, attributes);
        owner = rules;
        type = "";
        rel = "";
        href = "";
    }

    @Override
    public final void a(int index, String value, Object userObject)
    {
        FeedEntry entry = (FeedEntry)userObject;
        switch(index)
        {
        case 0:
            type = value;
            break;
        case 1:
            rel = value;
            break;
        case 2:
            href = value;
            // An image type with rel "enclosure", e.g. type "image/png", copies href into both
            // media_link and thumb.
            if(type != null && type.indexOf("image") != -1 && rel != null && rel.equals("enclosure"))
            {
                entry.setField("media_link", href);
                entry.setField("thumb", href);
            }
            // type must be null or exactly "text/html"; the initial "" matches neither, so link is
            // not set then.
            if(type == null || type.equals("text/html"))
            {
                if(rel == null || rel.equals("self") || rel.equals("alternate"))
                    entry.setField("link", value);
            }
            break;
        default:
            break;
        }
    }
}
