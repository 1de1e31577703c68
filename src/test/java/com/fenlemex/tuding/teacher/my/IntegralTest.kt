/*
 * Exercises the my tab's points intro, system notice and points screens against the test server.
 * It also binds WeChat by replaying WeChat's answer to the app. The paged screens must show ten
 * rows first, then the whole total after one load-more, ending on the no-more-data footer. After
 * each test, every open screen is closed and any WeChat binding is removed, so the next test
 * starts unbound.
 */
package com.fenlemex.tuding.teacher.my

import com.evrofen.widget.RefreshRecyclerView
import com.fenlemex.tuding.teacher.my.act.IntegralAct
import com.fenlemex.tuding.teacher.my.act.IntegralIntroduceAct
import com.fenlemex.tuding.teacher.my.act.SystemNoticeAct
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import core.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The paged lists of the my tab (system notices, point records) and the points' WeChat binding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class, instrumentedPackages = ["com.tencent.mm.opensdk"])
class IntegralTest {

    private val driver = AppDriver()

    /**
     * An empty unionid means no WeChat account is bound.
     */
    private fun unionid() = MyKit.data("user/info").asJsonObject.get("unionid").asString

    @After
    fun unbind() {
        MyKit.closeAll(driver)
        // Screens are closed first so none keeps waiting for a WeChat answer; unbinding only when
        // bound leaves the server in the state the next test expects.
        if (unionid().isNotEmpty()) MyKit.call("PUT", "user/wechat/unbind", "{}")
    }

    private fun pageThrough(list: RefreshRecyclerView, total: Int) {
        // For example, with a total of 12 the first load shows 10 rows and one load-more brings
        // the other 2.
        assertEquals(10, list.adapter.itemCount)
        list.refreshLayout.autoLoadMore()
        driver.run(2000)
        assertEquals(total, list.adapter.itemCount)
        assertNotNull(driver.find("没有更多数据了"))
    }

    @Test
    fun introduceShowsTheRulesOfTheComposeVersion() {
        AppDriver.login()
        driver.launch(IntegralIntroduceAct::class.java)
        driver.run(300)
        for (text in listOf(R.string.integral_section_first_title, R.string.integral_section_third_content, R.string.integral_see)) {
            assertNotNull(driver.find(driver.current()!!.getString(text)))
        }
    }

    @Test
    fun systemNoticesComeTenAPage() {
        AppDriver.login()
        val act = driver.launch(SystemNoticeAct::class.java)
        driver.run(1000)
        assertNotNull(driver.find("系统升级公告（第1期）"))
        // Twelve notices: ten on the first page and two on the second.
        pageThrough(act.findViewById(R.id.refresh_recycler_view), 12)
    }

    @Test
    fun pointsShowTheBalanceAndTheRecordsPageByPage() {
        AppDriver.login()
        val act = driver.launch(IntegralAct::class.java) as IntegralAct
        driver.run(1000)
        // The balance shown must equal the server's integral value written as plain digits.
        assertEquals(MyKit.data("user/integral").asInt.toString(), act.binding.tvIntegral.text.toString())
        assertNotNull(driver.find("积分 +5"))
        pageThrough(act.binding.refreshRecyclerView, 14)
    }

    @Test
    fun weChatIsBoundWhenItsCodeComesBack() {
        AppDriver.login()
        driver.launch(IntegralAct::class.java)
        driver.run(1000)
        // Not bound yet: the button asks WeChat for an authorization, and WeChat is not installed.
        driver.click("积分说明")
        // WeChat is absent, so the request stops at this toast and the answers are replayed below.
        assertEquals("未安装微信", MyKit.lastToast())

        MyKit.wechatAnswers(driver, null)
        assertEquals("微信授权失败", MyKit.lastToast())
        // A refused authorization leaves the account unbound.
        assertEquals("", unionid())

        MyKit.wechatAnswers(driver, "code-from-wechat")
        assertEquals("绑定成功", MyKit.lastToast())
        // Only a returned code leads to a binding, after which the points screen stays on top.
        assertTrue(unionid().startsWith("wx"))
        assertTrue(driver.current() is IntegralAct)
    }
}
