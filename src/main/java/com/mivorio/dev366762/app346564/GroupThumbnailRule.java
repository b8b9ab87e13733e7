/*
 * Writes the url of a thumbnail inside the media group into the entry's "thumb" on every call,
 * overwriting any earlier value.
 */
package com.mivorio.dev366762.app346564;

final class GroupThumbnailRule extends com.a.a.a.a {
    final BaseEntryRules owner;

    GroupThumbnailRule(BaseEntryRules rules, com.a.a.a.c ruleType, String path, String... attributes)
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
