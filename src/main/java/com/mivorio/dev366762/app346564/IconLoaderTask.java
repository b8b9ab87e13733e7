/*
 * Worker run on the loader thread. It keeps its own monitor for the whole drain, so a loadIcon
 * call made meanwhile waits until the queue is empty. Cached indices are answered through a
 * CacheDelivery. Other indices are read from the typed array, stored in the cache and delivered
 * through a DrawableDelivery. Requests that fail a check or whose resource is not found get no
 * callback at all.
 */
package com.mivorio.dev366762.app346564;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoaderTask implements Runnable {

final IconLoader loader;
private IconLoaderTask(IconLoader loader) {
this.loader = loader;
}

IconLoaderTask(IconLoader loader, byte b) {
this(loader);
}

@Override
public final void run() {
synchronized (this) {
IconRequest request = null;
while (loader.queue.size() > 0) {
request = (IconRequest) loader.queue.remove(0);
if (request != null) {
// On a cache hit the drawable is not passed along; CacheDelivery reads the cache again on the
// handler thread.
if (loader.cache.hasIcon(request.index)) {
if (loader.cache.getIcon(request.index) != null) {
loader.handler.post(new CacheDelivery(this, request));
continue;
}
}
Context androidContext = null;
TypedArray iconArray = null;
if (loader.contextRef != null)
androidContext = (Context) loader.contextRef.get();
if (loader.iconArrayRef != null)
iconArray = (TypedArray) loader.iconArrayRef.get();
// A cleared weak reference means the array has been collected, so it is obtained again from the
// still-live context's resources.
if (iconArray == null && androidContext != null) {
loader.reloadIcons(androidContext.getResources());
if (loader.iconArrayRef != null)
iconArray = (TypedArray) loader.iconArrayRef.get();
}
// The index must lie in [0, length) of the array and below 16777215. A request that misses any
// check is dropped silently.
if (androidContext != null
&& iconArray != null
&& request != null
&& request.index >= 0
&& request.index < 16777215
&& request.index < iconArray.length())
try {
Drawable drawable = iconArray.getDrawable(request.index);
if (drawable != null) {
loader.cache.putIcon(request.index, drawable);
loader.handler.post(new DrawableDelivery(this, request, drawable));
}
} catch (Resources.NotFoundException e) {
}
}
}
}
}
}
