/* Stand-in for the Baidu map SDK's BitmapDescriptor: a marker image, either a bitmap or a drawable
 * resource that is decoded with the map view's context the first time the marker is drawn. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {
    private final int resId;
    private Bitmap bitmap;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    BitmapDescriptor(Bitmap bitmap) {
        this.resId = 0;
        this.bitmap = bitmap;
    }

    Bitmap getBitmap(Context context) {
        if (bitmap == null && resId != 0) {
            Drawable drawable = context.getDrawable(resId);
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable != null) {
                int w = Math.max(1, drawable.getIntrinsicWidth());
                int h = Math.max(1, drawable.getIntrinsicHeight());
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(new Canvas(bitmap));
            }
        }
        return bitmap;
    }
}
