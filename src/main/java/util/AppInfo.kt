/*
 * Reads the running app's version, ids and resources, and compares dotted version texts. Every
 * version and resource method reaches the app through appContext, so each one throws when no
 * Application exists yet. Several methods are plain aliases that forward to a single
 * implementation.
 */
package util

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import config.AppConfig

/**
 * The app's own facts (version, ids) and its resources (strings, colors, dimensions), read through
 * the application context.
 */
object AppInfo {

    private const val CHANNEL = "official"

    /** The running application, as Android's ActivityThread reports it. */
    @JvmStatic
    internal fun appContext(): Context {
        // Reflection on ActivityThread gives the Application without a Context being passed in. A
        // null result becomes an IllegalStateException rather than a null context.
        val app = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Application?
        return app ?: throw IllegalStateException("no application yet")
    }

    @JvmStatic
    fun getVersionName(): String {
        val context = appContext()
        return try {
            // A null versionName and a package the manager doesn't know both give an empty text.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    @JvmStatic
    fun versionName(): String = getVersionName()

    @JvmStatic
    fun getVersionCode(): Long {
        val context = appContext()
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // longVersionCode exists only from Android 9 (P). Older systems have only the int
            // versionCode, which is widened to Long here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
            0L
        }
    }

    @JvmStatic
    fun appId(): String = AppConfig.APP_ID

    @JvmStatic
    fun appChannel(): String = CHANNEL

    /**
     * True when [remote] is a higher dotted version than [current], compared number by number
     * ("1.2.10" is newer than "1.2.9"; a missing part counts as 0).
     */
    @JvmStatic
    fun isNewer(current: String?, remote: String?): Boolean {
        val a = parts(current)
        val b = parts(remote)
        // Parts are compared up to the longer list, and a missing part counts as 0. For "1.2"
        // against "1.2.1", index 2 compares 0 with 1 and returns true. "1.0" against "1.0.0"
        // differs nowhere and ends with false.
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (y != x) return y > x
        }
        return false
    }

    @JvmStatic
    fun hasNewVersion(current: String?, remote: String?): Boolean = isNewer(current, remote)

    @JvmStatic
    fun isNewVersion(current: String?, remote: String?): Boolean = isNewer(current, remote)

    private fun parts(version: String?): List<Int> =
        (version ?: "").trim().split('.').map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }

    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String =
        if (args.isEmpty()) appContext().getString(id) else appContext().getString(id, *args)

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(appContext(), id)

    @JvmStatic
    fun resolveColor(id: Int): Int = getColor(id)

    /** A dimension resource in whole pixels. */
    @JvmStatic
    fun getDimen(id: Int): Int = appContext().resources.getDimensionPixelSize(id)

    @JvmStatic
    fun getDimenPx(id: Int): Int = getDimen(id)

    @JvmStatic
    fun getDimension(id: Int): Int = getDimen(id)

    /**
     * Adding 0.5 before truncating rounds a positive value to the nearest pixel. For example, 10dp
     * at density 2.75 is 27.5, plus 0.5 is 28.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * appContext().resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resources = appContext().resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // The platform's dimen is looked up by name. An id of 0 means none was found, and the
        // height is then reported as 0.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        // When the input method service is missing, the keyboard is left as it is.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
