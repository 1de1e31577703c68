/*
 * Exercises the single-student track screen. It opens the screen the way the device card does,
 * picks yesterday in the date dialog, and checks that the day's 16 points appear as start, middle
 * and end markers, one polyline and 16 list rows. It then taps markers to read the shared info
 * window. Last, it feeds back a student-search result and checks that the track is replaced. The
 * helpers read private Marker fields by reflection and walk view trees depth-first to find a
 * CalendarView or collect TextView texts.
 */
package com.fenlemex.tuding.teacher.map

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.Marker
import com.fenlemex.tuding.teacher.map.act.TrackAct
import com.fenlemex.tuding.teacher.map.bean.Track
import com.haibin.calendarview.CalendarView
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/** One student's track for a day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class, qualifiers = "w360dp-h760dp")
class TrackTest {

    private val driver = AppDriver()

    /**
     * Uses reflection on the Marker's private "icon" field and then that object's "resId". It
     * throws NoSuchFieldException if either field name differs in the map library.
     */
    private fun icon(marker: Marker): Int {
        val icon = Marker::class.java.getDeclaredField("icon").apply { isAccessible = true }.get(marker)
        return icon.javaClass.getDeclaredField("resId").apply { isAccessible = true }.getInt(icon)
    }

    /**
     * Depth-first search that returns the first CalendarView found, or null when the subtree has
     * none.
     */
    private fun calendar(view: View): CalendarView? {
        if (view is CalendarView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) calendar(view.getChildAt(i))?.let { return it }
        return null
    }

    /** The texts shown on the map (its info window). */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()

    @Test
    fun dayTrackInfoWindowAndAnotherStudent() {
        AppDriver.login()
        // As the device card's "track" opens it.
        val act = driver.launch(Intent(RuntimeEnvironment.getApplication(), TrackAct::class.java)
            .putExtra("uuid", "dev-0001").putExtra("object_id", 5001).putExtra("student_name", "张子涵")) as TrackAct
        // Runs the driver for 1000 ms so the screen can load before the name is checked.
        driver.run(1000)
        assertTrue(driver.find("张子涵") != null)

        // Pick yesterday in the calendar: its 16 points are drawn, start and end marked, and listed.
        val yesterday = LocalDate.now().minusDays(1)
        driver.click(act.findViewById<View>(R.id.tvChoiceTime))
        // roots() lists windows bottom to top, so taking the last root that holds a calendar gives
        // the dialog's calendar rather than one on the activity.
        val dialogCalendar = AppDriver.roots().mapNotNull { calendar(it) }.last()
        dialogCalendar.scrollToCalendar(yesterday.year, yesterday.monthValue, yesterday.dayOfMonth)
        driver.click("确定")
        driver.run(1000)
        assertEquals(yesterday.toString(), act.findViewById<TextView>(R.id.tvChoiceTime).text.toString())
        val map = MapScreens.mapView(act).map
        val markers = MapScreens.markers(map)
        // 16 markers means one per point: 1 start, 14 middle and 1 end.
        assertEquals(16, markers.size)
        assertEquals(R.drawable.icon_xy_map_start_point, icon(markers.first()))
        assertEquals(R.drawable.icon_xy_map_end_point, icon(markers.last()))
        assertEquals(14, markers.count { icon(it) == R.drawable.icon_xy_map_middle_point })
        // The polyline joins all 16 points in a single line.
        assertEquals(16, MapScreens.polylines(map).single().points.size)
        assertEquals(16, act.findViewById<RecyclerView>(R.id.recyclerTrack).adapter!!.itemCount)

        // A marker's info window tells its place and time; another marker reuses the window.
        val view = MapScreens.mapView(act)
        // The last marker is drawn last, so a tap on its centre hits it even where markers
        // overlap.
        MapScreens.tap(driver, view, MapScreens.screen(view, markers.last()))
        assertEquals(listOf("杭州市西湖区文三路10号", "$yesterday 16:55:00"), texts(view))
        // (a marker that no later one covers)
        val free = (0 until markers.size - 1).first { i ->
            (i + 1 until markers.size).none { MapScreens.rect(view, markers[it]).intersect(MapScreens.rect(view, markers[i])) }
        }
        // Each marker carries its Track in extraInfo under "track". That Track's address and
        // locate_time are what the window must show.
        val track = markers[free].extraInfo.getSerializable("track") as Track
        MapScreens.tap(driver, view, MapScreens.screen(view, markers[free]))
        assertEquals(listOf(track.address, track.locate_time), texts(view))

        // Searching another student asks the student search for a result and loads that track.
        act.findViewById<View>(R.id.tvSearchStudent).performClick()
        // Takes the start request the search click made, including its request code, so the result
        // can be sent back to it.
        val asked = shadowOf(act).nextStartedActivityForResult
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity // (answered here, not opened)
        assertEquals("com.fenlemex.tuding.teacher.home.act.SearchStudentAct", asked.intent.component!!.className)
        // receiveResult routes the result into the activity's onActivityResult with the new
        // student's name, uuid and object id.
        shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK, Intent()
            .putExtra("student_name", "李浩然").putExtra("uuid", "dev-0002").putExtra("object_id", 5002))
        driver.run(1000)
        assertEquals("李浩然", act.findViewById<TextView>(R.id.tvStudentName).text.toString())
        val now = MapScreens.markers(map)
        // The count stays 16 rather than 32, and the first marker has the new uuid, so the old
        // track was replaced, not added to.
        assertEquals(16, now.size)
        assertEquals("dev-0002", (now.first().extraInfo.getSerializable("track") as Track).uuid)
    }
}
