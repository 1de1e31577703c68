package com.fenlemex.tuding.teacher.missingwarn

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import warnlist.LostChildAdapter
import android.widget.TextView
import org.robolectric.shadows.ShadowToast
import android.graphics.Bitmap
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileOutputStream

/** Small helpers for the missing-child screen tests. */
internal object MissingTestSupport {

    /** Waits for the warning list to be loaded into a LostChildAdapter. */
    fun awaitRows(d: AppDriver, list: Activity): RecyclerView {
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)
        for (i in 0 until 50) {
            if (recycler.adapter is LostChildAdapter) break
            d.run(100)
        }
        return recycler
    }

    /** The row (scrolled into view) of the child called name, or null. */
    fun row(d: AppDriver, recycler: RecyclerView, name: String): View? {
        val count = recycler.adapter?.itemCount ?: 0
        for (i in 0 until count) {
            recycler.scrollToPosition(i)
            d.run(100)
            val view = recycler.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (view.findViewById<TextView>(R.id.tv_child_name)?.text?.contains(name) == true) return view
        }
        return null
    }

    /** Clicks view, then waits (up to 10 s) for the toast it leads to and gives its text. */
    fun clickForToast(d: AppDriver, view: View): String? {
        val before = ShadowToast.shownToastCount()
        d.click(view)
        for (i in 0 until 100) {
            if (ShadowToast.shownToastCount() > before) break
            d.run(100)
        }
        d.run(300)
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Waits (up to 5 s, while the list reloads) until the child's row is shown (with the status
     * text, when one is given), or is gone when present is false.
     */
    fun awaitRow(d: AppDriver, recycler: RecyclerView, name: String, status: String? = null, present: Boolean = true): View? {
        var found: View? = null
        for (i in 0 until 25) {
            found = row(d, recycler, name)
            val ok = found != null && (status == null || found.findViewById<TextView>(R.id.tv_status).text.toString() == status)
            if (ok == present) break
            d.run(200)
        }
        return found
    }

    /** The window on top (a dialog or picker when one shows). */
    fun top(): View = AppDriver.roots().last()

    /**
     * Clicks a view that opens the map address picker, checks that it asked for ChoiceMapAddressAct
     * and hands back the result that screen gives (lat, lng, address).
     */
    fun pickOnMap(d: AppDriver, act: Activity, opener: View, lat: Double, lng: Double, address: String): Intent {
        opener.performClick()
        val request = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.fenlemex.tuding.teacher.map.act.ChoiceMapAddressAct", request.component!!.className)
        shadowOf(act).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra("lat", lat).putExtra("lng", lng).putExtra("address", address))
        d.run(200)
        return request
    }

    /** Hands MissingIssueAct a photo as the image picker's result (request 188) with one image file. */
    fun pickPhoto(d: AppDriver, act: Activity, file: File) {
        val media = LocalMedia()
        media.path = file.absolutePath
        media.realPath = file.absolutePath
        media.compressPath = file.absolutePath
        media.isCompressed = true
        media.mimeType = "image/png"
        val onResult = Activity::class.java.getDeclaredMethod(
            "onActivityResult", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Intent::class.java)
        onResult.isAccessible = true
        onResult.invoke(act, PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        d.run(200)
    }

    /** A small PNG in the app's cache. */
    fun photoFile(act: Activity): File {
        val file = File(act.cacheDir, "child.png")
        FileOutputStream(file).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Picks a birthday, native place and lost time with the form's pickers, taking what they offer. */
    fun usePickers(d: AppDriver, act: Activity) {
        d.click(act.findViewById<View>(R.id.tv_child_birthday))
        d.click(top().findViewById<View>(R.id.tv_finish))
        d.click(act.findViewById<View>(R.id.tv_child_native_place))
        d.click("确定")
        d.click(act.findViewById<View>(R.id.tv_child_missing_time))
        d.click(top().findViewById<View>(R.id.tvEnter))
    }
}
