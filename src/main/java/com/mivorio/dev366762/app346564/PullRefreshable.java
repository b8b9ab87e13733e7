/*
 * Adds nothing beyond what ClassNamesProvider already declares.
 */
package com.mivorio.dev366762.app346564;

public interface PullRefreshable extends ClassNamesProvider {
}
