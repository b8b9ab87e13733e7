package com.mivorio.dev366762.app346564;

final class ShareAvailabilityAdapter
    implements ShareTargetCallback
{
    final ShareActionProvider provider;

    private ShareAvailabilityAdapter(ShareActionProvider provider1)
    {
        provider = provider1;
    }

    ShareAvailabilityAdapter(ShareActionProvider provider1, byte byte0)
    {
        this(provider1);
    }

    @Override
    public final boolean onTargetSelected()
    {
        // Reports false when the provider has no ShareAvailability set.
        return provider.shareAvailability != null && provider.shareAvailability.isAvailable();
    }
}
