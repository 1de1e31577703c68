/*
 * Covers publishing a missing-child warning and its life after that. The first test uses a teacher
 * with no warnings and no parent authorisation. It walks each client check in form order, then the
 * server's parent-id check, then verifies the uploaded photo by downloading it. It also checks
 * that a second warning no longer asks for the parent. The second test re-edits a refused warning,
 * resends it and closes it for another reason. submit clicks the publish button and returns the
 * toast it leads to, waiting up to 10 s.
 */
package com.fenlemex.tuding.teacher.missingwarn

import android.view.View
import android.widget.TextView
import com.fenlemex.tuding.teacher.missingwarn.MissingTestSupport.awaitRows
import com.fenlemex.tuding.teacher.missingwarn.MissingTestSupport.photoFile
import com.fenlemex.tuding.teacher.missingwarn.MissingTestSupport.pickOnMap
import com.fenlemex.tuding.teacher.missingwarn.MissingTestSupport.pickPhoto
import com.fenlemex.tuding.teacher.missingwarn.MissingTestSupport.awaitRow
import com.fenlemex.tuding.teacher.missingwarn.MissingTestSupport.usePickers
import com.fenlemex.tuding.teacher.missingwarn.act.MissingIssueAct
import com.fenlemex.tuding.teacher.missingwarn.act.MissingWarnListAct
import com.fenlemex.tuding.teacher.missingwarn.bean.LostChild
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import config.AppConfig
import core.AppContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class MissingIssueTest {

    /**
     * Returns the latest toast text, or null if none was ever shown.
     */
    private fun submit(d: AppDriver, act: MissingIssueAct): String? =
        MissingTestSupport.clickForToast(d, act.findViewById(R.id.tv_issue))

    @Test
    fun aNewWarningIsCheckedUploadedAndPublished() {
        // A teacher with no warnings and no parent authorisation yet.
        AppDriver.login("13800000002", "123456")
        val d = AppDriver()
        val list = d.launch(MissingWarnListAct::class.java)
        assertTrue(d.waitFor("暂无走失预警", 3000))
        d.click(list.findViewById<View>(R.id.tvIssue))
        // Clicking the list's issue button must leave the form on top, or the cast throws.
        val act = d.current() as MissingIssueAct
        d.run(500)
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.et_parent_name).visibility)

        // Each submit names the first missing field. Filling that field moves the next submit on
        // to the following check.
        assertEquals("请输入家长姓名", submit(d, act))
        d.type(R.id.et_parent_name, "周建国")
        d.type(R.id.et_parent_id, "12345")
        // The parent id "12345" passes the client, which only checks that an id was entered.
        assertEquals("请选择图片", submit(d, act))
        val photo = photoFile(act)
        pickPhoto(d, act, photo)
        assertEquals("请输入孩子姓名", submit(d, act))
        d.type(R.id.et_child_name, "周小明")
        d.click(act.findViewById<View>(R.id.rb_man))
        assertEquals("请选择出生日期", submit(d, act))

        // Accepts whatever each picker offers first, so the place comes from the picker's default
        // entry and the time has zero seconds.
        usePickers(d, act)
        assertEquals("北京市北京市东城区", act.findViewById<TextView>(R.id.tv_child_native_place).text.toString())
        assertTrue(act.findViewById<TextView>(R.id.tv_child_missing_time).text.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:00")))
        assertEquals("请输入走失详细地址", submit(d, act))
        // Sends the map picker's result (coordinates and address) back to the form, as that screen
        // would.
        pickOnMap(d, act, act.findViewById(R.id.tv_child_missing_address), 39.9288, 116.4164, "北京市东城区王府井大街")
        assertEquals("北京市东城区王府井大街", act.findViewById<TextView>(R.id.tv_child_missing_address).text.toString())
        d.type(R.id.et_child_missing_detail, "身穿红色外套和黑色裤子，背蓝色书包，短发")
        d.type(R.id.et_contact_name, "周建国")
        // A 7-digit phone number is refused on the client before any server call.
        d.type(R.id.et_contact_phone, "1390000")
        assertEquals("请输入正确的手机号", submit(d, act))
        d.type(R.id.et_contact_phone, "13900001111")

        // The client only asks for a parent id; the server's check of it comes back as its message.
        assertEquals("请输入正确的家长身份证号", submit(d, act))
        assertFalse(act.isFinishing)
        d.type(R.id.et_parent_id, "110101198501011234")
        assertEquals("预警已发布", submit(d, act))
        assertTrue(act.isFinishing)

        // Lets the list reload after the form finishes before looking for the new row.
        d.run(1500)
        val rows = awaitRows(d, list)
        val row = awaitRow(d, rows, "周小明")!!
        assertEquals("已发布", row.findViewById<TextView>(R.id.tv_status).text.toString())
        d.click(row)
        val child = d.current().intent.getSerializableExtra("child_info") as LostChild
        // single() requires exactly one uploaded picture URL.
        val url = child.child_pics.single()
        assertTrue(url.startsWith(AppConfig.urlPrefix))
        // Downloads with a plain OkHttpClient, outside OkGo, and compares bytes with the local
        // PNG, so the server must serve exactly the file that was picked.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            assertArrayEquals(photo.readBytes(), it.body!!.bytes())
        }
        // Closes the details screen to get back to the list before issuing again.
        d.current().finish()
        d.run(300)

        // The parent is authorised now, so a second warning does not ask for the parent again.
        d.click(list.findViewById<View>(R.id.tvIssue))
        val again = d.current() as MissingIssueAct
        d.run(500)
        assertEquals(View.GONE, again.findViewById<View>(R.id.et_parent_name).visibility)
        assertEquals(View.GONE, again.findViewById<View>(R.id.et_parent_id).visibility)
    }

    @Test
    fun aRefusedWarningIsEditedResentAndThenClosedForAnotherReason() {
        AppDriver.login()
        val d = AppDriver()
        val list = d.launch(MissingWarnListAct::class.java)
        var rows = awaitRows(d, list)
        // awaitRows polls up to about 5 s for the list adapter. awaitRow scrolls each row into
        // view to find this child.
        val refused = awaitRow(d, rows, "何小乐")!!
        assertEquals("未通过审核", refused.findViewById<TextView>(R.id.tv_status).text.toString())
        assertNotNull(d.find("描述信息不足"))
        d.click(refused.findViewById<View>(R.id.tv_reedit))

        val act = d.current() as MissingIssueAct
        // Waits for the form to be filled from the refused warning before reading its fields.
        assertTrue(d.waitFor("浙江省杭州市西湖区", 2000))
        assertEquals("何小乐", act.findViewById<TextView>(R.id.et_child_name).text.toString())
        assertEquals("杭州市西湖区古翠路", act.findViewById<TextView>(R.id.tv_child_missing_address).text.toString())
        assertTrue(act.findViewById<android.widget.RadioButton>(R.id.rb_man).isChecked)

        d.type(R.id.et_parent_name, "何志强")
        d.type(R.id.et_parent_id, "330106198202021234")
        pickPhoto(d, act, photoFile(act))
        // Only the birthday picker is confirmed. The other pickers keep the values loaded from the
        // warning.
        d.click(act.findViewById<View>(R.id.tv_child_birthday))
        d.click(MissingTestSupport.top().findViewById<View>(R.id.tv_finish))
        d.type(R.id.et_child_missing_detail, "穿白色T恤和蓝色短裤，身高约一米二，短发")
        d.type(R.id.et_contact_name, "王晓梅")
        d.type(R.id.et_contact_phone, "13800000000")
        assertEquals("预警已发布", submit(d, act))
        assertTrue(act.isFinishing)

        d.run(1500)
        rows = awaitRows(d, list)
        // The status argument makes awaitRow wait until the reloaded row shows the published
        // status, not the refused one it had before.
        val published = awaitRow(d, rows, "何小乐", "已发布")!!
        assertEquals("已发布", published.findViewById<TextView>(R.id.tv_status).text.toString())

        d.click(published.findViewById<View>(R.id.tv_close_warn))
        d.click("其他原因")
        // The "other reason" choice hides the address section, so closing needs no address, unlike
        // the "found" case.
        assertEquals(View.GONE, MissingTestSupport.top().findViewById<View>(R.id.layoutAddress).visibility)
        assertEquals("预警已关闭", MissingTestSupport.clickForToast(d, MissingTestSupport.top().findViewById(R.id.tvEnter)))
        d.run(1000)
        // With present = false, awaitRow returns null once the row has disappeared from the list.
        assertNull(awaitRow(d, rows, "何小乐", present = false))
    }
}
