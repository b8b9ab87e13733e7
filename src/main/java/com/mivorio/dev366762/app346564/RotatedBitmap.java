/*
 * Holds a bitmap and a rotation in degrees, and caches the size of its bounding box once rotated.
 * setBitmap refreshes that size, but any change to rotation needs updateSize() called afterwards.
 */
package com.mivorio.dev366762.app346564;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotatedBitmap
{

    Bitmap bitmap;
    int height;
    int rotatedHeight;
    int rotatedWidth;
    int width;
    int rotation;

    public RotatedBitmap()
    {
        rotation = 0;
        setBitmap(null);
    }

    final void updateSize()
    {
        Matrix matrix = new Matrix();
        int halfWidth = width / 2;
        matrix.preTranslate(-halfWidth, -(height / 2));
        matrix.postRotate(rotation);
        matrix.postTranslate(halfWidth, halfWidth);
        RectF rectf = new RectF(0.0F, 0.0F, width, height);
        // Only the mapped rectangle's size is read. At 90 degrees, 100x50 gives 50x100; at 45
        // degrees it gives about 106.07 each way, which is truncated to 106.
        matrix.mapRect(rectf);
        rotatedWidth = (int)rectf.width();
        rotatedHeight = (int)rectf.height();
    }

    public final void setBitmap(Bitmap bitmap)
    {
        this.bitmap = bitmap;
        if(bitmap != null)
        {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            updateSize();
        }
    }
}
