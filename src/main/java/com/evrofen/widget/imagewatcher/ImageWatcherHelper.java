package com.evrofen.widget.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * Gives an Activity a full-screen image viewer: show opens it on the tapped picture, and the back
 * key closes it first through handleBackPressed.
 */
public class ImageWatcherHelper {

    private final ImageWatcher watcher;

    private ImageWatcherHelper(ImageWatcher watcher) {
        this.watcher = watcher;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcherLoader loader) {
        return new ImageWatcherHelper(ImageWatcher.create(activity, loader));
    }

    public static ImageWatcherHelper install(Activity activity, ImageWatcherConfig config) {
        return with(activity, config.loader);
    }

    /**
     * views maps list positions to their thumbnails; the viewer opens on the position of clicked,
     * or on the first picture when clicked is not among them.
     */
    public void show(ImageView clicked, SparseArray<? extends View> views, List<Uri> uris) {
        watcher.show(clicked, views, uris);
    }

    /**
     * Closes the viewer if it is open; true when it was.
     */
    public boolean handleBackPressed() {
        return watcher.handleBackPressed();
    }
}
