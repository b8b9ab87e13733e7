/*
 * Delivers a drawable to a softly held ImageView only while the view's tag is still the Integer
 * equal to tagId. The tag is then cleared, so later deliveries for the same target are ignored. A
 * view whose tag has since changed, for example to another index, is left untouched.
 */
package com.mivorio.dev366762.app346564;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class TagMatchingDrawableTarget implements DrawableTarget {

private final SoftReference viewRef;
private final int tagId;

public TagMatchingDrawableTarget(ImageView imageView, int tagId) {
viewRef = new SoftReference(imageView);
this.tagId = tagId;
}

@Override
public final void onDrawableLoaded(Drawable d) {
ImageView view = (ImageView) viewRef.get();
if (view != null) {
Object tag = view.getTag();
if (tag != null && tag instanceof Integer && ((Integer) tag).intValue() == tagId) {
view.setTag(null);
view.setImageDrawable(d);
}
}
}
}
