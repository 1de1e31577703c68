/*
 * Thin helpers for image loading and debug logging; loadImage passes the view's own context, the
 * URL and the target view to ImageLoader.
 */
package app.common

import android.widget.ImageView
import app.StringDecoder
import config.AppConfig
import util.ImageLoader

object ImageUtils {

    @JvmField
    var tag = StringDecoder.decode("", "")

    @JvmStatic
    fun loadImage(view: ImageView, url: String) {
        ImageLoader.load(view.context, url, view)
    }

    @JvmStatic
    fun logIfDebug(obj: Any, vararg messages: String): Any {
        if (!AppConfig.isDebug) {
            return obj
        }
        // the joined text is built but not output
        messages.joinToString(StringDecoder.decode("", ""))
        return obj
    }
}
