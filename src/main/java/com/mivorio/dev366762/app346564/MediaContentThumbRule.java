package com.mivorio.dev366762.app346564;

/**
 * For image media content, it fills thumb only while thumb is empty, and it always sets
 * media_link.
 */
final class MediaContentThumbRule extends com.a.a.a.a {
    final BaseEntryRules owner;
    private String type;
    private String url;

    MediaContentThumbRule(BaseEntryRules baseentryrules, com.a.a.a.c c, String s, String... attributes)
    {
        super(c, s, attributes);
        owner = baseentryrules;
        url = "";
        type = "";
    }

    @Override
    public final void a(int i, String s, Object obj)
    {
        FeedEntry entry = (FeedEntry)obj;
        switch(i)
        {
        case 0:
            url = s;
            break;
        case 1:
            type = s;
            if(type != null && type.indexOf("image") != -1)
            {
                // Keeps any thumbnail that an earlier rule already set.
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
