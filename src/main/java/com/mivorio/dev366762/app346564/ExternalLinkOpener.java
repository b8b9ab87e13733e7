/*
 * Hands a web address to whichever app handles ACTION_VIEW for it, after parsing it with
 * Uri.parse.
 */
package com.mivorio.dev366762.app346564;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

final class ExternalLinkOpener {

    /**
     * Opens the address in another app; ActivityNotFoundException when no app can.
     */
    static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
