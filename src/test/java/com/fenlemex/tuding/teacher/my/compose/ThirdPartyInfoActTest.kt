/*
 * Checks the third-party SDK sharing screen: its cards show the SDK, company, purpose and a link.
 * Tapping the link opens a confirm prompt. Cancel closes the prompt without starting anything,
 * while confirm closes it and sends an ACTION_VIEW intent for the privacy URL. The main looper is
 * advanced by hand, so the started intent stays queued for the test to read.
 */
package com.fenlemex.tuding.teacher.my.compose

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.fenlemex.tuding.teacher.my.act.ThirdPartyInfoAct
import com.jalteza.tuding.teacher.AppDriver
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class ThirdPartyInfoActTest {

    /** Lets the screen recompose without AppDriver.run, which would take the started browser. */
    private fun settle() {
        // This advances 10 × 50 = 500 ms on the main looper only. Unlike AppDriver.run, it never
        // calls follow(), which would take and print the browser intent.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    @Test
    fun showsTheSdkCardsAndALinkOpensTheBrowserOnlyAfterConfirming() {
        val app = RuntimeEnvironment.getApplication()
        AppDriver().launch(ThirdPartyInfoAct::class.java)
        settle()
        val texts = ComposeTree.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("第三方信息共享清单", "极光推送SDK", "第三方公司名称：",
            "深圳市和讯华谷信息技术有限公司", "消息推送服务", "第三方隐私链接：", "链接")))

        // The prompt text joins the SDK name and URL with a newline, so it must match that
        // exactly.
        val prompt = "即将打开极光推送SDK隐私链接：\nhttps://www.jiguang.cn/license/privacy"
        // Cancel closes the prompt and opens nothing.
        ComposeTree.click("链接")
        settle()
        assertTrue(ComposeTree.texts().containsAll(listOf("提示", prompt, "确定", "取消")))
        ComposeTree.click("取消")
        settle()
        assertFalse(ComposeTree.texts().contains(prompt))
        // Reading the next started activity also removes it from the queue. Null here proves
        // cancel started nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        // Confirm closes the prompt and hands the link to the browser.
        ComposeTree.click("链接")
        settle()
        ComposeTree.click("确定")
        settle()
        assertFalse(ComposeTree.texts().contains(prompt))
        // This is read only after confirming, and must be the link intent with the view action and
        // the exact privacy URL.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://www.jiguang.cn/license/privacy"), started.data)
    }
}
