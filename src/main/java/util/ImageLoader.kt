/*
 * Starts Glide loads from a context or a fragment, into an ImageView or a bitmap target. Each
 * context overload first goes through glide, which gives no request manager for a null context or
 * for one that belongs to a finishing or destroyed activity. The loadImage methods only forward to
 * load.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/** Loads images from URLs with Glide; a gone context or screen loads nothing. */
object ImageLoader {

    @JvmStatic
    fun load(context: Context?, url: String?, imageView: ImageView) {
        glide(context)?.load(url)?.into(imageView)
    }

    @JvmStatic
    fun load(fragment: Fragment, url: String?, imageView: ImageView) {
        // A fragment without a context is not attached, so nothing is loaded for it.
        if (fragment.context == null) return
        Glide.with(fragment).load(url).into(imageView)
    }

    @JvmStatic
    fun load(context: Context?, url: String?, imageView: ImageView, options: RequestOptions) {
        glide(context)?.load(url)?.apply(options)?.into(imageView)
    }

    /** Loads [url] as a bitmap into [target] (for markers and other non-view uses). */
    @JvmStatic
    fun load(context: Context?, url: String?, options: RequestOptions, target: Target<Bitmap>) {
        glide(context)?.asBitmap()?.load(url)?.apply(options)?.into(target)
    }

    @JvmStatic
    fun loadImage(context: Context?, url: String?, imageView: ImageView) = load(context, url, imageView)

    @JvmStatic
    fun loadImage(context: Context?, url: String?, imageView: ImageView, options: RequestOptions) =
        load(context, url, imageView, options)

    private fun glide(context: Context?): RequestManager? {
        if (context == null) return null
        var c: Context? = context
        // Unwraps ContextWrapper layers until an Activity turns up, and a finishing or destroyed
        // one stops the load. A context with no activity underneath it, such as the application,
        // is let through.
        while (c is ContextWrapper) {
            if (c is Activity) {
                if (c.isFinishing || c.isDestroyed) return null
                break
            }
            c = c.baseContext
        }
        // The caller's own context is handed to Glide, not the unwrapped one, and Glide picks its
        // lifecycle from it.
        return Glide.with(context)
    }
}
