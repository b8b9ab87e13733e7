/*
 * Copies a thumbnail url into the entry's "thumb" for the namespace spelled without a trailing
 * slash, replacing any earlier value.
 */
package com.mivorio.dev366762.app346564;

final class ThumbnailNoSlashRule extends com.a.a.a.a {
    final BaseEntryRules owner;

    ThumbnailNoSlashRule(BaseEntryRules rules, com.a.a.a.c ruleType, String path, String... attributes)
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
