/*
 * Tests HomeFrag's header and its related behaviour. This covers the school name, the student,
 * online and offline counts, the tabs chosen by the school's device_type, the map button, the
 * options on the ding screen, and the error state with tap-to-reload. openHome hosts a fresh
 * fragment and gives it 1500 ms of app time to load. Setting changes go through withSetting and
 * forced server failures through failing, and both undo their change when their block ends.
 */
package com.fenlemex.tuding.teacher.home

import app.common.FeatureSwitch
import com.fenlemex.tuding.teacher.home.HomeTestSupport.failing
import com.fenlemex.tuding.teacher.home.HomeTestSupport.host
import com.fenlemex.tuding.teacher.home.HomeTestSupport.nextStarted
import com.fenlemex.tuding.teacher.home.HomeTestSupport.school
import com.fenlemex.tuding.teacher.home.HomeTestSupport.views
import com.fenlemex.tuding.teacher.home.HomeTestSupport.withSetting
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.J

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class, qualifiers = "w360dp-h2400dp")
class HomeFragTest {

    private val driver = AppDriver()

    @Before
    fun start() = HomeTestSupport.start()

    private fun openHome(): HomeFrag {
        val frag = HomeFrag.newInstance()
        host(frag)
        driver.run(1500)
        return frag
    }

    /**
     * Reads the pager adapter's page titles in order.
     */
    private fun tabTitles(frag: HomeFrag): List<String> {
        val adapter = frag.binding.viewPager.adapter!!
        return (0 until adapter.count).map { adapter.getPageTitle(it).toString() }
    }

    @Test
    fun headerCountsTabsRefreshAndMapButton() {
        val frag = openHome()
        assertNotNull(driver.find("阳光实验小学"))
        // The counts add up: 24 students = 15 online + 9 offline.
        assertEquals("24", frag.binding.tvStudentCount.text.toString())
        assertEquals("15", frag.binding.tvOnLineCount.text.toString())
        assertEquals("9", frag.binding.tvOffLineCount.text.toString())
        assertEquals(listOf("考勤实况", "安全实况", "健康实况"), tabTitles(frag))
        // FeatureSwitch holds the device type loaded with the school info.
        assertEquals(1, FeatureSwitch.getDeviceType())

        // A watch goes offline; pulling to refresh shows the new counts.
        val s = school()
        // Picks an online student so that setting the device offline moves exactly one student
        // between the counts.
        val student = s.studentsOf(s.account(1)).first { J.i(s.device(it), "is_online") == 1 }
        withSetting(s.device(student), "is_online", 0) {
            frag.binding.refreshLayout.autoRefresh()
            driver.run(2000)
            // After the refresh one student has moved: 15 − 1 = 14 online and 9 + 1 = 10 offline.
            assertEquals("14", frag.binding.tvOnLineCount.text.toString())
            assertEquals("10", frag.binding.tvOffLineCount.text.toString())
        }

        frag.binding.tvAggregateMap.performClick()
        // The map button starts an activity outside this build, which is why only the started
        // intent's class name is checked.
        assertEquals("com.fenlemex.tuding.teacher.map.act.AggregationMapAct", nextStarted()!!.component!!.className)
    }

    @Test
    fun schoolWithoutHealthDevicesHasNoHealthTabOrHealthDings() {
        // With device_type 2 the health tab is dropped and the ding screen offers no health or
        // temperature options.
        withSetting(school().school(), "device_type", 2) {
            val frag = openHome()
            assertEquals(listOf("考勤实况", "安全实况"), tabTitles(frag))
            assertEquals(2, FeatureSwitch.getDeviceType())
            // layoutSearch opens the ding screen, whose options are listed by text.
            frag.binding.layoutSearch.performClick()
            driver.run(500)
            assertNotNull(driver.find("盯考勤"))
            assertNotNull(driver.find("盯安全"))
            assertNull(driver.find("盯测温"))
            assertNull(driver.find("盯健康"))
        }
    }

    @Test
    fun serverErrorShowsTheErrorStateAndATapReloads() {
        // school/info answers 500 only while openHome runs. failing restores the client
        // afterwards, so the reload tapped below reaches the real server.
        val frag = failing("school/info") { openHome() }
        assertNull(driver.find("阳光实验小学"))
        val error = views(frag.requireView(), R.id.layoutEmpty).single()
        assertTrue(error.isShown)
        // The error toast starts with "参数错误".
        assertTrue(HomeTestSupport.lastToast()!!.startsWith("参数错误"))

        // Tapping the error layout reloads, and on success the layout hides and the header fills
        // in.
        error.performClick()
        driver.run(1500)
        assertNotNull(driver.find("阳光实验小学"))
        assertTrue(!error.isShown)
        assertEquals("24", frag.binding.tvStudentCount.text.toString())
    }
}
