/*
 * Answers onTargetSelected from the provider's shareAvailability field, which is read at call
 * time. It returns false when that field is null.
 */
package com.mivorio.dev366762.app346564;

final class ShareAvailabilityAdapter
    implements ShareTargetCallback
{
    final ShareActionProvider provider;

    private ShareAvailabilityAdapter(ShareActionProvider provider)
    {
        this.provider = provider;
    }

    /**
     * The byte argument is ignored.
     */
    ShareAvailabilityAdapter(ShareActionProvider provider, byte unused)
    {
        this(provider);
    }

    @Override
    public final boolean onTargetSelected()
    {
        return provider.shareAvailability != null && provider.shareAvailability.isAvailable();
    }
}
