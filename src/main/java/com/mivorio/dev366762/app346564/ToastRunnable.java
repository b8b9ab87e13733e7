package com.mivorio.dev366762.app346564;

import android.widget.Toast;

final class ToastRunnable implements Runnable {

    String message;
    final RssService rssService;

    public ToastRunnable(RssService rssService, String message)
    {
        this.rssService = rssService;
        this.message = message;
    }

    @Override
    public final void run()
    {
        // Toast.makeText needs a thread with a Looper, so this must run on one.
        Toast.makeText(rssService, message, Toast.LENGTH_SHORT).show();
    }
}
