package com.fenlemex.tuding.teacher.app

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.jalteza.tuding.teacher.AppDriver
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.Db
import java.io.File

/** Small helpers for the apps-tab tests: the server's tables, image files, the picker's answer. */
object AppTabKit {

    /** The in-process server's data (AppDriver keeps the server; its data is read here, not changed by the app's path). */
    fun db(): Db = AppDriver.school().db

    fun rows(table: String): List<JsonObject> = synchronized(db()) { ArrayList(db().table(table)) }

    /** GET a path of the server with the logged-in teacher's token; the body as text. */
    fun get(path: String): String {
        val token = account.TokenManager.getToken()
        val request = Request.Builder().url(System.getProperty("school.server") + path).header("token", token ?: "").build()
        OkHttpClient().newCall(request).execute().use { return it.body!!.string() }
    }

    /** A picture file on disk, as the picker hands over after compressing. */
    fun image(name: String, bytes: ByteArray = name.toByteArray()): LocalMedia {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.writeBytes(bytes)
        val media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), file.absolutePath)
        media.isCompressed = true
        media.compressPath = file.absolutePath
        return media
    }

    /**
     * Taps the grid's add tile: PictureSelector's gallery activity must be started. The gallery can't
     * run here, so its answer (the picked files) goes to the listener the app gave the picker.
     */
    fun pick(driver: AppDriver, grid: RecyclerView, vararg media: LocalMedia) {
        resetPickerClock()
        grid.measure(0, 0); grid.layout(0, 0, 1080, 4000)
        val add = grid.getChildAt(grid.childCount - 1).findViewById<View>(app.picker.res.IdRes.iv_image)
        add.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = app.nextStartedActivity
        assertTrue("gallery not opened: $started", started?.component?.className?.startsWith("com.luck.picture") == true)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media.toList()))
        driver.run(100)
    }

    /** The picker ignores a second open within its double-tap time, kept statically across tests. */
    fun resetPickerClock() =
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)

    fun grantPictures() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun exact(v: View, text: String): View? {
        if (!v.isShown) return null
        if (v is android.widget.TextView && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in v.childCount - 1 downTo 0) exact(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks the top-most shown view whose text is exactly text (find() also matches longer texts). */
    fun clickExact(driver: AppDriver, text: String) {
        val view = AppDriver.roots().reversed().firstNotNullOfOrNull { exact(it, text) }
            ?: throw AssertionError("no \"$text\" in ${driver.visibleTexts()}")
        driver.click(view)
    }

    /** Waits for a dialog over the screen (a picker's, once its list has loaded) and taps its 确定. */
    fun confirm(driver: AppDriver) {
        var button: View? = null
        assertTrue("no dialog", waitUntil(driver, 3000) {
            val roots = AppDriver.roots()
            val screen = roots.indexOf(driver.current()!!.window.decorView)
            button = roots.drop(screen + 1).reversed().firstNotNullOfOrNull { exact(it, "确定") }
            button != null
        })
        driver.click(button!!)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun waitUntil(driver: AppDriver, ms: Long, check: () -> Boolean): Boolean {
        var t = 0L
        while (t < ms) {
            if (check()) return true
            driver.run(100); t += 100
        }
        return check()
    }

    fun finished(a: Activity) = a.isFinishing || a.isDestroyed
}
