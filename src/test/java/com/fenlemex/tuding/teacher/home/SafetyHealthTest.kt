/*
 * Drives the home screen's safety and health tabs from a tab card down to the dialogs and actions
 * of their list rows. Each test hosts a new HomeFrag and uses openHomeTab to tap a tab and then a
 * card. It then checks which ViewPager page the opened activity starts on. The first test checks
 * an alarm row's detail dialog and checks that its ding action adds a row to the school's stares
 * table. The second follows a class row's dialog into the student file activity and matches that
 * activity's extras against the school data.
 */
package com.fenlemex.tuding.teacher.home

import com.fenlemex.tuding.teacher.home.HomeTestSupport.host
import com.fenlemex.tuding.teacher.home.HomeTestSupport.lastToast
import com.fenlemex.tuding.teacher.home.HomeTestSupport.nextStarted
import com.fenlemex.tuding.teacher.home.HomeTestSupport.page
import com.fenlemex.tuding.teacher.home.HomeTestSupport.rowOf
import com.fenlemex.tuding.teacher.home.HomeTestSupport.school
import com.fenlemex.tuding.teacher.home.HomeTestSupport.text
import com.fenlemex.tuding.teacher.home.HomeTestSupport.until
import com.fenlemex.tuding.teacher.home.HomeTestSupport.views
import com.fenlemex.tuding.teacher.home.act.HealthLiveAct
import com.fenlemex.tuding.teacher.home.act.SafetyLiveAct
import com.fenlemex.tuding.teacher.home.frag.HealthLiveFrag
import com.fenlemex.tuding.teacher.home.frag.SafetyLiveFrag
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.J

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class, qualifiers = "w360dp-h2400dp")
class SafetyHealthTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own driver.
     */
    private val driver = AppDriver()

    /**
     * Runs HomeTestSupport.start before each test, so every test begins from the state it sets up.
     */
    @Before
    fun start() = HomeTestSupport.start()

    /**
     * Each click waits until driver.find returns the label, because the tab strip and the card
     * only exist once their views are built; clicking earlier would find nothing.
     */
    private fun openHomeTab(tab: String, card: String) {
        host(HomeFrag.newInstance())
        driver.until { driver.find(tab) != null }
        driver.click(tab)
        driver.until { driver.find(card) != null }
        driver.click(card)
    }

    @Test
    fun waterAlarmCardOpensItsTabClassStudentsAndDing() {
        // The card has to open SafetyLiveAct on page 1, not on the default page 0, so the card
        // chooses its own tab.
        openHomeTab("安全实况", "水域预警")
        val act = driver.current() as SafetyLiveAct
        assertEquals(1, act.binding.viewPager.currentItem)
        val frag = page(act.binding.viewPager, 1) as SafetyLiveFrag
        // Rows appear only after the data loads; at least one ivMore icon shows that a row is
        // bound.
        driver.until { views(frag.requireView(), R.id.ivMore).isNotEmpty() }
        assertEquals("防溺水报警", text(frag.binding.tvTypeTitle))
        // rowOf climbs from the icon to its list row, and the later lookups go through that row so
        // they all act on the same item.
        val row = rowOf(views(frag.requireView(), R.id.ivMore)[0])

        views(row, R.id.ivMore)[0].performClick()
        driver.until { driver.find("水域预警明细") != null }
        // rootView of the title is the dialog window's root, so the id lookups below search only
        // inside the dialog.
        val dialog = driver.find("水域预警明细")!!.rootView
        driver.until { views(dialog, R.id.tvContent).isNotEmpty() }
        // The content must be two lines, each with a label and a non-empty value.
        assertTrue(text(views(dialog, R.id.tvContent)[0]).matches(Regex("报警时间：.+\\n报警地点：.+")))
        assertTrue(text(views(dialog, R.id.tvParentName)[0]).startsWith("家长："))
        views(dialog, R.id.ivClose)[0].performClick()

        // The size is taken before the ding, so the wait below watches for growth and does not
        // depend on a fixed count.
        val stares = school().db.table("stares")
        val before = stares.size
        views(row, R.id.tvDing)[0].performClick()
        // Gives the confirmation dialog time to show before its button is clicked.
        driver.run(300)
        driver.click("立即叮一下")
        driver.until { stares.size > before }
        // last() is the row the ding appended; its class_id is turned back into a name and
        // compared with the class shown in the row.
        assertEquals(8, J.i(stares.last(), "stare_type"))
        assertEquals(text(views(row, R.id.tvClassName)[0]), school().className(J.i(stares.last(), "class_id")))
        // Lets the toast that follows the send be posted before it is read.
        driver.run(200)
        assertEquals("提醒已发送", lastToast())
    }

    @Test
    fun abnormalTemperatureClassStudentOpensTheStudentFile() {
        openHomeTab("健康实况", "体温异常")
        val act = driver.current() as HealthLiveAct
        assertEquals(0, act.binding.viewPager.currentItem)
        val frag = page(act.binding.viewPager, 0) as HealthLiveFrag
        // Children can be laid out before they are bound, so the wait also requires a class name
        // to be present.
        driver.until { frag.binding.recyclerView.childCount > 0 && views(frag.binding.recyclerView, R.id.tvClassName).isNotEmpty() }
        frag.binding.recyclerView.getChildAt(0).performClick()
        driver.until { driver.find("体温异常明细") != null }
        val dialog = driver.find("体温异常明细")!!.rootView
        driver.until { views(dialog, R.id.tvStudentName).isNotEmpty() }
        assertTrue(text(views(dialog, R.id.tvAskLeaveStatus)[0]).endsWith("℃"))
        val name = text(views(dialog, R.id.tvStudentName)[0])

        rowOf(views(dialog, R.id.tvStudentName)[0]).performClick()
        // !! fails the test when tapping the row started no activity.
        val file = nextStarted()!!
        assertEquals("com.fenlemex.tuding.teacher.app.act.StudentFileAct", file.component!!.className)
        val s = school()
        // The student is matched by the name shown in the dialog among account 1's students; first
        // throws when no one has that name, which fails the test.
        val student = s.studentsOf(s.account(1)).first { J.s(it, "truename") == name }
        assertEquals(J.i(student, "id"), file.getIntExtra("student_id", 0))
        assertEquals(J.i(student, "class_id"), file.getIntExtra("class_id", 0))
        assertEquals(1, file.getIntExtra("ding_type", 0))
    }
}
