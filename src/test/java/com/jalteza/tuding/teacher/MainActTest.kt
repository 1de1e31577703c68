/*
 * Drives the main screen's bottom tabs and its back-press exit under Robolectric. After signing
 * in, the test launches MainAct and clicks each tab in turn. Each time it checks that exactly one
 * visible fragment of that tab's type is shown and that its title bar has no back arrow. It then
 * presses back three times around a two-second wait to check the exit timing.
 */
package com.jalteza.tuding.teacher

import android.view.View
import android.view.ViewGroup
import com.evrofen.lib.view.MyActionBar
import com.fenlemex.tuding.teacher.app.AppFrag
import com.fenlemex.tuding.teacher.home.HomeFrag
import com.fenlemex.tuding.teacher.message.MessageFrag
import com.fenlemex.tuding.teacher.my.MyFrag
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class MainActTest {

    @Test
    fun tabsShowTheirFragmentsAndBackTwiceLeaves() {
        AppDriver.login()
        val driver = AppDriver()
        val main = driver.launch(MainAct::class.java) as MainAct
        // 1500 ms of app time lets the home tab load its data, so the school name can be found
        // below.
        driver.run(1500)
        // The home tab opens first.
        assertEquals(listOf(HomeFrag::class.java), main.supportFragmentManager.fragments.map { it.javaClass })
        assertTrue(driver.find("阳光实验小学") != null)
        val tabs = listOf(R.id.tabApp to AppFrag::class.java, R.id.tabMessage to MessageFrag::class.java,
            R.id.tabMy to MyFrag::class.java, R.id.tabHome to HomeFrag::class.java)
        for ((tab, type) in tabs) {
            driver.click(main.findViewById(tab))
            driver.run(1000)
            // Tab fragments stay added and are only hidden when another tab shows, so just the
            // unhidden ones are counted.
            val shown = main.supportFragmentManager.fragments.filter { !it.isHidden }
            assertEquals(listOf(type), shown.map { it.javaClass })
            // A tab's title bar has no back arrow.
            assertFalse(backArrowShown(shown[0].requireView()))
        }
        // Each tab's fragment is made once and then shown again.
        assertEquals(4, main.supportFragmentManager.fragments.size)

        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(main.getString(R.string.exit_tips), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // After 2000 ms the first press has lapsed. The next press then counts as a first press
        // again, and only the third, coming at once, finishes the activity.
        driver.run(2000)
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /**
     * Searches depth first and takes a MyActionBar's first child as its back arrow; any other leaf
     * view gives false.
     */
    private fun backArrowShown(view: View): Boolean = when (view) {
        is MyActionBar -> view.getChildAt(0).isShown
        is ViewGroup -> (0 until view.childCount).any { backArrowShown(view.getChildAt(it)) }
        else -> false
    }
}
