/*
 * Tests changing the password of the fixed test phone by SMS code, against the test server. One
 * test sends a code and follows the resend button's countdown. It then submits a new password and
 * proves by direct logins that only the new one works. The other test checks each local refusal in
 * field order, then the server's refusal of a code it never sent. After each test the password is
 * reset to 123456 with a fresh SMS code, so the tests do not depend on run order.
 */
package com.fenlemex.tuding.teacher.my

import com.fenlemex.tuding.teacher.my.act.ModifyPwdAct
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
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
class ModifyPwdTest {

    private val phone = "13800000000"
    private val driver = AppDriver()

    private fun login(password: String) =
        MyKit.call("POST", "user/login", "{\"username\":\"$phone\",\"password\":\"$password\",\"type\":2}")

    @After
    fun restore() {
        // A new code is requested first, because the reset needs a code the server has just sent.
        MyKit.call("GET", "sms/code?mobile=$phone")
        val code = AppDriver.smsCode(phone)
        MyKit.call("PUT", "user/resetpwd",
            "{\"username\":\"$phone\",\"vcode\":\"$code\",\"password\":\"123456\",\"confirm_password\":\"123456\"}")
    }

    private fun fill(code: String, pwd: String, again: String) {
        driver.type(R.id.etCode, code)
        driver.type(R.id.etPwd, pwd)
        driver.type(R.id.etPwdEnter, again)
    }

    @Test
    fun smsCodeCountsDownAndTheNewPasswordLogsIn() {
        AppDriver.login()
        val act = driver.launch(ModifyPwdAct::class.java) as ModifyPwdAct
        driver.run(300)
        driver.click("获取验证码")
        assertEquals("验证码已发送", MyKit.lastToast())
        val code = AppDriver.smsCode(phone)!!
        driver.run(2000)
        // After 2 s the label reads 50 to 59 seconds left (for example 58), and the button is not
        // selected while counting.
        assertTrue(act.binding.tvSendCode.text.toString(), act.binding.tvSendCode.text.matches(Regex("5\\ds后重新发送")))
        assertFalse(act.binding.tvSendCode.isSelected)
        // Another 60 s ends the countdown, which restores the resend label and selects the button
        // again.
        driver.run(60000)
        assertEquals("重新发送", act.binding.tvSendCode.text.toString())
        assertTrue(act.binding.tvSendCode.isSelected)

        fill(code, "654321", "654321")
        driver.click("提交")
        driver.run(500)
        assertEquals("密码修改成功", MyKit.lastToast())
        driver.click("我知道了")
        assertTrue(act.isFinishing)
        assertEquals(0, login("654321").get("status").asInt)
        // Once the change is stored, the old password is refused.
        assertEquals("账号或密码错误", login("123456").get("message").asString)
    }

    @Test
    fun emptyOrMismatchedFieldsAndWrongCodesAreRefused() {
        AppDriver.login()
        val act = driver.launch(ModifyPwdAct::class.java)
        driver.run(300)
        // Each case fills all three fields so only one is wrong; the toasts follow the check
        // order: code, password, repeat, then match.
        fill("", "654321", "654321")
        driver.click("提交")
        assertEquals("请输入验证码", MyKit.lastToast())
        fill("1234", "", "654321")
        driver.click("提交")
        assertEquals("请输入密码", MyKit.lastToast())
        fill("1234", "654321", "")
        driver.click("提交")
        assertEquals("请再次输入密码", MyKit.lastToast())
        fill("1234", "654321", "654322")
        driver.click("提交")
        assertEquals("两次输入的密码不一致", MyKit.lastToast())
        // The server's answer to a code it never sent is shown, and the screen stays.
        fill("000000", "654321", "654321")
        driver.click("提交")
        driver.run(500)
        assertEquals("验证码错误或已失效", MyKit.lastToast())
        assertFalse(act.isFinishing)
        // The refused change leaves the old password valid.
        assertEquals(0, login("123456").get("status").asInt)
    }
}
