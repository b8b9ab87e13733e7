/*
 * Callback that receives a drawable once the loader has an icon for a request.
 */
package com.mivorio.dev366762.app346564;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
void onDrawableLoaded(Drawable d);
}
