/*
 * Tests the settings screen against the test server. The push switch is stored on the server.
 * WeChat binding is made by replaying WeChat's answer and then undone. The update check compares
 * the installed version name with the server's. The cache size is shown and then cleared. Logout
 * keeps the phone number but drops the token. Profile and account closing each open their screens.
 * After each test, open screens are closed, the user logs in again, push is turned back on and
 * WeChat is unbound, so every test starts from the same server state.
 */
package com.fenlemex.tuding.teacher.my

import account.TokenManager
import com.fenlemex.tuding.teacher.my.act.CloseAccountAct
import com.fenlemex.tuding.teacher.my.act.SettingAct
import com.fenlemex.tuding.teacher.my.act.UserInfoAct
import com.jalteza.tuding.teacher.AppDriver
import config.AppConfig
import core.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class, instrumentedPackages = ["com.tencent.mm.opensdk"])
class SettingTest {

    private val driver = AppDriver()

    /**
     * Reads is_push_notice from the user's config list; first throws if that key is missing.
     */
    private fun pushNotice() = MyKit.data("user/configs").asJsonArray
        .first { it.asJsonObject.get("config_key").asString == "is_push_notice" }.asJsonObject.get("config_value").asInt

    private fun open(): SettingAct {
        AppDriver.login()
        val act = driver.launch(SettingAct::class.java) as SettingAct
        driver.run(1000)
        return act
    }

    @After
    fun restore() {
        MyKit.closeAll(driver)
        // Logging in again matters after the logout test, which empties the token that the direct
        // calls send.
        AppDriver.login()
        MyKit.call("PUT", "user/config", "{\"key\":\"is_push_notice\",\"value\":1}")
        if (MyKit.data("user/info").asJsonObject.get("unionid").asString.isNotEmpty()) {
            MyKit.call("PUT", "user/wechat/unbind", "{}")
        }
    }

    @Test
    fun pushSwitchIsKeptByTheServer() {
        val act = open()
        // The switch is on at the start because restore turns it back on after each test.
        assertTrue(act.binding.ivSwitchNotice.isSelected)
        driver.click(act.binding.ivSwitchNotice)
        driver.run(500)
        assertEquals("设置成功", MyKit.lastToast())
        assertFalse(act.binding.ivSwitchNotice.isSelected)
        // The server itself holds 0 after the switch turns off, not only the view.
        assertEquals(0, pushNotice())
        driver.click(act.binding.ivSwitchNotice)
        driver.run(500)
        assertTrue(act.binding.ivSwitchNotice.isSelected)
        assertEquals(1, pushNotice())
    }

    @Test
    fun weChatIsBoundAndUnbound() {
        open()
        assertNotNull(driver.find("未绑定"))
        driver.click("微信账号")
        assertEquals("未安装微信", MyKit.lastToast())
        // Replaying a code binds the account, and the label reads bound once the screen has
        // refreshed.
        MyKit.wechatAnswers(driver, "another-code")
        driver.run(500)
        assertNotNull(driver.visibleTexts().toString(), driver.find("已绑定"))
        driver.click("微信账号")
        driver.click("解绑微信")
        driver.run(500)
        assertEquals("解绑成功", MyKit.lastToast())
        assertNotNull(driver.find("未绑定"))
    }

    @Test
    fun updateCheckSaysLatestOrOffersTheNewVersion() {
        val act = open()
        driver.click("检查更新")
        driver.run(500)
        // With the installed version equal to the server's latest, both the toast and the label
        // name 2.2.1.
        assertEquals("当前已是最新版本 2.2.1", MyKit.lastToast())
        assertEquals("当前版本 2.2.1", act.binding.tvVersion.text.toString())
        act.finish()
        driver.run(200)

        val app = RuntimeEnvironment.getApplication()
        // Lowering the installed version name to 2.1.0 makes the server's 2.2.1 newer, so the
        // check offers an update; the screen opened afterwards is expected to show 2.2.1 on its
        // version label.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.1.0"
        val older = open()
        assertEquals("2.2.1", older.binding.tvVersion.text.toString())
        driver.click("检查更新")
        driver.run(500)
        // The dialog shows the first update note the server returns.
        assertNotNull(driver.find(MyKit.data("update/notes").asJsonArray[0].asJsonObject.get("content").asString))
        // No download has begun: the dialog shows no progress bar.
        assertTrue(AppDriver.roots().none { it.findViewById<android.view.View>(com.jalteza.tuding.teacher.R.id.progress_bar)?.isShown == true })
        // 立即更新 downloads the version's file from the server, then offers 安装.
        driver.click("立即更新")
        // waitFor gives the download up to 3000 ms to finish and show the install button.
        assertTrue(driver.visibleTexts().toString(), driver.waitFor("安装", 3000))
    }

    @Test
    fun cacheIsCleared() {
        val app = RuntimeEnvironment.getApplication()
        // 2048 bytes is shown as 2.00KB, that is 2048 / 1024 with two decimals.
        File(app.cacheDir, "pictures.bin").writeBytes(ByteArray(2048))
        val act = open()
        assertEquals("2.00KB", act.binding.tvCache.text.toString())
        driver.click("清理缓存")
        driver.click("确定")
        assertEquals("清理成功!", MyKit.lastToast())
        // After clearing, the size reads 0K.
        assertEquals("0K", act.binding.tvCache.text.toString())
    }

    @Test
    fun logoutGoesBackToLoginKeepingThePhone() {
        open()
        driver.click("退出登录")
        // The confirm button starts the login screen, which belongs to the start area.
        AppDriver.roots().last().findViewById<android.view.View>(com.jalteza.tuding.teacher.R.id.confirm).performClick()
        assertEquals("退出登录成功", MyKit.lastToast())
        // The login screen is read from the queue of started intents rather than taken from the
        // driver.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.jalteza.tuding.teacher.passport.LoginAct", next.component!!.className)
        val user = TokenManager.getUser()
        assertEquals("13800000000", user.username)
        // The token is emptied, while the stored user keeps its username and is marked logged out.
        assertEquals("", TokenManager.getToken())
        assertFalse(user.isLogin)
    }

    @Test
    fun profileAndCloseAccountOpenTheirScreens() {
        open()
        driver.click("个人资料")
        assertEquals(UserInfoAct::class.java, driver.current()!!.javaClass)
        driver.current()!!.finish()
        driver.run(200)
        driver.click("注销账号")
        assertEquals(CloseAccountAct::class.java, driver.current()!!.javaClass)
        // The phone number is masked, keeping its first three and last four digits.
        assertNotNull(driver.find("将要注销的账号：138****0000"))
        assertNotNull(driver.find(RuntimeEnvironment.getApplication().getString(com.jalteza.tuding.teacher.R.string.close_account_tips)))
        driver.click("《用户服务协议》")
        // The agreement link opens a screen carrying the user protocol url.
        assertEquals(AppConfig.userProtocolUrl, driver.current()!!.intent.getStringExtra("url"))
    }
}
