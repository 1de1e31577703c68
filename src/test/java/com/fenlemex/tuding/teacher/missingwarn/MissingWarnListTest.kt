/*
 * Tests the missing-warning list with the helpers in MissingTestSupport. A row under review hides
 * its close and re-edit actions and opens the child's details screen. On that screen the first
 * back press dismisses the photo viewer and the second finishes the activity. Closing a published
 * warning with the default "found" reason first requires a found address from the map picker.
 * After a successful close, the row leaves the list and the refresh layout returns to idle.
 */
package com.fenlemex.tuding.teacher.missingwarn

import android.view.View
import android.widget.TextView
import com.fenlemex.tuding.teacher.missingwarn.MissingTestSupport.awaitRows
import com.fenlemex.tuding.teacher.missingwarn.MissingTestSupport.pickOnMap
import com.fenlemex.tuding.teacher.missingwarn.MissingTestSupport.awaitRow
import com.fenlemex.tuding.teacher.missingwarn.MissingTestSupport.top
import com.fenlemex.tuding.teacher.missingwarn.act.MissingChildIntoAct
import com.fenlemex.tuding.teacher.missingwarn.act.MissingWarnListAct
import com.evrofen.widget.imagewatcher.ImageWatcher
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class MissingWarnListTest {

    @Test
    fun aRowOpensTheChildsDetailsWithPhotoViewerAndNativePlace() {
        AppDriver.login()
        val d = AppDriver()
        val list = d.launch(MissingWarnListAct::class.java)
        val rows = awaitRows(d, list)
        val row = awaitRow(d, rows, "郭天天")!!
        assertEquals("审核中", row.findViewById<TextView>(R.id.tv_status).text.toString())
        // A warning under review can be neither closed nor re-edited, so both actions are GONE.
        assertEquals(View.GONE, row.findViewById<View>(R.id.tv_close_warn).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.tv_reedit).visibility)

        d.click(row)
        val info = d.current() as MissingChildIntoAct
        assertTrue(d.waitFor("籍贯：浙江省杭州市西湖区", 3000))
        assertNotNull(d.find("姓名：郭天天"))
        assertNotNull(d.find("性别：男"))
        assertNotNull(d.find("杭州市西湖区教工路"))

        d.click(info.findViewById<View>(R.id.ivChild))
        // The viewer is added straight under the content view, and single() fails unless exactly
        // one such view is there.
        val watcher = (info.findViewById<android.view.ViewGroup>(android.R.id.content).let { c ->
            (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<ImageWatcher>().single()
        })
        assertEquals(View.VISIBLE, watcher.visibility)
        // The first back press is consumed by the viewer, which hides, and the activity does not
        // finish.
        info.onBackPressedDispatcher.onBackPressed()
        d.run(500)
        assertEquals(View.GONE, watcher.visibility)
        assertFalse(info.isFinishing)
        info.onBackPressedDispatcher.onBackPressed()
        assertTrue(info.isFinishing)
    }

    @Test
    fun aPublishedWarningIsClosedWithTheAddressTheChildWasFoundAt() {
        AppDriver.login()
        val d = AppDriver()
        val list = d.launch(MissingWarnListAct::class.java)
        val rows = awaitRows(d, list)
        d.click(awaitRow(d, rows, "林小雨")!!.findViewById<View>(R.id.tv_close_warn))

        // "Found" is the default; its address is required before the server is asked.
        d.click(top().findViewById<View>(R.id.tvEnter))
        // The toast appears without a server call, because the address check runs first.
        assertEquals("请先选择地址", ShadowToast.getTextOfLatestToast())

        // The close dialog belongs to the list activity, so the picker's result is delivered to
        // the list.
        val request = pickOnMap(d, list, top().findViewById(R.id.tvChoiceAddress), 30.2766, 120.1482, "杭州市西湖区文三路12号")
        // The "from" extra tells the map picker which screen opened it.
        assertEquals("missing_list", request.getStringExtra("from"))
        assertEquals("杭州市西湖区文三路12号", top().findViewById<TextView>(R.id.tvAddress).text.toString())
        // After a pick, the address shows and the button's label changes to the re-choose text.
        assertEquals("重新选择", top().findViewById<TextView>(R.id.tvChoiceAddress).text.toString())

        assertEquals("预警已关闭", MissingTestSupport.clickForToast(d, top().findViewById(R.id.tvEnter)))
        d.run(1000)
        assertNull(awaitRow(d, rows, "林小雨", present = false))
        // RefreshState.None shows that the reload after closing has finished.
        assertEquals(RefreshState.None, list.findViewById<SmartRefreshLayout>(R.id.refreshLayout).state)
    }
}
