/*
 * Starts the app against a local HTTP server that serves the stub feed files, runs the refresh the
 * launch queued, and prints the rows the list ends up with. Robolectric records started services
 * without running them, so the test plays that part itself.
 */
package com.mivorio.dev366762.app346564;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The app's start in its host, Robolectric: serves stubs/ at the address of R.string.feed_url,
 * launches RSSClassicActivity, runs the refresh it asks for and prints what the list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    static HttpServer serveStubs() throws Exception {
        URL feed = new URL(RuntimeEnvironment.getApplication().getString(R.string.feed_url));
        // Binds to the host and port named in R.string.feed_url, so that string must give a local
        // host with an explicit port, since URL.getPort returns -1 when none is written.
        HttpServer server = HttpServer.create(new InetSocketAddress(feed.getHost(), feed.getPort()), 0);
        server.createContext("/", exchange -> {
            // The request path is resolved under stubs/ relative to the working directory.
            File file = new File("stubs", exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A response length of -1 means no body, so a missing file gets 404 with no body, and
            // an empty file gets 200 with no body.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** The host's part: runs the refresh that the activity asked for. */
    static void runStartedService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Called directly on the test thread, so the refresh has finished before the next line
        // runs.
        Robolectric.buildService(RssService.class, intent).create().get().onHandleIntent(intent);
        // Runs what the service posted to the main thread, such as the failure toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        HttpServer server = serveStubs();
        try {
            RSSClassicActivity activity = Robolectric.buildActivity(RSSClassicActivity.class).setup().get();
            runStartedService();
            // Icons and thumbnails load on threads of their own.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            }
            ListView list = (ListView) ((PullToRefreshListView) activity.findViewById(R.id.list)).getRefreshableView();
            // getCount counts every adapter row, while the loop below prints only the rows that
            // have views laid out.
            System.out.println("RSSClassicActivity shows " + list.getCount() + " items:");
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                System.out.println("  " + ((TextView) row.findViewById(R.id.title)).getText() + " | "
                        + ((TextView) row.findViewById(R.id.time)).getText() + " | image: "
                        + (((ImageView) row.findViewById(R.id.icon)).getDrawable() != null));
            }
        } finally {
            server.stop(0);
        }
    }
}
