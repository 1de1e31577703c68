/*
 * Tests ask-leave approval against the school server that AppDriver runs. Before each test it
 * signs in, opens AskLeaveAct and waits until both the pending and handled lists hold rows.
 * Actions go through row buttons and the top window's confirm button. Results are read from the
 * lists' adapters and the latest toast. One test changes a request on the server directly with the
 * sign-in token to see how the screen reacts.
 */
package com.jalteza.tuding.teacher.app

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.picker.TabPagerAdapter
import com.evrofen.widget.RefreshRecyclerView
import com.fenlemex.tuding.teacher.app.act.AskLeaveAct
import com.fenlemex.tuding.teacher.app.bean.AskLeave
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import com.jalteza.tuding.teacher.app.AppsTabSteps.await
import com.jalteza.tuding.teacher.app.AppsTabSteps.first
import com.jalteza.tuding.teacher.app.AppsTabSteps.list
import com.jalteza.tuding.teacher.app.AppsTabSteps.loadMore
import com.jalteza.tuding.teacher.app.AppsTabSteps.rowView
import com.jalteza.tuding.teacher.app.AppsTabSteps.rows
import com.jalteza.tuding.teacher.app.AppsTabSteps.typeInDialog
import core.AppContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Ask-leave approval: the pending / handled tabs, agree, refuse with a reason, calling the parent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class AskLeaveTest {

    /**
     * Kept from login so a test can call the server's API as the same teacher.
     */
    private lateinit var token: String
    private val driver = AppDriver()
    private lateinit var pending: RefreshRecyclerView
    private lateinit var handled: RefreshRecyclerView

    @Before
    fun open() {
        token = AppDriver.login().token
        val act = driver.launch(AskLeaveAct::class.java) as AskLeaveAct
        driver.run(300)
        // getItem gives the pager's fragments for tab 0, pending, and tab 1, handled. list() needs
        // their views, which is why the activity is run for 300 ms first.
        val tabs = act.binding.viewPager.adapter as TabPagerAdapter
        pending = list(tabs.getItem(0))
        handled = list(tabs.getItem(1))
        await(driver) { rows<AskLeave>(pending).isNotEmpty() && rows<AskLeave>(handled).isNotEmpty() }
        driver.run(300)
    }

    /**
     * rowView needs the row's holder laid out, so only rows on screen can be clicked this way.
     */
    private fun clickInRow(position: Int, id: Int) = driver.click(rowView(pending, position).findViewById<View>(id))

    /**
     * The dialog is the newest window root, so confirm is looked up there and not in the activity.
     */
    private fun clickDialogConfirm() = driver.click(AppDriver.roots().last().findViewById<View>(R.id.confirm))

    @Test
    fun agreeMovesTheRequestFromPendingToHandled() {
        val leave = rows<AskLeave>(pending)[0]
        clickInRow(0, R.id.tvAgree)
        clickDialogConfirm()
        await(driver) { rows<AskLeave>(handled).any { it.id == leave.id } }

        assertEquals("已同意", ShadowToast.getTextOfLatestToast())
        assertFalse(rows<AskLeave>(pending).any { it.id == leave.id })
        val moved = rows<AskLeave>(handled).first { it.id == leave.id }
        assertEquals(1, moved.status)
    }

    @Test
    fun refuseAsksForAReasonAndShowsIt() {
        val leave = rows<AskLeave>(pending)[0]
        clickInRow(0, R.id.tvRefuse)
        // Counting window roots before confirming shows that an empty reason only raises the toast
        // and leaves the dialog open.
        val dialogs = AppDriver.roots().size
        clickDialogConfirm()
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(dialogs, AppDriver.roots().size)

        typeInDialog("今天有期末考试")
        clickDialogConfirm()
        await(driver) { rows<AskLeave>(handled).any { it.id == leave.id } }

        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast())
        val at = rows<AskLeave>(handled).indexOfFirst { it.id == leave.id }
        // The refused row can sit beyond the visible part of the handled list. Scrolling to it and
        // running 100 ms lets rowView find its holder.
        first(handled, RecyclerView::class.java)!!.scrollToPosition(at)
        driver.run(100)
        // The result text joins the refusal label and the typed reason with a full-width colon.
        assertEquals("已拒绝：今天有期末考试", rowView(handled, at).findViewById<TextView>(R.id.tvApproveResult).text.toString())
    }

    @Test
    fun contactParentOpensTheDialer() {
        val leave = rows<AskLeave>(pending)[0]
        clickInRow(0, R.id.tvContactParent)
        // The dialog masks the number, keeping characters 0 to 2, then four stars, then everything
        // from index 7. An 11-digit number therefore shows its first three and last four digits.
        assertNotNull(driver.find(leave.parent_mobile.substring(0, 3) + "****" + leave.parent_mobile.substring(7)))

        driver.find("立即拨打")!!.performClick()
        // The dial intent goes to the application, where Robolectric records it instead of opening
        // a dialer.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + leave.parent_mobile, dial.dataString)
    }

    @Test
    fun aRequestHandledElsewhereShowsTheServerMessageAndStays() {
        val leave = rows<AskLeave>(pending)[0]
        // Approves the first pending request on the server behind the app's back. The app still
        // lists it as pending while the server already counts it as handled.
        val body = """{"id":${leave.id},"class_id":${leave.class_id},"status":1}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(AppDriver.startServer() + "class/leave/approval")
            .header("token", token).put(body).build()).execute().close()

        clickInRow(0, R.id.tvAgree)
        clickDialogConfirm()
        // Robolectric clears toasts between tests, so the first toast here comes from the server's
        // answer.
        await(driver) { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("该请假申请已审批", ShadowToast.getTextOfLatestToast())
        assertTrue(rows<AskLeave>(pending).any { it.id == leave.id })
    }

    @Test
    fun handledListLoadsItsSecondPage() {
        assertEquals(10, rows<AskLeave>(handled).size)
        loadMore(driver, handled)
        assertTrue(rows<AskLeave>(handled).size > 10)
        // The id set is as large as the list, so the second page repeats no row of the first.
        assertEquals(rows<AskLeave>(handled).size, rows<AskLeave>(handled).map { it.id }.toSet().size)
    }
}
