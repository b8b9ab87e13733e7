/*
 * Uses an item's enclosure as its thumbnail when the enclosure's type names an image. Index 0
 * stores the type and index 1 the url; any other index, such as the length, is ignored.
 */
package com.mivorio.dev366762.app346564;

final class EnclosureRule extends com.a.a.a.a {
    final BaseEntryRules owner;
    private String enclosureUrl;
    private String linkType;

    EnclosureRule(BaseEntryRules rules, com.a.a.a.c ruleType, String path, String... attributes)
    {
        super(ruleType, path, attributes);
        owner = rules;
        linkType = "";
        enclosureUrl = "";
    }

    @Override
    public final void a(int index, String value, Object userObject)
    {
        FeedEntry entry = (FeedEntry)userObject;
        switch(index)
        {
        case 0:
            linkType = value;
            break;
        case 1:
            enclosureUrl = value;
            // Example: "image/jpeg" contains "image", so the url becomes thumb; "audio/mpeg"
            // leaves thumb alone.
            if(linkType != null && linkType.indexOf("image") != -1)
                entry.setField("thumb", enclosureUrl);
            break;
        default:
            break;
        }
    }
}
