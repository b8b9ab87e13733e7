package com.mivorio.dev366762.app346564;

final class GroupThumbnailRule extends com.a.a.a.a {
    final BaseEntryRules owner;

    GroupThumbnailRule(BaseEntryRules baseentryrules, com.a.a.a.c c, String s, String... attributes)
    {
        super(c, s, attributes);
        owner = baseentryrules;
    }

    /**
     * Writes every value into thumb regardless of index, overwriting it, and null included.
     */
    @Override
    public final void a(int i, String s, Object obj)
    {
        ((FeedEntry)obj).setField("thumb", s);
    }
}
