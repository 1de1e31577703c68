package com.evrofen.widget.imagewatcher;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads one picture of the image viewer into its page; this default loads it with Glide.
 */
public class ImageWatcherLoader {

    public void load(Context context, Uri uri, ImageView target) {
        Glide.with(context).load(uri).into(target);
    }
}
