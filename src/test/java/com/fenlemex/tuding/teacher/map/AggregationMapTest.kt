package com.fenlemex.tuding.teacher.map

import com.fenlemex.tuding.teacher.app.AppTabKit
import android.view.View
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.fenlemex.tuding.teacher.map.act.AggregationMapAct
import com.fenlemex.tuding.teacher.map.act.TrackAct
import com.fenlemex.tuding.teacher.map.bean.StudentLocate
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
import router.ActivityLauncher

/** The aggregation map of the students' devices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class, qualifiers = "w360dp-h760dp")
class AggregationMapTest {

    private val driver = AppDriver()

    private fun open(): AggregationMapAct {
        AppDriver.login()
        ActivityLauncher.build(ActivityLauncher.ACT_MAP_AGGREGATE).navigation(RuntimeEnvironment.getApplication())
        driver.run(300)
        val act = driver.current() as AggregationMapAct
        assertTrue(driver.visibleTexts().toString(), driver.waitFor("设备总数：20", 5000))
        assertTrue(driver.visibleTexts().toString(), driver.waitFor("在线：15", 100))
        return act
    }

    /** Waits until the map holds count markers (they appear as the avatars load). */
    private fun markers(map: BaiduMap, count: Int): List<Marker> {
        for (i in 0 until 100) {
            if (MapScreens.markers(map).size >= count) break
            driver.run(100)
        }
        return MapScreens.markers(map)
    }

    /** The status icon drawn into a marker: status_online, status_offline or status_in_fence. */
    private fun status(marker: Marker): String {
        val icon = Marker::class.java.getDeclaredField("icon").apply { isAccessible = true }.get(marker)
        val bitmap = icon.javaClass.getDeclaredField("bitmap").apply { isAccessible = true }.get(icon) as android.graphics.Bitmap
        return Regex("drawable/(status_\\w+)").find(shadowOf(bitmap).description)!!.groupValues[1]
    }

    private fun device(marker: Marker) = marker.extraInfo.getSerializable("device") as StudentLocate

    @Test
    fun devicesFenceAndMapType() {
        val act = open()
        val map = MapScreens.mapView(act).map
        val shown = markers(map, 20)
        assertEquals(20, shown.size)
        assertEquals(15, shown.count { status(it) == "status_online" })
        assertEquals(5, shown.count { status(it) == "status_offline" })
        // No location fix here: the location SDK's failure (4.9E-324) is told, not moved to.
        assertTrue(AppTabKit.waitUntil(driver, 6000) { MapScreens.lastToast() == "定位失败，请手动移动地图到您需要的位置" })

        // The fence toggle fetches the school fence, draws it and marks the online devices inside.
        driver.click(act.findViewById<View>(R.id.iv_map_fence))
        driver.run(300)
        val fence = MapScreens.polygons(map)
        assertEquals(1, fence.size)
        assertEquals(4, fence[0].points.size)
        assertTrue(act.findViewById<View>(R.id.iv_map_fence).isSelected)
        val redrawn = markers(map, 20)
        assertEquals(20, redrawn.size)
        for (m in redrawn) {
            val d = device(m)
            val inside = SpatialRelationUtil.isPolygonContainsPoint(fence[0].points, m.position)
            val expected = if (d.is_online != 1) "status_offline" else if (inside) "status_in_fence" else "status_online"
            assertEquals(d.student_truename, expected, status(m))
        }
        driver.click(act.findViewById<View>(R.id.iv_map_fence))
        assertEquals(0, MapScreens.polygons(map).size)

        // Map type dialog: satellite, then normal again.
        driver.click(act.findViewById<View>(R.id.iv_map_type))
        driver.click("卫星地图")
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.mapType)
        driver.click(act.findViewById<View>(R.id.iv_map_type))
        driver.click("普通地图")
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.mapType)
    }

    @Test
    fun searchMarkerCardNavigationAndTrack() {
        val act = open()
        val view = MapScreens.mapView(act)
        markers(view.map, 20)

        // A name search keeps that student's marker and lists the student; the row opens the card.
        driver.type(R.id.et_search, "子涵")
        driver.click(act.findViewById<View>(R.id.btn_search))
        val kept = markers(view.map, 1)
        assertEquals(listOf("张子涵"), kept.map { device(it).student_truename })
        driver.click("张子涵")
        assertTrue(AppTabKit.waitUntil(driver, 5000) { act.findViewById<View>(R.id.layout_location).visibility == View.VISIBLE })
        assertEquals("张子涵", act.findViewById<android.widget.TextView>(R.id.tv_student_name).text.toString())
        assertEquals("55%", act.findViewById<android.widget.TextView>(R.id.tv_power_rate).text.toString())
        assertTrue(act.findViewById<android.widget.TextView>(R.id.tv_address).text.isNotEmpty())

        // Refresh shows every device again; a tap on another student's marker opens that card.
        driver.click(act.findViewById<View>(R.id.iv_refresh))
        val all = markers(view.map, 20)
        // A marker that no other marker overlaps on screen, so the tap can only mean it.
        val other = all.first { m ->
            val at = MapScreens.screen(view, m)
            device(m).student_truename != "张子涵" && all.none { o ->
                val p = MapScreens.screen(view, o)
                o !== m && Math.hypot((p[0] - at[0]).toDouble(), (p[1] - at[1]).toDouble()) < 80
            }
        }
        MapScreens.tap(driver, view, MapScreens.screen(view, other))
        driver.run(500)
        assertEquals(device(other).student_truename, act.findViewById<android.widget.TextView>(R.id.tv_student_name).text.toString())
        val types = listOf(R.string.locateType1, R.string.locateType2, R.string.locateType3, R.string.locateTypeOther).map { act.getString(it) }
        assertTrue(act.findViewById<android.widget.TextView>(R.id.tv_locate_type).text.toString() in types)

        // "Go to" offers the map apps; none is installed here, so choosing one says so.
        driver.click("去这里")
        driver.click("百度地图")
        assertEquals("请先安装百度地图客户端", MapScreens.lastToast())

        // "Track" opens that student's track.
        driver.click("轨迹")
        driver.run(500)
        val track = driver.current() as TrackAct
        assertEquals(device(other).student_truename, track.intent.getStringExtra("student_name"))
        assertTrue(driver.waitFor(device(other).student_truename, 1000))
    }
}
