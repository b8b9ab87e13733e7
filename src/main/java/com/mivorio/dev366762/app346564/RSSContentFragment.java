/*
 * Builds a fragment whose arguments carry one item's fields, then fills a title, a time line and a
 * WebView from them in onCreateView. The WebView's client is handed this fragment, and
 * showProgress and hideProgress toggle the spinner view found in onCreateView, so before the view
 * exists they do nothing.
 */
package com.mivorio.dev366762.app346564;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * One item's page: its title, its relative time (hidden when empty) and its HTML, whose relative
 * links resolve against the item's link.
 */
public final class RSSContentFragment extends Fragment {
    boolean loading;
    private View progress;

    /**
     * The keys written here are the ones onCreateView reads back, so renaming a key on only one
     * side leaves that field null.
     */
    public static RSSContentFragment newInstance(String title, String link, String content, String relativeTime, Bundle displayOptions) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("link", link);
        args.putString("content", content);
        args.putString("time", relativeTime);
        args.putBundle("options", displayOptions);
        RSSContentFragment fragment = new RSSContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(args.getString("title"));
        TextView time = (TextView) view.findViewById(R.id.time);
        time.setText(args.getString("time"));
        // Only the exact empty string hides the line; a null time is not equal to "", so the view
        // stays visible with no text.
        time.setVisibility("".equals(args.getString("time")) ? View.GONE : View.VISIBLE);
        progress = view.findViewById(R.id.progress);
        WebView webView = (WebView) view.findViewById(R.id.web);
        webView.setWebViewClient(new RssWebViewClient(this, (byte) 0));
        // The content is loaded as UTF-8 HTML with no history URL.
        webView.loadDataWithBaseURL(args.getString("link"), args.getString("content"), "text/html", "utf-8", null);
        return view;
    }

    final void showProgress() {
        if (progress != null)
            progress.setVisibility(View.VISIBLE);
    }

    final void hideProgress() {
        if (progress != null)
            progress.setVisibility(View.GONE);
    }
}
