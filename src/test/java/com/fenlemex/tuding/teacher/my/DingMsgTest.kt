/*
 * Tests the message screen reached from the my tab, reading the server directly to know what each
 * list should show. The first test hosts the my tab fragment and opens the message screen from its
 * tile. It pages the received list from 10 rows to all of them, opens the first unread message and
 * checks that the server marks it read. It then hands the message screen's result back to the host
 * and expects the tab's unread count to drop by one. The second test opens a sent message and
 * checks that neither the counts nor the result change.
 */
package com.fenlemex.tuding.teacher.my

import com.evrofen.widget.RefreshRecyclerView
import com.fenlemex.tuding.teacher.my.act.DingMsgAct
import com.fenlemex.tuding.teacher.my.act.DingMsgDetailsAct
import com.google.gson.JsonObject
import com.jalteza.tuding.teacher.AppDriver
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class, instrumentedPackages = ["com.tencent.mm.opensdk"])
class DingMsgTest {

    private val driver = AppDriver()

    private fun counts() = MyKit.data("starenum").asJsonObject

    private fun list(path: String): List<JsonObject> =
        (1..3).flatMap { MyKit.data("$path?page=$it").asJsonObject.getAsJsonArray("data").map { e -> e.asJsonObject } }

    private fun shownRows(act: DingMsgAct, page: Int): Int =
        (act.binding.viewPager.adapter!!.instantiateItem(act.binding.viewPager, page) as androidx.fragment.app.Fragment)
            .requireView().let { view -> findList(view)!!.adapter!!.itemCount }

    /**
     * Depth-first search of the view tree: the first RefreshRecyclerView found wins, and null
     * comes back when there is none.
     */
    private fun findList(view: android.view.View): RefreshRecyclerView? = when (view) {
        is RefreshRecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun openingAnUnreadMessageMarksItReadAndTheMyTabCountDrops() {
        AppDriver.login()
        val frag = MyFrag.newInstance()
        val host = MyKit.host(frag)
        driver.run(1000)
        val unread = counts().get("noread").asInt
        driver.click(frag.binding.layoutDing)
        val act = driver.current() as DingMsgAct
        driver.run(1000)
        val mine = list("mynoreadstare")
        // Only the first page of ten rows shows before more is loaded.
        assertEquals(10, shownRows(act, 0))
        // The second page comes when the list is pulled up.
        findList(act.window.decorView)!!.refreshLayout.autoLoadMore()
        driver.run(2000)
        assertEquals(mine.size, shownRows(act, 0))

        // first throws when no entry is unread, so the server needs at least one unread message
        // for this test.
        val first = mine.first { it.get("is_read").asInt == 0 }
        // Rows are found by their time text, so this click picks the row of the chosen message.
        driver.click(first.get("actual_at").asString)
        val details = driver.current() as DingMsgDetailsAct
        driver.run(1000)
        assertEquals(first.get("text").asString, details.binding.tvTitle.text.toString())
        // Opening the details is what marks the entry read on the server.
        assertEquals(1, list("mynoreadstare").first { it.get("id") == first.get("id") }.get("is_read").asInt)
        details.finish()
        driver.run(300)
        act.finish()
        driver.run(300)
        // The finished screen's result is handed to the host by hand, and the tab's count is
        // expected to refresh on it.
        MyKit.deliverResult(host, act)
        driver.run(2000)
        assertNotNull(driver.visibleTexts().toString(), driver.find("${unread - 1}条未读"))
    }

    @Test
    fun sentMessagesOpenWithoutMarkingAnything() {
        AppDriver.login()
        val act = driver.launch(DingMsgAct::class.java) as DingMsgAct
        driver.run(1000)
        driver.click("我发送的")
        driver.run(1000)
        val sent = list("mystare")
        assertEquals(sent.size, shownRows(act, 1))
        val before = counts()
        driver.click(sent[0].get("actual_at").asString)
        val details = driver.current() as DingMsgDetailsAct
        driver.run(1000)
        assertEquals(sent[0].get("text").asString, details.binding.tvTitle.text.toString())
        // The counts are compared as whole JSON objects, so any changed field fails the test.
        assertEquals(before, counts())
        details.finish()
        driver.run(300)
        act.finish()
        // Opening only sent messages leaves the screen with no result set.
        assertEquals(android.app.Activity.RESULT_CANCELED, org.robolectric.Shadows.shadowOf(act).resultCode)
    }
}
