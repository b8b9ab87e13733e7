package com.mivorio.dev366762.app346564;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener
    implements MenuItem.OnMenuItemClickListener
{
    final ShareActionProvider provider;

    private ShareItemClickListener(ShareActionProvider provider1)
    {
        provider = provider1;
    }

    ShareItemClickListener(ShareActionProvider provider1, byte byte0)
    {
        this(provider1);
    }

    /**
     * Always returns true, so the click is consumed even when no intent exists for the item id and
     * nothing starts.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuitem)
    {
        Intent intent = ChooserDataModel.get(provider.context, provider.dataModelName).chooseActivity(menuitem.getItemId());
        if(intent != null)
            provider.context.startActivity(intent);
        return true;
    }
}
