/*
 * Tests the student file screen under native graphics, which the wheel picker needs to measure its
 * rows. The screen is reached two ways. Launched bare, as from the tile, it is filled in through
 * the filter screen. Opened by route, it gets class, student and a reminder type that chooses the
 * opening tab. The tests check the header, the tab set, the shown tab and the attendance, health
 * and safety lists as they page and change type. One test switches off the health feature to see
 * the tabs shift.
 */
package com.jalteza.tuding.teacher.app

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import app.common.FeatureSwitch
import app.picker.TabPagerAdapter
import com.fenlemex.tuding.teacher.app.act.FiltrateAct
import com.fenlemex.tuding.teacher.app.act.StudentFileAct
import com.fenlemex.tuding.teacher.app.bean.AttendanceRecord
import com.fenlemex.tuding.teacher.app.bean.HealthRecord
import com.fenlemex.tuding.teacher.app.bean.SafetyRecord
import com.fenlemex.tuding.teacher.app.frag.HealthFileFrag
import com.fenlemex.tuding.teacher.app.frag.SafetyFileFrag
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import com.jalteza.tuding.teacher.app.AppsTabSteps.await
import com.jalteza.tuding.teacher.app.AppsTabSteps.list
import com.jalteza.tuding.teacher.app.AppsTabSteps.loadMore
import com.jalteza.tuding.teacher.app.AppsTabSteps.rows
import com.jalteza.tuding.teacher.app.AppsTabSteps.tapWheelBottom
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import router.ActivityLauncher
import java.time.LocalDate

/** The student file: from the tile through the filter, from the route with a student, its tabs and lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StudentFileTest {

    private val driver = AppDriver()
    /**
     * Read once per test instance; every date checked below is measured from it.
     */
    private val today = LocalDate.now()

    @Before
    fun login() {
        AppDriver.login()
    }

    /**
     * Opens the file through the router with class 1 and student 1. It waits until the name is
     * shown and a positive safety score has arrived, since both come from the server.
     */
    private fun openByRoute(dingType: Int): StudentFileAct {
        ActivityLauncher.build(ActivityLauncher.STUDENT_DING_PATH).putInt("class_id", 1).putInt("student_id", 1)
            .putInt("ding_type", dingType).navigation(RuntimeEnvironment.getApplication())
        driver.run(300)
        val file = driver.current() as StudentFileAct
        await(driver) { file.binding.tvStudentName.text.isNotEmpty() && file.safetyScore > 0 }
        driver.run(300)
        return file
    }

    private fun tabs(file: StudentFileAct) = file.binding.viewPager.adapter as TabPagerAdapter

    /** In the filter: the class and student the picker shows first, and seven days. */
    private fun pickInFilter() {
        driver.click("选择班级")
        await(driver) { driver.find("取消") != null }
        driver.click("确定")
        driver.click("选择学生")
        await(driver) { driver.find("取消") != null }
        driver.click("确定")
        driver.click("选择时间")
        // One tap at the wheel's bottom turns it three items on, which puts the range on "七天".
        tapWheelBottom(driver)
        driver.click("确定")
        assertNotNull(driver.find("七天"))
        // Leaves the filter; the file screen then reloads for the picked student and range.
        driver.click("完成")
    }

    /** The filter icon at the right of the file's title bar. */
    private fun filterIcon(file: StudentFileAct): View {
        // Collects the shown, clickable image views in the title bar and keeps the right-most one,
        // by the screen x that getLocationOnScreen writes at index 0.
        val icons = ArrayList<ImageView>()
        fun collect(v: View) {
            if (v is ImageView && v.isShown && v.hasOnClickListeners()) icons.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(file.binding.myActionBar)
        return icons.maxByOrNull { IntArray(2).also(it::getLocationOnScreen)[0] }!!
    }

    @Test
    fun fromTheTileTheFilterPicksTheStudentAndTheRange() {
        // Launched with no extras, as the tile opens it, so the student has to be picked.
        val file = driver.launch(StudentFileAct::class.java) as StudentFileAct
        driver.run(500)
        driver.click("选择")
        val filter = driver.current() as FiltrateAct
        pickInFilter()
        val attendance = list(tabs(file).getItem(0))
        // A record dated before today shows the list has reloaded over the wider range.
        await(driver) { rows<AttendanceRecord>(attendance).any { !it.attence_time.startsWith(today.toString()) } }

        assertEquals("张子涵", file.binding.tvStudentName.text.toString())
        // startTime is the range start: the date seven days back, followed by 00:00:00.
        assertEquals("${today.minusDays(7)} 00:00:00", file.startTime)
        // The attendance tab reloaded for the student over the seven days.
        val records = rows<AttendanceRecord>(attendance)
        assertTrue(records.any { !it.attence_time.startsWith(today.toString()) })
        // These date-time strings sort in time order, so comparing strings checks that every
        // record falls within the range.
        assertTrue(records.all { it.attence_time >= today.minusDays(7).toString() })

        // The filter opened again from the header keeps class, student and range.
        driver.click(filterIcon(file))
        await(driver) { driver.find("张子涵") != null }
        assertNotNull(driver.find("七天"))
        assertNotNull(driver.find("一年级1班"))
    }

    @Test
    fun fromTheRouteTheHeaderTabsAndCallShow() {
        // Reminder type 3 opens on the safety tab, at pager index 2.
        val file = openByRoute(3)
        assertEquals(listOf("考勤档案", "健康档案", "安全档案"), (0..2).map { tabs(file).getPageTitle(it).toString() })
        assertEquals(2, file.binding.viewPager.currentItem)
        assertEquals("一年级1班 班主任：王老师", file.binding.tvClassInfo.text.toString())
        assertEquals(file.safetyScore.toString(), file.binding.tvScore.text.toString())

        driver.click(file.binding.ivCall)
        assertNotNull(driver.find("139****0001"))
        assertNotNull(driver.find("张子涵爸爸"))
    }

    @Test
    fun withoutHealthTheSafetyTabMovesUpAndKeepsItsScore() {
        // With device type 2 the health tab is left out, so only two tabs remain.
        FeatureSwitch.setDeviceType(2)
        val file = openByRoute(3)
        assertEquals(2, tabs(file).count)
        assertTrue(tabs(file).getItem(1) is SafetyFileFrag)
        assertEquals(1, file.binding.viewPager.currentItem)
        // currentTab keeps the tab number 2 while the pager sits at index 1, and the score shown
        // still matches the safety score.
        assertEquals(2, file.currentTab)
        assertEquals(file.safetyScore.toString(), file.binding.tvScore.text.toString())

        // A health reminder has no tab to open here, so the file stays on attendance.
        driver.current()!!.finish()
        // Reminder type 1 has no tab here, so the pager stays at index 0.
        assertEquals(0, openByRoute(1).binding.viewPager.currentItem)
    }

    @Test
    fun healthAndSafetyListsFollowTheirTypeAndPage() {
        val file = openByRoute(0)
        driver.click(filterIcon(file))
        val filter = driver.current() as FiltrateAct
        pickInFilter()
        // Waits until the filter's range reaches the file, then gives the tab lists two seconds to
        // reload.
        await(driver) { file.startTime.startsWith(today.minusDays(7).toString()) }
        driver.run(2000)

        val health = tabs(file).getItem(1) as HealthFileFrag
        file.binding.viewPager.currentItem = 1
        driver.run(500)
        // The heart button switches the health list to records whose rows show "心率 ".
        driver.click(health.binding.rbHeart)
        val heartList = list(health)
        await(driver) { rows<HealthRecord>(heartList).size == 10 }
        assertEquals(10, rows<HealthRecord>(heartList).size)
        assertNotNull(driver.find("心率 "))
        loadMore(driver, heartList)
        assertTrue(rows<HealthRecord>(heartList).size > 10)

        file.binding.viewPager.currentItem = 2
        val safety = tabs(file).getItem(2) as SafetyFileFrag
        val sosList = list(safety)
        await(driver) { rows<SafetyRecord>(sosList).size == 10 }
        assertEquals(10, rows<SafetyRecord>(sosList).size)
        loadMore(driver, sosList)
        // In this data the safety list's second page adds a single row.
        assertEquals(11, rows<SafetyRecord>(sosList).size)
        driver.run(1000)
        // Switching the safety list to fence records leaves it empty for this student and range.
        driver.click(safety.requireView().findViewById<RadioButton>(R.id.rbFence))
        await(driver) { rows<SafetyRecord>(sosList).isEmpty() }
        assertEquals(0, rows<SafetyRecord>(sosList).size)
    }
}
