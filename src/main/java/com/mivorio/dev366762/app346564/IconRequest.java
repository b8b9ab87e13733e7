/*
 * Mutable holder pairing an icon index with the target to notify.
 */
package com.mivorio.dev366762.app346564;

final class IconRequest {
final IconLoader loader;
public int index;
public DrawableTarget target;

private IconRequest(IconLoader loader) {
this.loader = loader;
}

IconRequest(IconLoader loader, byte b) {
this(loader);
}
}
