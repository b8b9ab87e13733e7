/*
 * Holds one shared ConstructorTagTwo created when the class initializes.
 */
package com.mivorio.dev366762.app346564;

final class TagHolderTwo {
	public static final ConstructorTagTwo tag = new ConstructorTagTwo((byte) 0);
}
