/*
 * Opens the points rules screen and checks its title, three question-and-answer pairs and the
 * rules button. With WeChat not installed, the button only shows a toast. Back finishes the
 * activity.
 */
package com.fenlemex.tuding.teacher.my.compose

import com.fenlemex.tuding.teacher.my.act.IntegralIntroduceComposeAct
import com.jalteza.tuding.teacher.AppDriver
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
// The WeChat SDK's old bytecode passes the verifier once Robolectric has rewritten it.
@Config(application = AppContext::class, instrumentedPackages = ["com.tencent.mm.opensdk"])
class IntegralIntroduceComposeActTest {

    @Test
    fun showsTheRulesAndTheButtonAsksForWechatAndBackCloses() {
        val driver = AppDriver()
        val act = driver.launch(IntegralIntroduceComposeAct::class.java)
        driver.run(300)
        val texts = ComposeTree.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("积分说明",
            "如何获得积分", "每日登录、发布通知和作业可获得积分。",
            "积分有什么用", "积分可用于兑换学校提供的服务。",
            "积分有效期", "积分有效期为一年，过期自动清零。", "查看积分规则")))

        ComposeTree.click("查看积分规则")
        driver.run(100)
        // The screen is opened without logging in, and the button still tries WeChat authorization
        // first, which fails here with the not-installed toast.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())

        ComposeTree.click("返回")
        driver.run(100)
        assertTrue(act.isFinishing)
    }
}
