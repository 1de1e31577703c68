/*
 * Walks the launcher path from SplashAct through GuideAct to LoginAct or MainAct. On a first start
 * the terms dialog holds the splash until 同意 is clicked. That click saves the agreement and opens
 * the guide, and the button on the guide's page at index 2 leads to login. A second launch within
 * the same test reuses the saved state and goes straight to login. 不同意 finishes the splash, and a
 * user who is already logged in reaches MainAct.
 */
package com.jalteza.tuding.teacher.passport

import account.TokenManager
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.MainAct
import com.jalteza.tuding.teacher.R
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The program's start: privacy terms, guide, and the way to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class StartTest {

    @Test
    fun firstStartAsksForThePrivacyTermsThenShowsTheGuideOnce() {
        AppDriver.startServer()
        val driver = AppDriver()
        driver.launchLauncher()
        driver.run(500)
        assertNotNull(driver.find("用户协议与隐私政策"))
        driver.run(4000)
        // Nothing moves on until the terms are agreed.
        assertTrue(driver.current() is SplashAct)

        driver.click("同意")
        driver.run(3500)
        val guide = driver.current() as GuideAct
        assertTrue(TokenManager.getUser().isProtocolAgree)
        // Sets the pager straight to index 2, the page holding iv_into_main, instead of swiping to
        // it.
        guide.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        driver.run(300)
        driver.click(guide.findViewById<ViewPager>(R.id.viewPager).findViewById<View>(R.id.iv_into_main))
        driver.run(300)
        assertTrue(driver.current() is LoginAct)

        // The next start shows neither the terms nor the guide.
        val again = AppDriver()
        again.launchLauncher()
        again.run(3500)
        assertTrue(again.current() is LoginAct)
    }

    @Test
    fun disagreeingClosesTheApp() {
        AppDriver.startServer()
        val driver = AppDriver()
        val splash = driver.launchLauncher()
        driver.run(300)
        driver.click("不同意")
        assertTrue(splash.isFinishing)
        // Once the splash is gone no activity remains, so current() returns null.
        assertEquals(null, driver.current())
    }

    @Test
    fun aLoggedInUserGoesStraightToTheMainScreen() {
        AppDriver.login()
        val driver = AppDriver()
        driver.launchLauncher()
        driver.run(3500)
        assertTrue(driver.current() is MainAct)
    }
}
