/*
 * Queues icon requests and loads them on a single background thread that drains the queue.
 * Drawables are read from a typed array resource and put in an IconCache. Results are posted back
 * through a Handler bound to the thread that built the loader. The context and the typed array are
 * held weakly, so the worker can re-obtain the array when it has been cleared. The constructor
 * must run on a thread with a Looper, because the no-argument Handler requires one.
 */
package com.mivorio.dev366762.app346564;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader {
final Handler handler = new Handler();
/**
 * This task object is also the monitor that guards queue: loadIcon adds under it, and the worker
 * drains under it.
 */
final IconLoaderTask loaderTask = new IconLoaderTask(this, (byte) 0);
final IconCache cache;
WeakReference contextRef = null;
WeakReference iconArrayRef = null;
private int iconArrayResId = 0;

final ArrayList queue;

/**
 * A Thread can be started only once, which is why loadIcon creates a new one after this one ends.
 */
Thread loaderThread = new Thread(loaderTask);

IconLoader(IconCache cache, Context androidContext) {
this.cache = cache;
queue = new ArrayList();
iconArrayResId = R.array.activity_000_icons;
contextRef = new WeakReference(androidContext);
Resources resources = androidContext.getResources();
if (resources != null)
iconArrayRef = new WeakReference(resources.obtainTypedArray(R.array.activity_000_icons));
}

/**
 * A recycled TypedArray must not be read again; reloadIcons obtains a fresh one right after
 * calling this.
 */
public final void recycleIcons() {
if (iconArrayRef != null) {
TypedArray icons = (TypedArray) iconArrayRef.get();
if (icons != null) {
icons.recycle();
}
}
}

/**
 * Queues the icon at index for target and starts the loader thread unless it is running; a thread
 * that has ended is replaced by a new one.
 */
public final void loadIcon(int index, DrawableTarget target) {
IconRequest request = new IconRequest(this, (byte) 0);
request.index = index;
request.target = target;
synchronized (loaderTask) {
queue.add(request);
}
if (loaderThread.getState() == Thread.State.TERMINATED)
loaderThread = new Thread(loaderTask);
if (loaderThread.getState() == Thread.State.NEW)
loaderThread.start();
}

/**
 * Replaces the weak reference with a newly obtained array from the same resource id; a null
 * Resources leaves the old, recycled reference in place.
 */
public final void reloadIcons(Resources resources) {
recycleIcons();
if (resources != null)
iconArrayRef = new WeakReference(resources.obtainTypedArray(iconArrayResId));
}
}
