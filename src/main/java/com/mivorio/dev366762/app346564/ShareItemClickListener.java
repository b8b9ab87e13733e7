/*
 * Menu click handler that gets the ChooserDataModel for the provider's context and dataModelName.
 * It asks that model for an intent using the clicked item's id and starts the intent when one
 * comes back.
 */
package com.mivorio.dev366762.app346564;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener
    implements MenuItem.OnMenuItemClickListener
{
    final ShareActionProvider provider;

    private ShareItemClickListener(ShareActionProvider provider)
    {
        this.provider = provider;
    }

    ShareItemClickListener(ShareActionProvider provider, byte unused)
    {
        this(provider);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item)
    {
        Intent intent = ChooserDataModel.get(provider.context, provider.dataModelName).chooseActivity(item.getItemId());
        if(intent != null)
            provider.context.startActivity(intent);
        // Always reports the click as handled, even when no intent was found.
        return true;
    }
}
