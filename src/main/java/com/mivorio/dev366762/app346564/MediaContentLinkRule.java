/*
 * Records a media content element's url as the entry's media_link when its type contains "image".
 * Index 0 stores the url, and index 1 stores the type and decides. The url must therefore arrive
 * first; otherwise the previously stored url, or "", is used.
 */
package com.mivorio.dev366762.app346564;

final class MediaContentLinkRule extends com.a.a.a.a {

    final Rss20Rules owner;
    private String type;
    private String url;

    MediaContentLinkRule(Rss20Rules rules, com.a.a.a.c ruleType, String path, String... attributes) {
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
        {
            url = value;
            break;
        }
        case 1:
        {
            type = value;
            if(type != null && type.indexOf("image") != -1)
                entry.setField("media_link", url);
            break;
        }
        default:
            break;
        }
    }
}
