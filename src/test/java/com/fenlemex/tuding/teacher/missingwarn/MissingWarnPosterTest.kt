/*
 * Drives the missing-aid poster screen through its agreement gate. Tapping enter before the
 * agreement box is ticked only shows a toast. The agreement text carries a single link, and that
 * link opens a web screen with the agreement page and its title. Once the box is ticked, the enter
 * tap replaces the poster with the list screen.
 */
package com.fenlemex.tuding.teacher.missingwarn

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.fenlemex.tuding.teacher.missingwarn.act.MissingWarnListAct
import com.fenlemex.tuding.teacher.missingwarn.act.MissingWarnPosterAct
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import com.jalteza.tuding.teacher.common.WebAct
import config.AppConfig
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import router.ActivityLauncher

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class MissingWarnPosterTest {

    @Test
    fun agreementGatesEnterAndItsLinkOpensTheAgreement() {
        AppDriver.login()
        val d = AppDriver()
        // The apps tab's missing-aid tile opens this route.
        ActivityLauncher.build(ActivityLauncher.missingAidRoute).start(RuntimeEnvironment.getApplication())
        d.run(300)
        // The route must have put the poster on top by now, or this cast fails the test.
        val poster = d.current() as MissingWarnPosterAct

        d.click("立即进入")
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast())
        // The refused tap keeps the same poster instance on top, so no screen was started.
        assertSame(poster, d.current())

        val agreement = poster.findViewById<TextView>(R.id.tvAgreement)
        // single() fails the test if the agreement text holds no clickable span or more than one.
        val link = (agreement.text as Spanned).getSpans(0, agreement.text.length, ClickableSpan::class.java).single()
        link.onClick(agreement)
        d.run(300)
        val web = d.current() as WebAct
        assertEquals(AppConfig.AGREEMENT_PAGE, web.url)
        assertEquals("CCSER用户隐私协议", web.intent.getStringExtra("title"))
        web.finish()
        d.run(300)

        // Ticking the agreement is what lets the second enter tap through to the list.
        d.click("我已阅读并同意用户协议")
        d.click("立即进入")
        assertTrue(d.current() is MissingWarnListAct)
        // The poster finishes itself on entering, so it is replaced rather than kept under the
        // list.
        assertTrue(poster.isFinishing)
    }
}
