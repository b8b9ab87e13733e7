package com.mivorio.dev366762.app346564;

final class MediaContentLinkRule extends com.a.a.a.a {

    final Rss20Rules owner;
    private String type;
    private String url;

    MediaContentLinkRule(Rss20Rules rss20Entries1, com.a.a.a.c c, String s, String... attributes) {
        super(c, s, attributes);
        owner = rss20Entries1;
        url = "";
        type = "";
    }

    @Override
    public final void a(int i, String s, Object obj)
    {
        // Index 0 is the url and index 1 the type. The url must be stored before the type arrives,
        // or media_link gets a stale or empty url.
        FeedEntry entry = (FeedEntry)obj;
        switch(i)
        {
        case 0:
        {
            url = s;
            break;
        }
        case 1:
        {
            type = s;
            // Only image types set media_link, and thumb is left alone.
            if(type != null && type.indexOf("image") != -1)
                entry.setField("media_link", url);
            break;
        }
        default:
            break;
        }
    }
}
