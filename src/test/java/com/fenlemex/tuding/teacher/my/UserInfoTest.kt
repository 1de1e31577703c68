/*
 * Checks the teacher's profile screen end to end under Robolectric against the server that
 * AppDriver starts. Each test logs in, then opens the screen either from a My tab fragment hosted
 * through MyKit or by launching it directly. It drives the screen by its visible texts, then
 * checks the toast, the screen's bound views and the user record the server returns. The @After
 * hook writes the profile back, so no test depends on another's edits.
 */
package com.fenlemex.tuding.teacher.my

import android.graphics.BitmapFactory
import android.widget.EditText
import config.AppConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.robolectric.annotation.GraphicsMode
import com.fenlemex.tuding.teacher.my.act.ModifyPwdAct
import com.fenlemex.tuding.teacher.my.act.UserInfoAct
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import core.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class, instrumentedPackages = ["com.tencent.mm.opensdk"])
class UserInfoTest {

    /**
     * JUnit makes a new test instance per test, so each test gets a fresh driver, and its
     * constructor finishes every activity the app still tracks.
     */
    private val driver = AppDriver()

    /**
     * Called anew for every assertion, so each check reads the server's copy of the user after the
     * save, not a value kept by the test.
     */
    private fun me() = MyKit.data("user/info").asJsonObject

    private fun typeInDialog(text: String) {
        // The dialog is the last root because AppDriver.roots() sorts activity windows before
        // dialogs. The text is set directly, with no focus or key events.
        AppDriver.roots().last().findViewById<EditText>(R.id.input).setText(text)
    }

    @After
    fun restore() {
        // This runs after every test, failed ones too, and restores the name, sex 2 and the
        // avatar. The avatar URL is built from startServer(), so it matches whatever port the
        // server got.
        MyKit.call("PUT", "teacher/info", "{\"truename\":\"王晓梅\",\"sex\":2,\"avatar\":\"${AppDriver.startServer()}files/img/teacher1.png\"}")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun avatarIsPickedCroppedSquareUploadedAndShownInTheMyTab() {
        AppDriver.login()
        // A 400x300 photo in the gallery.
        MyKit.galleryWithPhoto(400, 300)
        val frag = MyFrag.newInstance()
        val host = MyKit.host(frag)
        driver.run(1000)
        driver.click("编辑资料")
        // Taken before the picker opens, because current() will then return the picker instead.
        val info = driver.current()!!
        driver.run(500)
        driver.click("头像")
        driver.run(1000)
        val selector = driver.current()!!
        MyKit.tickFirstPicture(driver)
        driver.click("Completed")
        driver.run(1000)
        // Together the two waits give 3000 ms of app time, in 50 ms steps, for cropping, uploading
        // and saving.
        driver.run(2000)

        assertEquals("修改成功", MyKit.lastToast())
        val avatar = me().get("avatar").asString
        // A fresh upload lies under the upload prefix, unlike the teacher1.png path that restore()
        // writes.
        assertTrue(avatar, avatar.startsWith(AppConfig.urlPrefix + "tuding/"))
        val stored = OkHttpClient().newCall(Request.Builder().url(avatar).build()).execute().use { it.body!!.bytes() }
        val uploaded = BitmapFactory.decodeByteArray(stored, 0, stored.size)
        // The source is 400x300, so equal sides prove the upload was cropped to a square.
        assertEquals(uploaded.width, uploaded.height)

        info.finish()
        driver.run(200)
        // The screen is destroyed by the driver first, then its result goes to the hosting
        // fragment, whose user must now carry the new avatar.
        MyKit.deliverResult(host, info)
        assertEquals(avatar, frag.user.avatar)
    }

    @Test
    fun nameAndSexAreSavedAndTheMyTabShowsTheNewName() {
        AppDriver.login()
        val host = MyKit.host(MyFrag.newInstance())
        driver.run(1000)
        driver.click("编辑资料")
        // Cast so the test can read the screen's view binding.
        val info = driver.current() as UserInfoAct
        driver.run(500)

        driver.click("姓名")
        typeInDialog("王晓梅老师")
        driver.click("确定")
        driver.run(500)
        assertEquals("修改成功", MyKit.lastToast())
        assertEquals("王晓梅老师", info.binding.tvName.text.toString())

        driver.click("性别")
        // Choosing a sex saves at once, with no confirm step; the server then stores 1.
        driver.click("男")
        driver.run(500)
        assertEquals("男", info.binding.tvSex.text.toString())
        assertEquals("王晓梅老师", me().get("truename").asString)
        assertEquals(1, me().get("sex").asInt)

        info.finish()
        driver.run(200)
        MyKit.deliverResult(host, info)
        driver.run(200)
        // On failure the message lists every visible text.
        assertNotNull(driver.visibleTexts().toString(), driver.find("王晓梅老师"))
    }

    @Test
    fun emptyOrTooLongNamesAreRefused() {
        AppDriver.login()
        val info = driver.launch(UserInfoAct::class.java) as UserInfoAct
        driver.run(500)
        driver.click("姓名")
        // Spaces alone count as empty. No extra wait is needed, since click() already runs 300 ms.
        typeInDialog("   ")
        driver.click("确定")
        assertEquals("输入不能为空", MyKit.lastToast())
        // This is 21 characters, one over the 20 allowed.
        typeInDialog("王".repeat(21))
        driver.click("确定")
        driver.run(500)
        assertEquals("姓名长度为1-20个字", MyKit.lastToast())
        assertEquals("王晓梅", info.binding.tvName.text.toString())
        // Neither refusal may change the screen or the server.
        assertEquals("王晓梅", me().get("truename").asString)
    }

    @Test
    fun phoneAsksForTheAdminAndPasswordOpensItsScreen() {
        AppDriver.login()
        driver.launch(UserInfoAct::class.java)
        driver.run(500)
        // The phone number shows masked, and tapping it only opens a notice dialog.
        assertNotNull(driver.find("138****0000"))
        driver.click("手机号")
        assertNotNull(driver.find("请联系管理员更换手机号"))
        driver.click("我知道了")
        driver.click("修改")
        // The driver follows the started activity, so the password screen becomes current.
        assertEquals(ModifyPwdAct::class.java, driver.current()!!.javaClass)
    }
}
