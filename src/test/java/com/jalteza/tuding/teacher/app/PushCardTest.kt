/*
 * Tests punch cards against the school server. The cases are issuing a card from the list screen,
 * refusing an empty title, paging the list, and the details screen with its day rows, per-day
 * student tabs and one student's own records. A login before each test gives every screen a
 * session. Pickers are confirmed without being turned, so the expected class, dates and frequency
 * are the first choices they offer.
 */
package com.jalteza.tuding.teacher.app

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenlemex.tuding.teacher.app.act.PushCardDetailsAct
import com.fenlemex.tuding.teacher.app.act.PushCardIssueAct
import com.fenlemex.tuding.teacher.app.act.PushCardListAct
import com.fenlemex.tuding.teacher.app.act.PushCardStudentDetailsAct
import com.fenlemex.tuding.teacher.app.bean.InnerDetails
import com.fenlemex.tuding.teacher.app.bean.PushCardRecord
import com.fenlemex.tuding.teacher.app.bean.StudentSkipRecord
import com.fenlemex.tuding.teacher.app.databinding.AppItemPushCardDetailsBinding
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import com.jalteza.tuding.teacher.app.AppsTabSteps.await
import com.jalteza.tuding.teacher.app.AppsTabSteps.loadMore
import com.jalteza.tuding.teacher.app.AppsTabSteps.rows
import com.jalteza.tuding.teacher.app.AppsTabSteps.textView
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Punch cards: issuing one from the list, the list's pages, a card's days and a student's records. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class PushCardTest {

    private val driver = AppDriver()

    @Before
    fun login() {
        AppDriver.login()
    }

    @Test
    fun issueFromTheListAddsTheCardToIt() {
        val list = driver.launch(PushCardListAct::class.java) as PushCardListAct
        driver.run(300)
        driver.click("发布打卡")
        val issue = driver.current() as PushCardIssueAct
        // Opening the issue screen from the list passes push_card_type 2 in its intent.
        assertEquals(2, issue.intent.getIntExtra("push_card_type", 0))

        driver.type(R.id.et_title, "寒假跳绳打卡")
        driver.type(R.id.et_content, "每天跳绳两百下")
        driver.click("选择班级")
        // The class picker only appears once classes arrive from the server, so the test waits for
        // its cancel button before confirming.
        await(driver) { driver.find("取消") != null }
        driver.click("确定")
        // The frequency, start date and end date pickers are each confirmed unchanged, which gives
        // the first frequency and today's date.
        driver.click("打卡频次")
        driver.click("确定")
        driver.click("开始日期")
        driver.click("确定")
        driver.click("结束日期")
        driver.click("确定")
        // LocalDate.toString gives yyyy-MM-dd, the form the two date fields show.
        val today = LocalDate.now().toString()
        assertEquals(today, issue.binding.tvStartTime.text.toString())
        assertEquals(today, issue.binding.tvEndTime.text.toString())
        driver.click(issue.binding.btnIssue)
        await(driver) { issue.isFinishing }

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        assertTrue(issue.isFinishing)
        // Back on the list, the new card should come first. The wait covers the reload's round
        // trip to the server.
        await(driver) { rows<PushCardRecord>(list.binding.rvHistory).firstOrNull()?.title == "寒假跳绳打卡" }
        val first = rows<PushCardRecord>(list.binding.rvHistory)[0]
        assertEquals("寒假跳绳打卡", first.title)
        assertEquals("一年级1班", first.class_truename)
        // week_days 3 is what confirming the frequency picker unchanged produces.
        assertEquals(3, first.week_days)
    }

    @Test
    fun anEmptyTitleIsRefused() {
        val issue = driver.launch(PushCardIssueAct::class.java) as PushCardIssueAct
        driver.run(500)
        driver.type(R.id.et_content, "内容")
        driver.click(issue.binding.btnIssue)
        // The empty title is caught with a toast, and the screen stays open.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        assertFalse(issue.isFinishing)
    }

    @Test
    fun theListLoadsItsSecondPage() {
        val list = driver.launch(PushCardListAct::class.java) as PushCardListAct
        await(driver) { rows<PushCardRecord>(list.binding.rvHistory).isNotEmpty() }
        driver.run(300)
        // The first page holds ten cards; loadMore then asks for the next page.
        assertEquals(10, rows<PushCardRecord>(list.binding.rvHistory).size)
        loadMore(driver, list.binding.rvHistory)
        assertTrue(rows<PushCardRecord>(list.binding.rvHistory).size > 10)
    }

    @Test
    fun detailsShowDaysTabsAndAStudentsRecords() {
        val app = RuntimeEnvironment.getApplication()
        val details = driver.launch(Intent(app, PushCardDetailsAct::class.java).putExtra("push_card_id", 1)) as PushCardDetailsAct
        // The adapter is only set once the card's details arrive, so its presence marks the end of
        // the load.
        await(driver) { details.binding.rvRecord.adapter != null }
        driver.run(300)
        val days = (details.binding.rvRecord.adapter as BaseQuickAdapter<*, *>).data.map { it as InnerDetails }
        assertEquals(7, days.size)
        assertEquals(LocalDate.now().toString(), days[0].day)
        val row = details.binding.rvRecord.findViewHolderForAdapterPosition(0)!!.itemView
        val rowBinding = AppItemPushCardDetailsBinding.bind(row)
        // Only the first day row starts expanded.
        assertTrue(rowBinding.expandLayout.isExpanded)
        assertFalse(AppItemPushCardDetailsBinding.bind(details.binding.rvRecord.findViewHolderForAdapterPosition(1)!!.itemView).expandLayout.isExpanded)
        // The proportion reads skipped over total; for example, 3 skipped of 40 students shows
        // "3/40".
        assertEquals("${days[0].skip_student.size}/${days[0].student_total}", rowBinding.tvProportion.text.toString())

        // The 未打卡 tab lists the students who did not skip that day; 已打卡 brings the others back.
        driver.click(textView(row, "未打卡 (${days[0].not_skip_student.size})")!!)
        // The adapter is read once. Both tabs swap their data into this same adapter, so its data
        // can be compared after each click.
        val students = rowBinding.rvStudent.adapter as BaseQuickAdapter<*, *>
        assertEquals(days[0].not_skip_student, students.data)
        driver.click(textView(row, "已打卡")!!)
        assertEquals(days[0].skip_student, students.data)

        val student = days[0].skip_student[0]
        // A student's row text starts with the name and a full-width parenthesis; tapping it opens
        // that student's records.
        driver.click(textView(row, student.truename + "（")!!)
        val studentAct = driver.current() as PushCardStudentDetailsAct
        await(driver) { studentAct.binding.rvSkipRecord.adapter != null }
        val records = (studentAct.binding.rvSkipRecord.adapter as BaseQuickAdapter<*, *>).data.map { it as StudentSkipRecord }
        // The count shown for the student equals the sum of actual_skip_num over every record on
        // the student's screen.
        assertEquals(student.count, records.sumOf { it.actual_skip_num })
    }
}
