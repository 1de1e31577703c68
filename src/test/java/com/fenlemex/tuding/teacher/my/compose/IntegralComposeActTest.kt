package com.fenlemex.tuding.teacher.my.compose

import com.fenlemex.tuding.teacher.my.act.IntegralComposeAct
import com.jalteza.tuding.teacher.AppDriver
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import wechat.EventRegistry

@RunWith(RobolectricTestRunner::class)
// The WeChat SDK's old bytecode passes the verifier once Robolectric has rewritten it.
@Config(application = AppContext::class, instrumentedPackages = ["com.tencent.mm.opensdk"])
class IntegralComposeActTest {

    private fun toastShows(driver: AppDriver, text: String): Boolean {
        for (i in 0 until 30) {
            if (ShadowToast.getTextOfLatestToast() == text) return true
            driver.run(100)
        }
        return false
    }

    @Test
    fun pointsButtonAsksForWechatUntilBoundAndTheCodeIsBoundThroughTheServer() {
        AppDriver.login()
        val driver = AppDriver()
        val act = driver.launch(IntegralComposeAct::class.java) as IntegralComposeAct
        driver.run(300)
        assertTrue(ComposeTree.texts().toString(), ComposeTree.texts().containsAll(listOf("我的积分", "暂无积分记录", "查看积分规则")))

        // Not bound: the button asks WeChat for authorization, which is not installed here.
        ComposeTree.click("查看积分规则")
        driver.run(100)
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())

        // WeChat's answer: no code is refused here, a code is bound through the server.
        EventRegistry.postWxCode(null)
        driver.run(100)
        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast())
        EventRegistry.postWxCode("wx-code-1")
        assertTrue(toastShows(driver, "绑定成功"))
        // The server refuses a second binding with its message.
        EventRegistry.postWxCode("wx-code-2")
        assertTrue(toastShows(driver, "已绑定微信，请先解绑"))

        ComposeTree.click("返回")
        driver.run(100)
        assertTrue(act.isFinishing)

        // Opened again once bound, the screen reads the binding from the server and the button
        // opens the points mini program instead, with no authorization prompt.
        driver.launch(IntegralComposeAct::class.java)
        driver.run(300)
        val toasts = ShadowToast.shownToastCount()
        ComposeTree.click("查看积分规则")
        driver.run(100)
        assertEquals(toasts, ShadowToast.shownToastCount())
    }
}
