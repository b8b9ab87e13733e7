/*
 * Maps a link element onto a FeedEntry. Index 0 stores rel, index 1 stores type, and index 2
 * stores href and runs both checks against the stored pair. The checks exclude each other, since a
 * type equal to "text/html" cannot contain "image".
 */
package com.mivorio.dev366762.app346564;

final class AtomLinkRule extends com.a.a.a.a {
    final AtomRules owner;
    private String rel;
    private String type;
    private String href;

    AtomLinkRule(AtomRules atomRules, com.a.a.a.c ruleType, String path, String... attributes)
    {
        super(ruleType, path, attributes);
        owner = atomRules;
        href = "";
        rel = "";
        type = "";
    }

    @Override
    public final void a(int index, String value, Object userObject)
    {
        FeedEntry entry = (FeedEntry)userObject;
        switch(index)
        {
        case 0:
            rel = value;
            break;
        case 1:
            type = value;
            break;
        case 2:
            href = value;
            // Example: rel "alternate" with type "text/html" writes href to link; a null rel or a
            // null type also passes.
            if((type == null || type.equals("text/html"))
                    && (rel == null || rel.equals("self") || rel.equals("alternate")))
                entry.setField("link", value);
            if(type != null && type.indexOf("image") != -1 && rel != null && rel.equals("enclosure"))
            {
                entry.setField("media_link", href);
                entry.setField("thumb", href);
            }
            break;
        default:
            break;
        }
    }
}
