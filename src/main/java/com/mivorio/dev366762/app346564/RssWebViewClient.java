package com.mivorio.dev366762.app346564;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class RssWebViewClient extends WebViewClient {
    final RSSContentFragment fragment;

    private RssWebViewClient(RSSContentFragment fragment) {
        this.fragment = fragment;
    }

    RssWebViewClient(RSSContentFragment fragment, byte unused) {
        this(fragment);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String fullUrl) {
        if (fullUrl.startsWith("tel:")) {
            try {
                this.fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(fullUrl)));
            } catch (Exception ex) {
                // If starting the dialer throws, such as when no activity handles it, the WebView
                // loads the URL itself.
                view.loadUrl(fullUrl);
            }
        } else if (fullUrl.startsWith("mailto:") || fullUrl.startsWith("geo:") || fullUrl.startsWith("market://")) {
            try {
                this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl)));
            } catch (Exception ex) {
                view.loadUrl(fullUrl);
            }
        } else {
            boolean linked = true;
            WebView.HitTestResult result = view.getHitTestResult();
            // A null result or the unknown hit type means no tapped element, so the URL loads in
            // place.
            if (result == null || result.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                linked = false;
            }
            if (linked) {
                try {
                    if (URLUtil.isAssetUrl(fullUrl)) {
                        view.loadUrl(fullUrl);
                    } else {
                        try {
                            ExternalLinkOpener.openUrl(view.getContext(), fullUrl);
                        } catch (ActivityNotFoundException ex) {
                            view.loadUrl(fullUrl);
                        }
                    }
                } catch (Exception ex) {
                    view.loadUrl(fullUrl);
                }
            } else {
                view.loadUrl(fullUrl);
            }
        }
        // Returning true tells the WebView this client handled the URL, including the paths that
        // call loadUrl themselves.
        return true;
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        this.fragment.loading = true;
        this.fragment.showProgress();
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        this.fragment.loading = false;
        this.fragment.hideProgress();
    }
}
