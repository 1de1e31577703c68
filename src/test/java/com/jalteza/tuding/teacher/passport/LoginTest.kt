/*
 * Drives LoginAct against the local server through AppDriver. The tests cover password login's
 * checks in the order they fire, SMS code login with its resend countdown, switching between the
 * two modes with Back, the policy links, and the expired-token path through LoginFailureAct.
 * Before each test openLogin saves a user with the protocol agreed and showGuide set to 1, then
 * launches LoginAct directly. Both login modes hold a field with the phone_text id, so typing goes
 * through shownById, which picks the one currently on screen.
 */
package com.jalteza.tuding.teacher.passport

import account.TokenManager
import android.widget.CheckBox
import android.widget.EditText
import com.evrofen.lib.view.PasswordInputView
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.MainAct
import com.jalteza.tuding.teacher.R
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Logging in with a password or an SMS code against the stand-in server, and what an expired
 * login does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class LoginTest {

    private lateinit var driver: AppDriver
    private lateinit var login: LoginAct

    @Before
    fun openLogin() {
        AppDriver.startServer()
        val user = TokenManager.getUser()
        user.setIsProtocolAgree(true)
        user.showGuide = 1
        TokenManager.saveUser(user)
        driver = AppDriver()
        login = driver.launch(LoginAct::class.java) as LoginAct
        driver.run(300)
    }

    /** The phone field of the login mode on screen (both modes have one). */
    private fun typePhone(phone: String) {
        shownById(login.window.decorView, R.id.phone_text)!!.let { (it as EditText).setText(phone) }
    }

    /**
     * Depth-first search from view for the first view with this id whose isShown is true. It
     * returns null when no match is visible, for example when both modes' fields exist but neither
     * is on screen.
     */
    private fun shownById(view: android.view.View, id: Int): android.view.View? {
        if (view.id == id && view.isShown) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) shownById(view.getChildAt(i), id)?.let { return it }
        }
        return null
    }

    @Test
    fun passwordLoginChecksItsFieldsAndTheServerAnswer() {
        typePhone("13800000000")
        login.findViewById<EditText>(R.id.et_pwd).setText("123456")
        // Phone and password are both valid here, yet the agreement toast still appears, so the
        // agreement is checked before either field.
        driver.click("登录")
        assertEquals(login.getString(R.string.please_choice_user_agreement), ShadowToast.getTextOfLatestToast())

        driver.click(login.findViewById<CheckBox>(R.id.cb_agreement))
        // Seven digits fails the phone check while the password is still a valid six characters.
        typePhone("1380000")
        driver.click("登录")
        assertEquals(login.getString(R.string.please_input_true_mobile), ShadowToast.getTextOfLatestToast())

        typePhone("13800000000")
        // Five characters is below the password minimum, which six characters passes.
        login.findViewById<EditText>(R.id.et_pwd).setText("12345")
        driver.click("登录")
        assertEquals(login.getString(R.string.pwd_not_less_length), ShadowToast.getTextOfLatestToast())

        // A well-formed but wrong password reaches the server, whose error text becomes the toast,
        // and the user stays logged out.
        login.findViewById<EditText>(R.id.et_pwd).setText("654321")
        driver.click("登录")
        driver.run(1500)
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(TokenManager.getUser().isLogin)

        login.findViewById<EditText>(R.id.et_pwd).setText("123456")
        driver.click("登录")
        driver.run(1500)
        assertTrue(TokenManager.getUser().isLogin)
        assertTrue(driver.current() is MainAct)
    }

    @Test
    fun smsCodeLoginSendsACodeAndLogsInWithIt() {
        driver.click(login.findViewById<CheckBox>(R.id.cb_agreement))
        driver.click(login.getString(R.string.login_with_code))
        typePhone("13800000000")
        driver.click("获取验证码")
        driver.run(1500)
        // The code sent for this number is read back from the server through AppDriver, and a
        // four-character code is expected.
        val code = AppDriver.smsCode("13800000000")
        assertEquals(4, code.length)
        // Resending waits for the 60 s countdown.
        assertFalse(login.findViewById<android.view.View>(R.id.tv_send_code).isSelected)
        // 61 s is one second past the 60 s countdown, so the button must be selected again by
        // then.
        driver.run(61000)
        assertTrue(login.findViewById<android.view.View>(R.id.tv_send_code).isSelected)

        val input = shownById(login.window.decorView, R.id.code_input) as PasswordInputView
        // Filling the code input with the code logs in without any button click.
        input.setText(code)
        driver.run(1500)
        assertTrue(TokenManager.getUser().isLogin)
        assertTrue(driver.current() is MainAct)
    }

    @Test
    fun loginModesSwitchBackAndForthAndBackReturnsToThePassword() {
        val type = login.findViewById<android.widget.TextView>(R.id.tv_login_type)
        driver.click(type)
        assertEquals(login.getString(R.string.login_with_pwd), type.text.toString())
        assertTrue(driver.find("获取验证码") != null)
        driver.click(type)
        assertEquals(login.getString(R.string.login_with_code), type.text.toString())
        assertTrue(driver.find("登录") != null)

        // This click switches to code mode again. The first Back returns to password mode (label
        // login_with_code) instead of closing, and only a second Back finishes the activity.
        driver.click(type)
        login.onBackPressedDispatcher.onBackPressed()
        driver.run(300)
        assertEquals(login.getString(R.string.login_with_code), type.text.toString())
        assertFalse(login.isFinishing)
        login.onBackPressedDispatcher.onBackPressed()
        assertTrue(login.isFinishing)
    }

    @Test
    fun policyLinksOpenTheWebScreenOnceAgreed() {
        val policy = login.findViewById<android.widget.TextView>(R.id.register_and_protocol)
        val text = policy.text as android.text.Spanned
        // The policy text is a Spanned carrying ClickableSpans, and the first span is invoked
        // directly with the TextView as its view.
        val links = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
        assertTrue(links.isNotEmpty())
        links[0].onClick(policy)
        driver.run(300)
        assertTrue(driver.current() is com.jalteza.tuding.teacher.common.WebAct)
    }

    @Test
    fun anExpiredLoginOpensTheFailureScreenAndLogsInAgain() {
        // AppDriver.login leaves a saved logged-in user. Swapping in the token "expired" makes
        // MainAct's startup reach the failure screen, which clears the login.
        AppDriver.login()
        val user = TokenManager.getUser()
        user.token = "expired"
        TokenManager.saveUser(user)
        driver.launch(MainAct::class.java)
        driver.run(2000)
        val failure = driver.current() as LoginFailureAct
        assertFalse(TokenManager.getUser().isLogin)
        assertTrue(driver.visibleTexts().any { it.contains("登录") })
        driver.click("重新登录")
        val again = driver.current() as LoginAct
        // The relaunched LoginAct is expected to have its phone field prefilled with 13800000000,
        // read through PhoneEditText.phoneText.
        assertEquals("13800000000", again.findViewById<EditText>(R.id.phone_text).let {
            (it as com.evrofen.widget.PhoneEditText).phoneText
        })
        // The failure screen finishes once it has handed over to LoginAct.
        assertTrue(failure.isFinishing)
    }
}
