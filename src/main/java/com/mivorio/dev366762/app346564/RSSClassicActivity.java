/*
 * Lists the rows that RssContentProvider returns for feed 0 and wires up the pull listener and
 * item clicks. onRefresh sends the feed address and a ResultReceiver to RssService. When the
 * service answers, the adapter takes a fresh cursor and the header goes away. Item icons load
 * through an IconLoader backed by a memory cache, and both the icons and the cursor are released
 * in onDestroy.
 */
package com.mivorio.dev366762.app346564;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The app's start: the feed's items, refreshed when the list is pulled down, and on the first
 * start while there are none. A tap opens the item's page.
 */
public final class RSSClassicActivity extends AdLifecycleActivity implements OnRefreshListener, AdapterView.OnItemClickListener {
    /**
     * The single feed shown. RSSClassicContentActivity queries the same id, so list positions
     * match its pages.
     */
    static final long FEED_ID = 0L;
    private PullToRefreshListView pullToRefreshListView;
    private RssItemAdapter adapter;
    IconLoader iconLoader;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        iconLoader = new IconLoader(new IconMemoryCache(this), this);
        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.list);
        pullToRefreshListView.setOnRefreshListener(this);
        ListView listView = (ListView) pullToRefreshListView.getRefreshableView();
        adapter = new RssItemAdapter(this, RssContentProvider.queryFeed(getContentResolver(), FEED_ID));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setEmptyView(findViewById(R.id.empty));
        // savedInstanceState is null only on a fresh start, so a recreated activity does not
        // refresh again.
        if (savedInstanceState == null && adapter.getCount() == 0) {
            // setRefreshing does not call the listener, so onRefresh is called directly after it.
            pullToRefreshListView.setRefreshing();
            onRefresh();
        }
    }

    /**
     * Starts RssService for the feed; the header shows refreshing until the service is done, and
     * the rows are read again then.
     */
    @Override
    public final void onRefresh() {
        Intent intent = new Intent(this, RssService.class);
        intent.setData(Uri.parse(getString(R.string.feed_url)));
        intent.putExtra(RssService.EXTRA_FEED_ID, FEED_ID);
        // The Handler is created on the main thread, so onReceiveResult runs there and may touch
        // views.
        intent.putExtra(RssService.EXTRA_RECEIVER, new ResultReceiver(new Handler()) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                // Any result code, success or not, re-reads the rows and ends the refresh.
                adapter.changeCursor(RssContentProvider.queryFeed(getContentResolver(), FEED_ID));
                pullToRefreshListView.onRefreshComplete();
            }
        });
        startService(intent);
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent(this, RSSClassicContentActivity.class);
        // Only the position is passed. The content screen runs its own query in the same order, so
        // the index picks the same item.
        intent.putExtra(RSSClassicContentActivity.EXTRA_POSITION, position);
        startActivity(intent);
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        adapter.getCursor().close();
        iconLoader.recycleIcons();
    }
}
