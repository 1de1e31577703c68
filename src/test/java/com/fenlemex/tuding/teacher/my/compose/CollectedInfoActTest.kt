/*
 * Opens the collected-information screen and reads its Compose table. The header and first row
 * must show at once, while row 16 appears only after the list scrolls.
 */
package com.fenlemex.tuding.teacher.my.compose

import com.fenlemex.tuding.teacher.my.act.CollectedInfoAct
import com.jalteza.tuding.teacher.AppDriver
import core.AppContext
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class CollectedInfoActTest {

    @Test
    fun showsTheCollectedInformationTable() {
        val driver = AppDriver()
        driver.launch(CollectedInfoAct::class.java)
        driver.run(300)
        var texts = ComposeTree.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("已收集个人信息清单", "序号", "运营场景", "信息种类", "收集目的")))
        assertTrue(texts.toString(), texts.containsAll(listOf("1", "注册登录", "手机号码、验证码、密码", "账号注册与登录认证")))
        // The 16th row, numbered from 1, shows only after scrolling the list to its end.
        assertFalse(texts.contains("应用内行为"))
        // Passing 16 as the item index scrolls to the row labelled 16. This relies on an item at
        // index 0 ahead of the rows, such as a header. The test then waits 300 ms so the lazy list
        // composes that row before it reads the texts.
        ComposeTree.scrollTo(16)
        driver.run(300)
        texts = ComposeTree.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("16", "应用内行为", "浏览、点击、绑定、IP、运营商、语言等", "服务优化与安全")))
    }
}
