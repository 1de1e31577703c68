package com.evrofen.widget.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * The image viewer handle under the short names part of the code uses: e opens a viewer for an
 * Activity (ImageWatcherHelper.with), d shows pictures (show), a handles the back key
 * (handleBackPressed). ImageWatcherHelper is the one implementation.
 */
public abstract class b_2 {

    public static b_2 e(Activity activity, ImageWatcherLoader loader) {
        return ImageWatcherHelper.with(activity, loader);
    }

    public abstract void d(ImageView clicked, SparseArray<? extends View> views, List<Uri> uris);

    public abstract boolean a();
}
