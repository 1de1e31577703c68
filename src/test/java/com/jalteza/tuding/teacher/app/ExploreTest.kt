package com.jalteza.tuding.teacher.app

import android.app.Activity
import android.content.Intent
import com.fenlemex.tuding.teacher.app.act.*
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import core.AppContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class ExploreTest {
    @Test
    fun details() {
        AppDriver.login()
        val d = AppDriver()
        d.launch(Intent(RuntimeEnvironment.getApplication(), PushCardDetailsAct::class.java).putExtra("push_card_id", 1))
        d.run(2000)
        println("TEXTS1 " + d.visibleTexts())
        d.click("未打卡 (")
        d.run(500)
        println("TEXTS2 " + d.visibleTexts())
        d.click("已打卡 (")
        d.run(500)
        d.click("次）")
        d.run(2000)
        println("TEXTS3 " + d.visibleTexts() + d.current())
    }
}
