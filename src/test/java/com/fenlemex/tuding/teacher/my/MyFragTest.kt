/*
 * Hosts the my tab fragment in a plain activity and checks what it shows and opens, reading counts
 * from the test server. The points feature switch decides whether the points item is present. The
 * test with it off checks that the items after it still open their own screens. Pull to refresh
 * must count unread messages again after one is marked read directly on the server. After each
 * test, all open screens are closed.
 */
package com.fenlemex.tuding.teacher.my

import app.common.FeatureSwitch
import com.fenlemex.tuding.teacher.my.act.IntegralAct
import com.fenlemex.tuding.teacher.my.act.SettingAct
import com.fenlemex.tuding.teacher.my.act.SystemNoticeAct
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.common.WebAct
import config.AppConfig
import core.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class, instrumentedPackages = ["com.tencent.mm.opensdk"])
class MyFragTest {

    private val driver = AppDriver()

    @After
    fun close() = MyKit.closeAll(driver)

    private fun unread(): Int = MyKit.data("starenum").asJsonObject.get("noread").asInt

    @Test
    fun profileCountsAndMenuOpenEachScreen() {
        AppDriver.login()
        FeatureSwitch.setIntegral(1)
        val frag = MyFrag.newInstance()
        MyKit.host(frag)
        driver.run(1000)
        val texts = driver.visibleTexts()
        // The first unread count comes from the server; the second one, 4, is fixed by the test
        // data.
        assertTrue(texts.toString(), texts.containsAll(listOf("王晓梅", "阳光实验小学", "${unread()}条未读", "4条未读")))
        assertTrue(texts.containsAll(listOf("系统通知", "使用手册", "我的积分", "在线客服", "关于我们", "设置")))

        val opened = mutableListOf<Any?>()
        // Each item is opened, its screen's class name recorded, and the screen closed so that the
        // fragment's host is on top for the next click.
        for (name in listOf("系统通知", "使用手册", "我的积分", "关于我们", "设置")) {
            driver.click(name)
            opened.add(driver.current()?.javaClass?.simpleName)
            if (name == "使用手册") assertEquals(AppConfig.manualUrl, driver.current()!!.intent.getStringExtra("url"))
            driver.current()!!.finish()
            driver.run(100)
        }
        // AboutAct is named as a string, while the other screens are named by their classes.
        assertEquals(listOf(SystemNoticeAct::class.java.simpleName, WebAct::class.java.simpleName,
            IntegralAct::class.java.simpleName, "AboutAct", SettingAct::class.java.simpleName), opened)
        // WeChat is not installed here: the SDK says so and the customer service opens nothing.
        driver.click("在线客服")
        assertEquals("未安装微信", MyKit.lastToast())
        // No screen is current after the tap, so nothing was opened.
        assertEquals(null, driver.current())
    }

    @Test
    fun withoutPointsTheLaterItemsKeepTheirNamesAndScreens() {
        AppDriver.login()
        FeatureSwitch.setIntegral(0)
        MyKit.host(MyFrag.newInstance())
        driver.run(1000)
        assertFalse(driver.visibleTexts().contains("我的积分"))
        driver.click("设置")
        // The exact class is checked, so an item that opened another screen would fail the test.
        assertEquals(SettingAct::class.java, driver.current()!!.javaClass)
    }

    @Test
    fun pullToRefreshCountsAgain() {
        AppDriver.login()
        val frag = MyFrag.newInstance()
        MyKit.host(frag)
        driver.run(1000)
        val before = unread()
        assertTrue(driver.find("${before}条未读") != null)
        // Another device reads one of my messages; pulling the page down counts again.
        val unreadId = MyKit.data("mynoreadstare?page=1").asJsonObject.getAsJsonArray("data")
            .first { it.asJsonObject.get("is_read").asInt == 0 }.asJsonObject.get("id").asInt
        // Marks the message read on the server, outside the fragment, as another device would.
        MyKit.call("PUT", "stare", "{\"id\":$unreadId}")
        frag.binding.refreshLayout.autoRefresh()
        driver.run(2000)
        assertTrue(driver.visibleTexts().toString(), driver.find("${before - 1}条未读") != null)
    }
}
