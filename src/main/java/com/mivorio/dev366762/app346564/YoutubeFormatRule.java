package com.mivorio.dev366762.app346564;

/**
 * Copies the group content url into media_link only when the format attribute is "5".
 */
final class YoutubeFormatRule extends com.a.a.a.a {
    final BaseEntryRules owner;
    private String format;
    private String url;

    YoutubeFormatRule(BaseEntryRules baseentryrules, com.a.a.a.c c, String s, String... attributes)
    {
        super(c, s, attributes);
        owner = baseentryrules;
        url = "";
        format = "";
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
        // The url must already be stored from index 0. If it isn't, the empty initial value or a
        // stale url is used.
        case 1:
            format = s;
            if(format != null && format.equals("5"))
                entry.setField("media_link", url);
            break;
        default:
            break;
        }
    }
}
