/*
 * Picks a media_link from content elements in the media group. Index 0 stores the url and index 1
 * stores the format. Only a format of exactly "5" copies the stored url into media_link; any other
 * format leaves it untouched.
 */
package com.mivorio.dev366762.app346564;

final class YoutubeFormatRule extends com.a.a.a.a {
    final BaseEntryRules owner;
    private String format;
    private String url;

    YoutubeFormatRule(BaseEntryRules rules, com.a.a.a.c ruleType, String path, String... attributes)
    {
        super(ruleType, path, attributes);
        owner = rules;
        url = "";
        format = "";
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
            format = value;
            if(format != null && format.equals("5"))
                entry.setField("media_link", url);
            break;
        default:
            break;
        }
    }
}
