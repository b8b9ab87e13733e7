/*
 * Holds one shared ConstructorTag created when the class initializes.
 */
package com.mivorio.dev366762.app346564;

final class TagHolder {
	public static final ConstructorTag tag = new ConstructorTag((byte) 0);
}
