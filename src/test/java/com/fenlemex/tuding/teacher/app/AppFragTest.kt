// Runs once AppFrag is in the build (it needs app2's AskLeaveAct, PushCardIssueAct, PushCardListAct, StudentFileAct,
// SchoolTripListAct): rename to AppFragTest.kt and drop AppFrag's line from build/not-built.txt.
package com.fenlemex.tuding.teacher.app

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenlemex.tuding.teacher.app.act.ClassFamilyAct
import com.fenlemex.tuding.teacher.app.act.ClassSosAct
import com.fenlemex.tuding.teacher.app.act.HomeWorkIssueAct
import com.fenlemex.tuding.teacher.app.act.LeaveSchoolAct
import com.fenlemex.tuding.teacher.app.act.ScheduleListAct
import com.fenlemex.tuding.teacher.app.act.SchoolNoticeIssueAct
import com.fenlemex.tuding.teacher.app.act.StudentNoticeIssueAct
import com.fenlemex.tuding.teacher.app.act.AskLeaveAct
import com.fenlemex.tuding.teacher.app.act.PushCardIssueAct
import com.fenlemex.tuding.teacher.app.act.PushCardListAct
import com.fenlemex.tuding.teacher.app.act.SchoolTripListAct
import com.fenlemex.tuding.teacher.app.act.StudentFileAct
import com.lzy.okgo.OkGo
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import com.jalteza.tuding.teacher.AppDriver
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Shows the apps tab inside a bare FragmentActivity, fed by the in-process server. The tests check
 * that each tile opens its screen, and that refreshes, a network error and a server refusal each
 * show the matching view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class AppFragTest {

    private val driver = AppDriver()

    private fun show(): AppFrag {
        // Login comes first, because the fragment starts loading its apps as soon as it is added.
        AppDriver.login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val frag = AppFrag.factory.create()
        // commitNow attaches the fragment synchronously, so its binding is ready as soon as this
        // returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        return frag
    }

    /** Taps the tile with the text; the screen it starts (not followed), or null. */
    private fun tap(text: String): String? {
        var v: View = driver.find(text) ?: throw AssertionError("no tile $text in ${driver.visibleTexts()}")
        // The text view itself may not be clickable, so the walk climbs through parents until one
        // is. If it passes the root without finding one, the cast fails with a ClassCastException.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        // nextStartedActivity removes the intent it returns, so each tap sees only what that tap
        // started. Null means no activity was started.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
    }

    @Test
    fun tilesFromTheServerOpenTheirScreens() {
        val frag = show()
        assertEquals(View.INVISIBLE, frag.binding.root.visibility)   // under the skeleton until apps arrive
        assertTrue(driver.waitFor("学校通知", 3000))
        val screens = linkedMapOf(
            "学校通知" to SchoolNoticeIssueAct::class.java, "课程表" to ScheduleListAct::class.java,
            "请假审批" to AskLeaveAct::class.java, "打卡" to PushCardIssueAct::class.java,
            "放学管理" to LeaveSchoolAct::class.java, "作业" to HomeWorkIssueAct::class.java,
            "学生档案" to StudentFileAct::class.java, "班级家长" to ClassFamilyAct::class.java,
            "班级SOS" to ClassSosAct::class.java, "设备消息" to StudentNoticeIssueAct::class.java,
            "集体出行" to SchoolTripListAct::class.java, "体育锻炼" to PushCardListAct::class.java)
        // Tiles are checked in map order, and the assertion message names the tile whose screen
        // differs.
        for ((text, screen) in screens) assertEquals(text, screen.name, tap(text))
        // The fence and rescue tiles are only required to be shown; they are not tapped.
        assertNotNull(driver.find("电子围栏"))
        assertNotNull(driver.find("走失救助"))
        for (soon in listOf("体质测试", "运动排行")) {
            // A tile that isn't available yet starts nothing and shows the 即将上线 toast instead.
            assertNull(tap(soon))
            assertEquals("即将上线", AppTabKit.toast())
        }
    }

    /**
     * On its first call, the interceptor puts the original client back, so only the next request
     * gets the canned code and body. That request never reaches the network.
     */
    private fun answerOnce(okgo: OkGo, client: OkHttpClient, code: Int, body: String) {
        okgo.setOkHttpClient(client.newBuilder().addInterceptor { chain ->
            okgo.setOkHttpClient(client)
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("-")
                .body(body.toResponseBody()).build()
        }.build())
    }

    @Test
    fun pullToRefreshRereadsTheAliasesAndFailedOrEmptyLoadsShowTheirViews() {
        val frag = show()
        assertTrue(driver.waitFor("运动排行", 3000))
        val apps = AppTabKit.db().table("apps")
        // Rows with these two aliases are taken out of the server's apps table, so a refresh has
        // to drop the 学校通知 tile and the sports list. The finally block puts them back even when an
        // assertion fails.
        val removed = apps.filter { it.get("alias").asString in setOf("teacher_sport", "teacher_school_issue_notice") }
        val okgo = OkGo.getInstance()
        val client = okgo.okHttpClient
        try {
            apps.removeAll(removed)
            assertTrue(frag.binding.refreshLayout.autoRefresh())
            // 学校通知 disappearing proves the list was read again. 课程表 staying shows that only the
            // removed aliases went away.
            assertTrue(AppTabKit.waitUntil(driver, 3000) { driver.find("学校通知") == null })
            assertFalse(frag.binding.rvSports.isShown)
            assertNotNull(driver.find("课程表"))
            // Lets the finished refresh settle before the next refresh starts.
            driver.run(1000)

            // The network answers 500 once: the tiles give way to the error view, whose tap reloads.
            answerOnce(okgo, client, 500, "")
            assertTrue(frag.binding.refreshLayout.autoRefresh())
            assertTrue(AppTabKit.waitUntil(driver, 3000) { driver.find("课程表") == null })
            // The aliases are restored before the error view is tapped, so the reload brings back
            // the full list, sports list included.
            apps.addAll(removed)
            driver.click("暂无数据")
            assertTrue(driver.waitFor("学校通知", 3000))
            assertTrue(frag.binding.rvSports.isShown)
            driver.run(1000)

            // A refusal (no list) shows the server's message and the empty view.
            answerOnce(okgo, client, 200, """{"status":1,"message":"暂无可用应用"}""")
            assertTrue(frag.binding.refreshLayout.autoRefresh())
            assertTrue(AppTabKit.waitUntil(driver, 3000) { driver.find("课程表") == null })
            assertEquals("暂无可用应用", AppTabKit.toast())
            assertNotNull(driver.find("暂无数据"))
        } finally {
            // OkGo's instance is shared across the process, so its original client has to be put
            // back whatever happened in the test. The removed rows are re-added only if they are
            // still missing.
            okgo.setOkHttpClient(client)
            if (!apps.containsAll(removed)) apps.addAll(removed)
        }
    }
}
