/*
 * Can be instantiated only through the package-private byte constructor, which delegates to the
 * private one.
 */
package com.mivorio.dev366762.app346564;

public final class ConstructorTag {
	private ConstructorTag() {}

	ConstructorTag(byte b) {
		this();
	}
}
