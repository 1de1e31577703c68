package com.jalteza.tuding.teacher.app

import com.fenlemex.tuding.teacher.app.act.AskLeaveAct
import com.jalteza.tuding.teacher.AppDriver
import core.AppContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class AskLeaveTest {
    @Test
    fun explore() {
        AppDriver.login()
        val d = AppDriver()
        d.launch(AskLeaveAct::class.java)
        d.run(2000)
        println("TEXTS " + d.visibleTexts())
    }
}
