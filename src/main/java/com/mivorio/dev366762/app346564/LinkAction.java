/*
 * Three ways to handle a link: RSS content, in the app, or in a browser.
 */
package com.mivorio.dev366762.app346564;

public enum LinkAction {
    SHOW_RSS_CONTENT,
    OPEN_LINK_IN_APP,
    OPEN_LINK_IN_BROWSER
}
