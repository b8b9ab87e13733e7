/*
 * Copies the url of an item-level media thumbnail into the entry's "thumb" on every call,
 * replacing any earlier value.
 */
package com.mivorio.dev366762.app346564;

final class ThumbnailRule extends com.a.a.a.a {
    final BaseEntryRules owner;

    ThumbnailRule(BaseEntryRules rules, com.a.a.a.c ruleType, String path, String... attributes)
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
