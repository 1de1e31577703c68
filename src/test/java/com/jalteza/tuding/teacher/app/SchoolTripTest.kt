package com.jalteza.tuding.teacher.app

import com.fenlemex.tuding.teacher.app.act.SchoolTripListAct
import com.fenlemex.tuding.teacher.app.bean.SchoolTrip
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.app.AppsTabSteps.await
import com.jalteza.tuding.teacher.app.AppsTabSteps.loadMore
import com.jalteza.tuding.teacher.app.AppsTabSteps.rowView
import com.jalteza.tuding.teacher.app.AppsTabSteps.rows
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** School trips: the paged list, and a trip opening the map's trip screen by its route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class SchoolTripTest {

    @Test
    fun tripsPageAndATripOpensItsMapScreen() {
        AppDriver.login()
        val driver = AppDriver()
        val act = driver.launch(SchoolTripListAct::class.java) as SchoolTripListAct
        val list = act.binding.refreshRecyclerView
        await(driver) { rows<SchoolTrip>(list).isNotEmpty() }
        driver.run(300)
        assertEquals(10, rows<SchoolTrip>(list).size)
        loadMore(driver, list)
        assertEquals(12, rows<SchoolTrip>(list).size)
        // The labels agree with the trip's own screen: status 0 has not started, 1 is under way.
        for (i in 0..1) {
            val status = rows<SchoolTrip>(list)[i].status
            val label = rowView(list, i).findViewById<android.widget.TextView>(com.jalteza.tuding.teacher.R.id.tv_status)
            if (status < 2) assertEquals(if (status == 0) "未开始" else "进行中", label.text.toString())
        }
        // A row's name heads its own details, not the next row's.
        val row = rowView(list, 0)
        assertTrue(row.findViewById<android.view.View>(com.jalteza.tuding.teacher.R.id.tv_title).bottom <=
            row.findViewById<android.view.View>(com.jalteza.tuding.teacher.R.id.tv_address).top)

        // Tapped without the driver following it: the map part's screen opens from its route.
        val trip = rows<SchoolTrip>(list)[0]
        rowView(list, 0).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.fenlemex.tuding.teacher.map.act.SchoolTripDetailsAct", opened.component!!.className)
        assertEquals(trip.id, opened.getIntExtra("activity_id", 0))
    }
}
