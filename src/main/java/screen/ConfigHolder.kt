/*
 * Reads the screen's pixel width and height from the application context's display metrics at each
 * call.
 */
package screen

import util.AppInfo

/** The screen's size in pixels. */
object ConfigHolder {

    @JvmStatic
    fun getScreenWidth(): Int = AppInfo.appContext().resources.displayMetrics.widthPixels

    @JvmStatic
    fun getWidth(): Int = getScreenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = AppInfo.appContext().resources.displayMetrics.heightPixels
}
