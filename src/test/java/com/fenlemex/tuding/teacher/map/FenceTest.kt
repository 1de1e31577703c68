/*
 * Walks through the fence screens: the list with its monitor and delete actions, and the add
 * screen, where taps on the map place the corner points, followed by editing the saved fence.
 * openList logs in, routes to the fence list and waits for a known fence name before returning.
 * list and row then find rows by the text they show in the first RecyclerView under the decor
 * view. The add test follows the order a user would: locate, search, place and move points, check
 * the empty-field toasts, set a time range and weekdays, submit, then reopen the new row and
 * rename it.
 */
package com.fenlemex.tuding.teacher.map

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.MapView
import com.contrarywind.view.WheelView
import com.fenlemex.tuding.teacher.app.AppTabKit
import com.fenlemex.tuding.teacher.map.act.CustomPeriodAct
import com.fenlemex.tuding.teacher.map.act.FenceAddAct
import com.fenlemex.tuding.teacher.map.act.FenceListAct
import com.fenlemex.tuding.teacher.map.act.SearchAddressAct
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import router.ActivityLauncher

/** The school's fences, listed, monitored, deleted, added and edited. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // (the time wheels measure their text)
@Config(application = AppContext::class, qualifiers = "w360dp-h760dp")
class FenceTest {

    private val driver = AppDriver()

    /**
     * visibleTexts is passed as the message, so a timeout shows what the screen held instead of
     * the list.
     */
    private fun openList(): FenceListAct {
        AppDriver.login()
        ActivityLauncher.build(ActivityLauncher.electronicFenceRoute).navigation(RuntimeEnvironment.getApplication())
        driver.run(300)
        val act = driver.current() as FenceListAct
        assertTrue(driver.visibleTexts().toString(), driver.waitFor("校园围栏", 3000))
        return act
    }

    /**
     * Depth-first search that returns the view itself if it is a RecyclerView, else the first
     * child group whose subtree holds one. runCatching turns a subtree with no list
     * (NoSuchElementException) or a non-group child (ClassCastException) into null. At the top
     * level, firstNotNullOf throws when nothing is found, which fails the test.
     */
    private fun list(view: View): RecyclerView =
        if (view is RecyclerView) view else (0 until (view as ViewGroup).childCount).firstNotNullOf {
            (view.getChildAt(it) as? ViewGroup)?.let { child -> runCatching { list(child) }.getOrNull() }
        }

    /**
     * Only attached children are searched, so a row scrolled out of view gives null just like a
     * missing one.
     */
    private fun row(act: Activity, name: String): View? = MapScreens.row(list(act.window.decorView), name)

    @Test
    fun listMonitorAndDelete() {
        val act = openList()
        // The three fences must all be listed before anything is changed.
        for (name in listOf("校园围栏", "西溪河岸", "体育公园")) assertNotNull(name, row(act, name))
        assertTrue(MapScreens.texts(row(act, "体育公园")!!).contains("未监控"))

        // Monitoring asks first, then the list shows the new state.
        driver.click(row(act, "体育公园")!!.findViewById<View>(R.id.iv_monitor))
        // The confirm button lives in a dialog window, so it is found by id across windows rather
        // than in the activity.
        MapScreens.click(driver, R.id.confirm)
        // Leaves time for the request and the list refresh before the toast and rows are read.
        driver.run(1500)
        assertEquals("已开启监控", MapScreens.lastToast())
        assertTrue(MapScreens.texts(row(act, "体育公园")!!).contains("监控中"))
        // Only one fence is monitored at a time: the one monitored before is off now.
        assertTrue(MapScreens.texts(row(act, "校园围栏")!!).contains("未监控"))

        // The server refuses to delete the school's own fence and says why; the row stays.
        driver.click(row(act, "校园围栏")!!.findViewById<View>(R.id.iv_delete))
        MapScreens.click(driver, R.id.confirm)
        driver.run(1500)
        assertEquals("校园围栏不能删除", MapScreens.lastToast())
        // The refused delete must leave the row in place.
        assertNotNull(row(act, "校园围栏"))

        driver.click(row(act, "西溪河岸")!!.findViewById<View>(R.id.iv_delete))
        MapScreens.click(driver, R.id.confirm)
        driver.run(1500)
        assertEquals("删除成功", MapScreens.lastToast())
        // After a successful delete, the row is gone from the list.
        assertNull(row(act, "西溪河岸"))
    }

    /** Puts the wheel on item and taps its middle, as a user settles it there. */
    private fun pick(wheel: WheelView, item: Int) {
        wheel.currentItem = item
        // Taps the wheel's centre, half its width and half its height.
        MapScreens.tap(driver, wheel, floatArrayOf(wheel.width / 2f, wheel.height / 2f))
    }

    @Test
    fun addByTappingTheMapThenEdit() {
        // The fix is given before the list opens, so the add screen can locate when it starts.
        MapScreens.giveFix(30.2741, 120.1551)
        val list = openList()
        driver.click("添加围栏")
        val add = driver.current() as FenceAddAct
        // Gives the add screen a second to locate before the map target is checked.
        driver.run(1000)
        val view = add.findViewById<MapView>(R.id.map_view)
        val map = view.map
        // Located: the map is on the fix.
        assertEquals(30.2741, map.mapStatus.target.latitude, 1e-4)

        // Address search moves the map to the place picked.
        driver.click(add.findViewById<View>(R.id.tv_search))
        val search = driver.current() as SearchAddressAct
        driver.type(R.id.etSearch, "体育")
        search.findViewById<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.run(500)
        driver.click("黄龙体育中心")
        driver.run(300)
        // The map target must be exactly the picked place's coordinates, which replaced the
        // located fix.
        assertEquals(30.268, map.mapStatus.target.latitude, 1e-6)
        assertEquals(120.134, map.mapStatus.target.longitude, 1e-6)

        // Taps add points: two draw a line, three a filled area.
        driver.click(add.findViewById<View>(R.id.iv_expand))
        // The size is read after the expand click, so the tap points are fractions of the expanded
        // map.
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        // The first two points lie on one horizontal line; the third, at 90% of the height, lies
        // below them and makes a triangle.
        MapScreens.tap(driver, view, floatArrayOf(w * 0.3f, h * 0.5f))
        MapScreens.tap(driver, view, floatArrayOf(w * 0.7f, h * 0.5f))
        assertEquals(2, MapScreens.markers(map).size)
        assertEquals(1, MapScreens.polylines(map).size)
        assertEquals(0, MapScreens.polygons(map).size)
        MapScreens.tap(driver, view, floatArrayOf(w * 0.5f, h * 0.9f))
        // single() also fails if there is more than one polygon.
        assertEquals(3, MapScreens.polygons(map).single().points.size)

        // A tap on a point removes it, and the area goes with it.
        MapScreens.tap(driver, view, MapScreens.screen(view, MapScreens.markers(map)[1]))
        // Removing the second point leaves two, and fewer than three points draw no area.
        assertEquals(2, MapScreens.markers(map).size)
        assertEquals(0, MapScreens.polygons(map).size)
        // Adds a third point again, so the drag below has an area to change.
        MapScreens.tap(driver, view, floatArrayOf(w * 0.7f, h * 0.6f))

        // A point dragged moves, and the area follows it.
        val dragged = MapScreens.markers(map)[2]
        // position is read again later from the marker, so before keeps the pre-drag value for
        // comparison.
        val before = dragged.position
        val from = MapScreens.screen(view, dragged)
        // Drags the point down by 5% of the map's height.
        MapScreens.longPress(driver, view, from, floatArrayOf(from[0], from[1] + h * 0.05f))
        assertNotEquals(before.latitude, dragged.position.latitude)
        // The polygon must hold the moved position as one of its vertices, not the old one.
        assertTrue(MapScreens.polygons(map).single().points.contains(dragged.position))

        // Nothing is sent while a field is empty.
        driver.click(add.findViewById<View>(R.id.iv_expand))
        // The title is checked before the time: with an empty title the toast is about the title,
        // and only once a title is typed does the time toast show.
        driver.click(add.findViewById<View>(R.id.btn_submit))
        assertEquals(add.getString(R.string.fence_title_empty), MapScreens.lastToast())
        driver.type(R.id.et_title, "操场")
        driver.click(add.findViewById<View>(R.id.btn_submit))
        assertEquals(add.getString(R.string.fence_time_empty), MapScreens.lastToast())

        // Time range: the end must come after the start.
        driver.click(add.findViewById<View>(R.id.tv_time))
        val period = driver.current() as CustomPeriodAct
        driver.click(period.findViewById<View>(R.id.tv_start_time))
        // roots().last() is the top-most window, which is the picker opened by tv_start_time.
        pick(AppDriver.roots().last().findViewById(R.id.hour), 8)
        MapScreens.click(driver, R.id.tv_enter)
        driver.click(period.findViewById<View>(R.id.tv_end_time))
        // An end hour of 7 is before the start hour of 8, so saving must be refused.
        pick(AppDriver.roots().last().findViewById(R.id.hour), 7)
        MapScreens.click(driver, R.id.tv_enter)
        driver.click(period.findViewById<View>(R.id.btn_save))
        assertEquals(period.getString(R.string.invalidTimeRange), MapScreens.lastToast())
        driver.click(period.findViewById<View>(R.id.tv_end_time))
        // The start minute is never picked, and the expected 08:00 shows it stays at 00; the end
        // becomes 17:30.
        pick(AppDriver.roots().last().findViewById(R.id.hour), 17)
        pick(AppDriver.roots().last().findViewById(R.id.min), 30)
        MapScreens.click(driver, R.id.tv_enter)
        driver.click(period.findViewById<View>(R.id.btn_save))
        driver.run(300)
        // The add screen writes the range with a tilde, while the list row at the end uses a
        // hyphen.
        assertEquals("08:00 ~ 17:30", add.findViewById<TextView>(R.id.tv_time).text.toString())

        // Weekdays.
        driver.click(add.findViewById<View>(R.id.tv_period))
        // Each weekday checkbox is found in its dialog row by the day's label.
        driver.click(AppDriver.roots().last().let { root -> MapScreens.row(root.findViewById(R.id.recyclerView), "周一")!!.findViewById<CheckBox>(R.id.check_box) })
        driver.click(AppDriver.roots().last().let { root -> MapScreens.row(root.findViewById(R.id.recyclerView), "周三")!!.findViewById<CheckBox>(R.id.check_box) })
        MapScreens.click(driver, R.id.tvEnter)
        // The chosen days are joined with no separator, in the order of the list.
        assertEquals("周一周三", add.findViewById<TextView>(R.id.tv_period).text.toString())

        // The points are saved before submit, so the reopened fence can be compared with them.
        val points = MapScreens.markers(map).map { it.position }
        driver.click(add.findViewById<View>(R.id.btn_submit))
        // waitUntil polls for up to 5000 ms, because the toast only comes after the request
        // finishes.
        assertTrue(AppTabKit.waitUntil(driver, 5000) { MapScreens.lastToast() == "添加成功" })
        assertTrue(AppTabKit.waitUntil(driver, 5000) { row(list, "操场") != null })
        val added = row(list, "操场")!!
        assertTrue(MapScreens.texts(added).toString(), MapScreens.texts(added).containsAll(listOf("08:00 - 17:30", "周一周三")))

        // Edit: the row opens the fence with its points; a new name is saved.
        driver.click(added)
        val edit = driver.current() as FenceAddAct
        driver.run(1000)
        val editMap = edit.findViewById<MapView>(R.id.map_view).map
        assertEquals(points.size, MapScreens.markers(editMap).size)
        // Exact equality: every point must come back from save and load unchanged.
        for (p in points) assertTrue(MapScreens.markers(editMap).any { it.position.latitude == p.latitude && it.position.longitude == p.longitude })
        assertEquals(points.size, MapScreens.polygons(editMap).single().points.size)
        // setText writes straight into the field of the edit screen.
        edit.findViewById<EditText>(R.id.et_title).setText("操场北")
        driver.click(edit.findViewById<View>(R.id.btn_submit))
        driver.run(1000)
        assertEquals("修改成功", MapScreens.lastToast())
        // Gives the list time to refresh after the edit screen returns, before the new name is
        // looked for.
        driver.run(2000)
        assertNotNull(row(list, "操场北"))
    }
}
