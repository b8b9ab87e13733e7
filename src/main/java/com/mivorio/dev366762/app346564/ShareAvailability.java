/*
 * Single-method interface reporting whether sharing is currently available.
 */
package com.mivorio.dev366762.app346564;

public interface ShareAvailability
{

    public abstract boolean isAvailable();
}
