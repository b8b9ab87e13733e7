package com.mivorio.dev366762.app346564;

final class MrssGroupThumbnailRule extends com.a.a.a.a {
    final BaseEntryRules owner;

    MrssGroupThumbnailRule(BaseEntryRules baseentryrules, com.a.a.a.c c, String s, String... attributes)
    {
        super(c, s, attributes);
        owner = baseentryrules;
    }

    /**
     * Each value replaces thumb, whatever its index, and null is kept as null.
     */
    @Override
    public final void a(int i, String s, Object obj)
    {
        ((FeedEntry)obj).setField("thumb", s);
    }
}
