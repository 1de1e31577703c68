package com.fenlemex.tuding.teacher.home

import androidx.fragment.app.FragmentActivity
import com.jalteza.tuding.teacher.AppDriver
import core.AppContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExploreTest {
    @Test
    fun explore() {
        AppDriver.login()
        val driver = AppDriver()
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFrag.newInstance()).commitNow()
        driver.run(3000)
        println("TEXTS " + driver.visibleTexts())
        driver.screenshot(File("target/home.png"))
        val steps = System.getProperty("steps", "")
        var i = 0
        for (step in steps.split(";")) {
            if (step.startsWith("click:")) driver.click(step.substring(6))
            if (step.startsWith("wait:")) driver.run((step.substring(5).toDouble() * 1000).toLong())
            if (step.startsWith("shot")) { i++; println("TEXTS$i " + driver.visibleTexts()); driver.screenshot(File("target/home$i.png")) }
        }
    }
}
