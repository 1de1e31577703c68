/*
 * Opens the app permission screen and checks that its Compose table shows every column header and
 * two sample rows. Tapping back must finish the activity.
 */
package com.fenlemex.tuding.teacher.my.compose

import com.fenlemex.tuding.teacher.my.act.AppPermissionAct
import com.jalteza.tuding.teacher.AppDriver
import core.AppContext
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class AppPermissionActTest {

    @Test
    fun showsThePermissionTableAndBackCloses() {
        val driver = AppDriver()
        val act = driver.launch(AppPermissionAct::class.java)
        driver.run(300)
        val texts = ComposeTree.texts()
        assertTrue(texts.containsAll(listOf("应用权限说明", "设备权限", "对应业务功能", "调用权限的目的", "是否询问", "用户可否关闭权限")))
        assertTrue(texts.containsAll(listOf("存储", "保存图片、作业、缓存文件", "关联启动", "调起百度/高德/腾讯地图导航、调起微信分享")))
        ComposeTree.click("返回")
        driver.run(300)
        // isFinishing is set as soon as finish() is called, before the driver destroys the
        // activity.
        assertTrue(act.isFinishing)
    }
}
