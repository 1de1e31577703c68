/*
 * Checks the home tab's attendance statistics and the live details screen. The cases are the late
 * section's counts and its call-parent dialog, the effect of rule_type on the cards, the
 * no-school-today message, and the reminder records written by the ding action. Each test starts
 * with HomeTestSupport.start, hosts HomeFrag or StatisticsFrag in a plain activity, and finds
 * views by id through views, rowOf, text and number. School settings change only inside
 * withSetting, which puts the old value back after its block. Results are compared with the
 * server's own tables through school(). The 2400dp-tall screen lets each RecyclerView lay out more
 * of its rows.
 */
package com.fenlemex.tuding.teacher.home

import android.content.Intent
import android.view.View
import com.evrofen.lib.view.ExpandableLayout
import com.fenlemex.tuding.teacher.home.act.AttendanceDetailsAct
import com.fenlemex.tuding.teacher.home.frag.AttendanceLiveFrag
import com.fenlemex.tuding.teacher.home.frag.StatisticsFrag
import com.fenlemex.tuding.teacher.home.HomeTestSupport.host
import com.fenlemex.tuding.teacher.home.HomeTestSupport.lastToast
import com.fenlemex.tuding.teacher.home.HomeTestSupport.nextStarted
import com.fenlemex.tuding.teacher.home.HomeTestSupport.number
import com.fenlemex.tuding.teacher.home.HomeTestSupport.page
import com.fenlemex.tuding.teacher.home.HomeTestSupport.rowOf
import com.fenlemex.tuding.teacher.home.HomeTestSupport.school
import com.fenlemex.tuding.teacher.home.HomeTestSupport.text
import com.fenlemex.tuding.teacher.home.HomeTestSupport.until
import com.fenlemex.tuding.teacher.home.HomeTestSupport.views
import com.fenlemex.tuding.teacher.home.HomeTestSupport.withSetting
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.J
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class, qualifiers = "w360dp-h2400dp")
class AttendanceLiveTest {

    private val driver = AppDriver()

    @Before
    fun start() = HomeTestSupport.start()

    /**
     * Returns only when the pager has its adapter and the first statistics card is laid out, so
     * callers can read or click the card right away.
     */
    private fun openHome(): HomeFrag {
        val frag = HomeFrag.newInstance()
        host(frag)
        driver.until { frag.binding.viewPager.adapter != null && statistics(frag) != null }
        return frag
    }

    /** The first statistics card of the home tab's attendance page. */
    private fun statistics(frag: HomeFrag): View? =
        (page(frag.binding.viewPager, 0) as StatisticsFrag).binding.recyclerView.getChildAt(0)

    /** The section card of a live tab titled [title]. */
    private fun section(frag: AttendanceLiveFrag, title: String): View {
        // Sections fill in after loading, so this waits until a title matching title is on screen.
        driver.until { views(frag.requireView(), R.id.tvTypeTitle).any { text(it) == title } }
        // rowOf climbs from the title to the list row that holds the whole section card.
        return rowOf(views(frag.requireView(), R.id.tvTypeTitle).first { text(it) == title })
    }

    @Test
    fun lateCardOpensTheLateTabWithClassesStudentsAndCallParent() {
        openHome()
        // Clicking the late card opens the details screen on its late tab, which is page 1.
        driver.click("迟到")
        driver.run(1500)
        val details = driver.current() as AttendanceDetailsAct
        assertEquals(1, details.binding.viewPager.currentItem)
        val card = section(page(details.binding.viewPager, 1) as AttendanceLiveFrag, "迟到")
        // The section's morning count is the sum of its classes' morning counts.
        assertEquals(number(views(card, R.id.tvAMCount)[0]), views(card, R.id.tvArriveAMNum).sumOf { number(it) })

        // tvExpand toggles the section's ExpandableLayout of classes.
        val expand = views(card, R.id.tvExpand)[0]
        val classes = views(card, R.id.expandLayout)[0] as ExpandableLayout
        // The section starts expanded, so the first click collapses it and the label changes to
        // "展开".
        expand.performClick()
        assertEquals("展开", text(expand))
        assertFalse(classes.isExpanded)
        expand.performClick()
        assertEquals("收起", text(expand))
        assertTrue(classes.isExpanded)

        // The row of the first class in the section; its ivMore opens the late students dialog.
        val row = rowOf(views(card, R.id.ivMore)[0])
        views(row, R.id.ivMore)[0].performClick()
        driver.until { driver.find("迟到学生明细") != null }
        // The root view of the found title is the dialog's window, which scopes the view lookups
        // below.
        val dialog = driver.find("迟到学生明细")!!.rootView
        driver.until { views(dialog, R.id.tvStudentName).isNotEmpty() }
        assertEquals(text(views(row, R.id.tvClassName)[0]), text(views(dialog, R.id.tvClassName)[0]))
        val name = text(views(dialog, R.id.tvStudentName)[0])
        // Each entry starts with 上午 or 下午, then a four-digit year.
        assertTrue(text(views(dialog, R.id.tvContent)[0]).matches(Regex("(上午|下午)：\\d{4}年.*")))

        driver.click(views(dialog, R.id.tvContactParent)[0])
        // The confirm dialog shows the parent's number with the middle digits masked.
        val masked = driver.find("****")!!.text.toString()
        driver.find("立即拨打")!!.performClick()
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        val s = school()
        // The student is found by the shown name among account 1's students, then the parent's
        // mobile number is read.
        val student = s.studentsOf(s.account(1)).first { J.s(it, "truename") == name }
        val mobile = J.s(s.parent(student), "mobile")
        assertEquals("tel:$mobile", dial.dataString)
        // The mask keeps the first three and the last characters from the eighth on; for example,
        // 13812345678 becomes 138****5678.
        assertEquals(mobile.take(3) + "****" + mobile.drop(7), masked)
    }

    @Test
    fun ruleTypeOneSplitsMorningAndAfternoonOtherRulesCountTheDay() {
        // Under the default rule the card shows an afternoon count.
        val halfDay = statistics(openHome())!!
        assertTrue(views(halfDay, R.id.tvPMCount)[0].isShown)

        // With rule_type set to 2, the card hides the afternoon count and shows one count for the
        // day.
        withSetting(school().rule(), "rule_type", 2) {
            val arriveCard = statistics(openHome())!!
            assertFalse(views(arriveCard, R.id.tvPMCount)[0].isShown)
            // The card's day count, which the details section must match.
            val arrived = number(views(arriveCard, R.id.tvAMCount)[0])
            arriveCard.performClick()
            driver.run(1500)
            val details = driver.current() as AttendanceDetailsAct
            val card = section(page(details.binding.viewPager, 0) as AttendanceLiveFrag, "已到校")
            // Under this rule the section has no morning count, only a single total and per-class
            // counts.
            assertTrue(views(card, R.id.tvAMCount).isEmpty())
            assertEquals(arrived, number(views(card, R.id.tvCount)[0]))
            assertEquals(arrived, views(card, R.id.tvArriveAMNum).sumOf { number(it) })
            assertTrue(text(views(card, R.id.tvArriveAMNum)[0]).startsWith("已到校"))
        }
    }

    @Test
    fun noSchoolTodaySaysSo() {
        // java.time numbers weekdays from 1 (Monday) to 7 (Sunday).
        val today = LocalDate.now().dayOfWeek.value
        // school_days lists every day except today; on a Wednesday (3), for example, it is
        // "1,2,4,5,6,7".
        withSetting(school().rule(), "school_days", (1..7).filter { it != today }.joinToString(",")) {
            host(StatisticsFrag.newInstance(0))
            driver.run(1000)
            assertNotNull(driver.find("今天不上学哦~"))
        }
    }

    @Test
    fun dingRecordsTheStareForTheChosenReceivers() {
        // The details screen is launched directly with the extras it reads, and page 0 then has a
        // 未到校 section.
        val intent = Intent(RuntimeEnvironment.getApplication(), AttendanceDetailsAct::class.java)
            .putExtra("type", 2).putExtra("rule_type", 1)
        val details = driver.launch(intent) as AttendanceDetailsAct
        driver.run(1500)
        val card = section(page(details.binding.viewPager, 0) as AttendanceLiveFrag, "未到校")
        val row = rowOf(views(card, R.id.layoutDing)[0])
        val s = school()
        // The class id is found by matching the row's class name against the truename field of
        // account 1's classes.
        val classId = J.i(s.classesOf(s.account(1)).first { J.s(it, "truename") == text(views(row, R.id.tvClassName)[0]) }, "id")
        val classSize = s.studentsOf(classId).size
        val stares = s.db.table("stares")

        // Opens the ding dialog on the row, picks option if one is given, and sends the reminder.
        // It then checks the toast, the closed dialog and the single new stares record, and
        // returns that record's teacher receiver ids and its count of parent receivers.
        fun ding(option: String?): Pair<List<Int>, Int> {
            val before = stares.size
            views(row, R.id.layoutDing)[0].performClick()
            driver.run(300)
            if (option != null) driver.click(option)
            driver.click("立即叮一下")
            // Waits for the server to record the new stare before reading it.
            driver.until { stares.size > before }
            driver.run(200)
            assertEquals("提醒已发送", lastToast())
            assertNull(driver.find("立即叮一下"))
            assertEquals(before + 1, stares.size)
            val stare = stares.last()
            assertEquals(classId, J.i(stare, "class_id"))
            assertEquals(2, J.i(stare, "stare_type"))
            val receivers = J.arr(stare, "receivers").map { it.asJsonObject }
            return receivers.filter { J.s(it, "type") == "teacher" }.map { J.i(it, "id") } to
                receivers.count { J.s(it, "type") == "parent" }
        }

        // Head teacher (the teacher herself here) and the parents of the absent students only.
        val (teachers, parents) = ding(null)
        assertEquals(emptyList<Int>(), teachers)
        // At least one parent was reminded and fewer than the whole class, so only the parents of
        // absent students are included.
        assertTrue(parents in 1 until classSize)
        // Every teacher and parent of the class.
        val (allTeachers, allParents) = ding("全班老师和全体家长")
        assertEquals(listOf(5), allTeachers)
        // With the whole-class option, every student's parent is a receiver.
        assertEquals(classSize, allParents)
    }
}
