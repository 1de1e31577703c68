/*
 * Drives the homework screens through AppDriver under Robolectric. The first test issues a
 * homework with one picture, reads back the server's "homework" rows, and follows the new homework
 * into the list and details screens. The second test checks that the list loads a second page on
 * demand. Each test logs in first. An uploaded file is fetched by removing the school.server
 * prefix from its stored URL and passing the remaining path to AppTabKit.get.
 */
package com.fenlemex.tuding.teacher.app

import com.fenlemex.tuding.teacher.app.act.HomeWorkDetailsAct
import com.fenlemex.tuding.teacher.app.act.HomeWorkIssueAct
import com.fenlemex.tuding.teacher.app.act.HomeWorkListAct
import com.google.gson.JsonParser
import com.jalteza.tuding.teacher.AppDriver
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class HomeWorkTest {

    private val driver = AppDriver()

    @Test
    fun homeworkWithAnImageIsListedAndItsDetailsShowTheImageAndReaders() {
        AppDriver.login()
        // Granted before the picker is used, because without it a tap on the grid first shows the
        // permission reasons (see SchoolNoticeIssueTest).
        AppTabKit.grantPictures()
        val act = driver.launch(HomeWorkIssueAct::class.java) as HomeWorkIssueAct
        // Gives the new screen 500 ms of app time before the test fills it in.
        driver.run(500)
        val b = act.binding
        // Title and content first, the class last: picking the class must re-check the button.
        driver.type(b.etTitle.id, "数学作业：口算练习")
        driver.type(b.etContent.id, "完成口算卡第3页")
        driver.click(b.tvChoiceClass)
        AppTabKit.confirm(driver) // 一年级1班
        AppTabKit.pick(driver, b.recyclerView, AppTabKit.image("hw.jpg"))
        driver.click(b.btnIssue)
        // Issuing closes the screen, and this waits up to 5000 ms of app time for that.
        assertTrue(AppTabKit.waitUntil(driver, 5000) { AppTabKit.finished(act) })
        assertEquals("发布成功", AppTabKit.toast())
        val row = AppTabKit.rows("homework").last()
        assertEquals(1, row.get("class_id").asInt)
        // The fetched body equals the name passed to AppTabKit.image, which is how the test tells
        // which picture was uploaded.
        assertEquals("hw.jpg", AppTabKit.get(row.get("medias").asString.removePrefix(System.getProperty("school.server"))))

        driver.launch(HomeWorkListAct::class.java)
        assertTrue(driver.waitFor("数学作业：口算练习", 3000))
        driver.click("数学作业：口算练习")
        val details = driver.current() as HomeWorkDetailsAct
        assertTrue(driver.waitFor("完成口算卡第3页", 3000))
        assertEquals(1, details.binding.recyclerViewImg.adapter!!.itemCount)
        assertTrue(driver.find("已读 0") != null)
        driver.click("未读 6")                                     // nobody of the class's six has read it yet
        assertEquals(6, details.binding.recyclerViewRead.adapter!!.itemCount)
    }

    @Test
    fun theListLoadsMoreRowsPageByPage() {
        AppDriver.login()
        // The total is read from the server's first page before the list screen opens, so it is
        // the count the screen should reach.
        val total = JsonParser.parseString(AppTabKit.get("homeworks?page=1")).asJsonObject
            .getAsJsonObject("data").get("total").asInt
        // More than 10 rows are needed so that a second page exists to load.
        assertTrue(total > 10)
        val list = driver.launch(HomeWorkListAct::class.java) as HomeWorkListAct
        val rows = list.binding.refreshRecyclerView
        // The first page fills the list with exactly 10 rows.
        assertTrue(AppTabKit.waitUntil(driver, 3000) { rows.adapter!!.itemCount == 10 })
        // autoLoadMore returns true only when it started a load.
        assertTrue(rows.refreshLayout.autoLoadMore())
        assertTrue(AppTabKit.waitUntil(driver, 3000) { rows.adapter!!.itemCount == total })
    }
}
