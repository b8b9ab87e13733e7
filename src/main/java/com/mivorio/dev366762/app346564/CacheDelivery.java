/*
 * Runnable posted to the loader's handler that reads the requested index from the cache on that
 * thread and hands the drawable to the request's target. It skips delivery when the target or the
 * cached drawable is null.
 */
package com.mivorio.dev366762.app346564;

import android.graphics.drawable.Drawable;

final class CacheDelivery implements Runnable {

final IconLoaderTask loaderTask;
final IconRequest request;
CacheDelivery(IconLoaderTask loaderTask, IconRequest request) {
this.loaderTask = loaderTask;
this.request = request;
}
@Override
public final void run() {
if (request.target != null) {
Drawable drawable = loaderTask.loader.cache.getIcon(request.index);
if (drawable != null)
request.target.onDrawableLoaded(drawable);
}
}
}
