package com.jalteza.tuding.teacher.app

import android.content.Intent
import com.fenlemex.tuding.teacher.app.act.*
import com.jalteza.tuding.teacher.AppDriver
import core.AppContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExploreTest {
    @Test
    fun shots() {
        AppDriver.login()
        val d = AppDriver()
        val app = RuntimeEnvironment.getApplication()
        d.launch(Intent(app, StudentFileAct::class.java).putExtra("student_id", 1)); d.run(3000)
        d.screenshot(File("target/shots/file.png"))
        d.launch(StudentFileAct::class.java); d.run(2000)
        d.screenshot(File("target/shots/file_empty.png"))
        d.launch(AskLeaveAct::class.java); d.run(2000)
        d.screenshot(File("target/shots/askleave.png"))
        d.launch(Intent(app, PushCardDetailsAct::class.java).putExtra("push_card_id", 1)); d.run(2000)
        d.screenshot(File("target/shots/details.png"))
        d.launch(PushCardIssueAct::class.java); d.run(1000)
        d.click("开始日期"); d.run(500)
        d.screenshot(File("target/shots/calendar.png"))
        d.click("确定")
        d.launch(SchoolTripListAct::class.java); d.run(2000)
        d.screenshot(File("target/shots/trips.png"))
    }
}
