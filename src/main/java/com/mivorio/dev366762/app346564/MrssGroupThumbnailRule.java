/*
 * Copies a group thumbnail's url into the entry's "thumb", replacing any earlier value. Registered
 * only when addEntryRules gets includeGroupThumbnail as true.
 */
package com.mivorio.dev366762.app346564;

final class MrssGroupThumbnailRule extends com.a.a.a.a {
    final BaseEntryRules owner;

    MrssGroupThumbnailRule(BaseEntryRules rules, com.a.a.a.c ruleType, String path, String... attributes)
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
