/*
 * Drives the trip-details screen under Robolectric on a fixed 360x760 dp screen and checks its map
 * overlays, text views and warnings list. Every test goes through open(), which logs in, navigates
 * by route with an activity id and runs the driver for 1500 ms so the first load has finished
 * before any assertion. The retry test swaps OkGo's shared client for a copy with an extra
 * interceptor, and puts the saved client back in finally so the change never leaks into later
 * tests.
 */
package com.fenlemex.tuding.teacher.map

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.MapView
import com.fenlemex.tuding.teacher.map.act.SchoolTripDetailsAct
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import com.lzy.okgo.OkGo
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import router.ActivityLauncher
import java.io.IOException
import java.time.LocalDate

/** A school trip's details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class, qualifiers = "w360dp-h760dp")
class SchoolTripDetailsTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own driver.
     */
    private val driver = AppDriver()

    /**
     * Logs in before navigating. The cast throws ClassCastException if the screen on top after the
     * wait is not the trip-details activity.
     */
    private fun open(activityId: Int): SchoolTripDetailsAct {
        AppDriver.login()
        ActivityLauncher.build(ActivityLauncher.tripDetailRoute).withInt("activity_id", activityId)
            .navigation(RuntimeEnvironment.getApplication())
        driver.run(1500)
        return driver.current() as SchoolTripDetailsAct
    }

    private fun warnings(act: SchoolTripDetailsAct) = act.findViewById<RecyclerView>(R.id.recyclerWarn)

    @Test
    fun runningTripShowsAreaStudentsLeadersCountdownAndWarnings() {
        // Activity id 1 is the trip this test expects to be running, with an area, six markers, a
        // leader and a warning.
        val act = open(1)
        assertEquals("西湖博物馆研学", act.title.toString())
        assertNotNull(driver.find("西湖博物馆研学"))
        val map = act.findViewById<MapView>(R.id.mapView).map
        // single() fails unless exactly one polygon is drawn, and the area must have 4 points.
        assertEquals(4, MapScreens.polygons(map).single().points.size)
        // Markers can arrive after the polygon, so this polls up to 100 times at 100 ms (about 10
        // s) until there are at least 6. The next line still requires exactly 6.
        for (i in 0 until 100) if (MapScreens.markers(map).size < 6) driver.run(100)
        assertEquals(6, MapScreens.markers(map).size)
        assertTrue(act.findViewById<TextView>(R.id.tvTeacher).text.startsWith("负责人：王老师"))
        // The countdown reads as a number of hours, then minutes, then the end word, for example
        // "2时15分结束".
        assertTrue(act.findViewById<TextView>(R.id.tvTime).text.matches(Regex("\\d+时\\d+分结束")))
        val row = MapScreens.row(warnings(act), "张子涵的设备离线")
        assertNotNull(row)
        // The expected time is built from LocalDate.now(), so the fixture warning is always dated
        // the day before the run.
        assertTrue(MapScreens.texts(row!!).contains("预警时间：${LocalDate.now().minusDays(1)} 15:05:00"))
    }

    @Test
    fun tripNotStartedSaysSo() {
        val act = open(2)
        assertEquals("植物园秋游", act.title.toString())
        assertEquals("未开始", act.findViewById<TextView>(R.id.tvTime).text.toString())
    }

    @Test
    fun warningsFailingToLoadCanBeRetried() {
        // The client is saved here so that finally can restore it.
        val client = OkGo.getInstance().okHttpClient
        // The flag makes only the first warnings request fail. The retry then reaches the server.
        var failed = false
        // The interceptor is installed before open(), so the screen's first warnings load already
        // goes through it.
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor { chain ->
            if (!failed && chain.request().url.encodedPath.endsWith("activity/warnings")) {
                failed = true
                throw IOException("network down")
            }
            chain.proceed(chain.request())
        }.build())
        try {
            val act = open(1)
            val failedText = act.getString(db.StringRes.loadFailed)
            // The visible texts are passed as the failure message to help diagnose a missing error
            // row.
            assertNotNull(driver.visibleTexts().toString(), MapScreens.row(warnings(act), failedText))
            // Tapping the error row is what triggers the second warnings request.
            driver.click(failedText)
            driver.run(1000)
            assertNotNull(MapScreens.row(warnings(act), "张子涵的设备离线"))
        } finally {
            OkGo.getInstance().setOkHttpClient(client)
        }
    }
}
