package com.mivorio.dev366762.app346564;

/**
 * Empty marker interface with no methods to implement.
 */
public interface RefreshMarker {
}
