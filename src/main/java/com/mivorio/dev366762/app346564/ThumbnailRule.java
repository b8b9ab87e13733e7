package com.mivorio.dev366762.app346564;

final class ThumbnailRule extends com.a.a.a.a {
    final BaseEntryRules owner;

    ThumbnailRule(BaseEntryRules baseentryrules, com.a.a.a.c c, String s, String... attributes)
    {
        super(c, s, attributes);
        owner = baseentryrules;
    }

    /**
     * Every value, whatever its index, overwrites thumb, and null is stored as is.
     */
    @Override
    public final void a(int i, String s, Object obj)
    {
        ((FeedEntry)obj).setField("thumb", s);
    }
}
