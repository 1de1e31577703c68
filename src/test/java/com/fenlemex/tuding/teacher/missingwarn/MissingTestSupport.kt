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
}
