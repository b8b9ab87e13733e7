/*
 * IconCache built on Picasso's LruCache, keyed by the decimal string of the index, for example
 * index 7 maps to "7". It stores bitmaps, converting drawables on put and wrapping bitmaps in new
 * BitmapDrawables on get. The context is held weakly only to get Resources, so getIcon returns
 * null once the context is gone, even when a bitmap is cached.
 */
package com.mivorio.dev366762.app346564;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class IconMemoryCache implements IconCache {

private WeakReference contextRef = null;
private final LruCache lruCache;

public IconMemoryCache(Context androidContext){
lruCache = new LruCache(androidContext);
contextRef = new WeakReference(androidContext);
}

@Override
public final Drawable getIcon(int index) {
// Each call builds a new BitmapDrawable around the cached bitmap, so callers do not share drawable
// state such as bounds.
Bitmap bitmap =	lruCache.get(Integer.toString(index));
Context androidContext = null;
Resources resources = null;
if (contextRef != null) {
androidContext = (Context) contextRef.get();
if (androidContext != null)
resources = androidContext.getResources();
}
Drawable drawable = null;
if (bitmap != null && resources != null)
drawable = new BitmapDrawable(resources, bitmap);
return drawable;
}

@Override
public final void putIcon(int index, Drawable drawable) {
Bitmap bitmap = null;
if (drawable instanceof BitmapDrawable)
bitmap = ((BitmapDrawable) drawable).getBitmap();
else {
int width = drawable.getIntrinsicWidth();
// Drawables with no intrinsic size report -1. Clamping to 1 keeps createBitmap from rejecting the
// size, so such a drawable is rendered into a 1x1 bitmap.
if (width <= 0) width = 1;
int height = drawable.getIntrinsicHeight();
if (height <= 0) height = 1;
bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
Canvas canvas = new Canvas(bitmap);
// Sets the bounds on the caller's drawable itself, not on a copy.
drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
drawable.draw(canvas);
}
if (bitmap != null)
lruCache.set(Integer.toString(index), bitmap);
}

@Override
public final boolean hasIcon(int index) {
return (lruCache.get(Integer.toString(index)) != null);
}
}
