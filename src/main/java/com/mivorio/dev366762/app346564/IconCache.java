/*
 * Contract for storing and looking up icon drawables by integer index.
 */
package com.mivorio.dev366762.app346564;

import android.graphics.drawable.Drawable;

public interface IconCache {
Drawable getIcon(int index);
void putIcon(int index, Drawable drawable);
boolean hasIcon(int index);
}
