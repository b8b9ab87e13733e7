/*
 * Handles a media content element, with the url at index 0 and the type at index 1. When the type
 * contains "image", the url always becomes media_link. It becomes thumb only if the thumbnail is
 * still empty, so a thumbnail already set by another rule is kept.
 */
package com.mivorio.dev366762.app346564;

final class MediaContentThumbRule extends com.a.a.a.a {
    final BaseEntryRules owner;
    private String type;
    private String url;

    MediaContentThumbRule(BaseEntryRules rules, com.a.a.a.c ruleType, String path, String... attributes)
    {
        super(ruleType, path, attributes);
        owner = rules;
        url = "";
        type = "";
    }

    @Override
    public final void a(int index, String value, Object userObject)
    {
        FeedEntry entry = (FeedEntry)userObject;
        switch(index)
        {
        case 0:
            url = value;
            break;
        case 1:
            type = value;
            if(type != null && type.indexOf("image") != -1)
            {
                if("".equals(entry.thumbnail))
                    entry.setField("thumb", url);
                entry.setField("media_link", url);
            }
            break;
        default:
            break;
        }
    }
}
