package com.mivorio.dev366762.app346564;

final class ContentThumbnailRule extends com.a.a.a.a {
    final BaseEntryRules owner;

    ContentThumbnailRule(BaseEntryRules baseentryrules, com.a.a.a.c c, String s, String... attributes)
    {
        super(c, s, attributes);
        owner = baseentryrules;
    }

    /**
     * Each value overwrites thumb regardless of index, and a null passes straight through.
     */
    @Override
    public final void a(int i, String s, Object obj)
    {
        ((FeedEntry)obj).setField("thumb", s);
    }
}
