/*
 * A final class that declares no fields, constructors or methods.
 */
package com.mivorio.dev366762.app346564;

public final class PullToRefreshConstants {
}
