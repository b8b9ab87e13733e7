/*
 * Single-method callback, onRefresh, taking no arguments and returning nothing.
 */
package com.mivorio.dev366762.app346564;

public interface OnRefreshListener {
    void onRefresh();
}
