/*
 * Walks one class's timetable through delete, add and replace on the schedule screens, checking
 * each step on screen and in the server's "schedules" rows. The list screen stays open the whole
 * time. Its adapter data (rows) is read after each child screen finishes, with driver.run(1000)
 * first so the list has time to reload. The phases depend on their order: adding needs class 1 to
 * have no timetable, and replacing works on the timetable just added.
 */
package com.fenlemex.tuding.teacher.app

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenlemex.tuding.teacher.app.act.ScheduleAddAct
import com.fenlemex.tuding.teacher.app.act.ScheduleDetailsAct
import com.fenlemex.tuding.teacher.app.act.ScheduleListAct
import com.fenlemex.tuding.teacher.app.bean.Schedule
import com.jalteza.tuding.teacher.AppDriver
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class ScheduleTest {

    private val driver = AppDriver()

    /**
     * Returns the image URL of the first schedules row for class 1, or null when class 1 has none.
     */
    private fun imageOfClass1() = AppTabKit.rows("schedules").firstOrNull { it.get("class_id").asInt == 1 }?.get("image")?.asString

    @Test
    fun deleteAddAndReplaceAClassTimetable() {
        AppDriver.login()
        AppTabKit.grantPictures()
        val list = driver.launch(ScheduleListAct::class.java) as ScheduleListAct
        assertTrue(driver.waitFor("一年级1班", 3000))
        // The adapter's type parameters are erased at runtime, so this cast is unchecked; it lets
        // rows.data be read as Schedule objects.
        @Suppress("UNCHECKED_CAST")
        val rows = list.binding.refreshRecyclerView.adapter as BaseQuickAdapter<Schedule, *>

        // A row opens its timetable; 删除 asks first, then deletes.
        driver.click("一年级1班")
        val details = driver.current() as ScheduleDetailsAct
        assertTrue(AppTabKit.waitUntil(driver, 3000) { details.scheduleId > 0 })   // 删除 waits for the timetable
        driver.click("删除")
        AppTabKit.confirm(driver)
        // A successful delete closes the details screen.
        assertTrue(AppTabKit.waitUntil(driver, 3000) { AppTabKit.finished(details) })
        assertEquals("删除成功", AppTabKit.toast())
        assertNull(imageOfClass1())
        driver.run(1000)
        // After its reload the list holds no row for class 1.
        assertTrue(rows.data.none { it.class_id == 1 })

        // 添加: a class and one picture; the list shows the new timetable.
        driver.click("添加")
        val add = driver.current() as ScheduleAddAct
        driver.run(500)
        driver.click(add.binding.tvChoiceClass)
        AppTabKit.confirm(driver) // 一年级1班
        AppTabKit.pick(driver, add.binding.recyclerViewImg, AppTabKit.image("week1.jpg"))
        assertEquals(1, add.binding.recyclerViewImg.adapter!!.itemCount)  // one picture, no add tile
        driver.click(add.binding.btnEnter)
        assertTrue(AppTabKit.waitUntil(driver, 5000) { AppTabKit.finished(add) })
        // The add just created this row, so the lookup is not null.
        val first = imageOfClass1()!!
        assertEquals("week1.jpg", AppTabKit.get(first.removePrefix(System.getProperty("school.server"))))
        driver.run(1000)
        // The list shows the same stored URL as the server row.
        assertEquals(first, rows.data.first { it.class_id == 1 }.image)

        // 重新加载 opens the add screen for that timetable, which replaces its picture (PUT).
        driver.click("一年级1班")
        val again = driver.current() as ScheduleDetailsAct
        assertTrue(AppTabKit.waitUntil(driver, 3000) { again.scheduleId > 0 })
        driver.click(again.binding.btnReload)
        val edit = driver.current() as ScheduleAddAct
        // The edit screen opens already set to the timetable's class.
        assertEquals("一年级1班", edit.binding.tvClass.text.toString())
        AppTabKit.pick(driver, edit.binding.recyclerViewImg, AppTabKit.image("week2.jpg"))
        driver.click(edit.binding.btnEnter)
        assertTrue(AppTabKit.waitUntil(driver, 5000) { AppTabKit.finished(edit) })
        val second = imageOfClass1()!!
        assertEquals("week2.jpg", AppTabKit.get(second.removePrefix(System.getProperty("school.server"))))
        // Replacing updates the existing row instead of adding a second row for class 1.
        assertEquals(1, AppTabKit.rows("schedules").count { it.get("class_id").asInt == 1 })
        driver.run(1000)
        // The details screen that opened the edit screen has set RESULT_OK as its own result once
        // the replacement was saved.
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
    }
}
