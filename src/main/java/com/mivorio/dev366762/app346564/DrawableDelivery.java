/*
 * Runnable posted to the loader's handler that passes an already loaded drawable to the request's
 * target, skipping the call when the target is null.
 */
package com.mivorio.dev366762.app346564;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {

final Drawable drawable;
final IconLoaderTask loaderTask;
final IconRequest request;
DrawableDelivery(IconLoaderTask loaderTask, IconRequest request,
Drawable drawable) {
this.loaderTask = loaderTask;
this.request = request;
this.drawable = drawable;
}
@Override
public final void run() {
if (request.target != null)
request.target.onDrawableLoaded(drawable);
}
}
