/*
 * Copies the url of a thumbnail nested in a media content element into the entry's "thumb",
 * whatever index arrives, replacing any earlier thumbnail.
 */
package com.mivorio.dev366762.app346564;

final class ContentThumbnailRule extends com.a.a.a.a {
    final BaseEntryRules owner;

    ContentThumbnailRule(BaseEntryRules rules, com.a.a.a.c ruleType, String path, String... attributes)
    {
        super(ruleType, path, attributes);
        owner = rules;
    }

    @Override
    public final void a(int index, String value, Object userObject)
    {
        ((FeedEntry)userObject).setField("thumb", value);
    }
}
