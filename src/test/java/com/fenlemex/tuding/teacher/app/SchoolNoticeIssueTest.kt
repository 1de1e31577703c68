/*
 * Exercises the school notice issue screen in four cases: publishing to a grade with two pictures,
 * refusing an empty title or empty content, the nine-picture limit, and the permission reasons
 * shown before the gallery. A fourth test covers an upload that the server refuses. Before each
 * test, open logs in and launches a fresh screen into act. The tests drive act's binding views and
 * read the server's "school_notices" rows to see what was sent. The failed upload is produced by
 * swapping OkGo's shared OkHttpClient for one with an interceptor, and the original client is
 * restored in finally so later tests get the unmodified client.
 */
package com.fenlemex.tuding.teacher.app

import com.fenlemex.tuding.teacher.app.act.SchoolNoticeIssueAct
import com.jalteza.tuding.teacher.AppDriver
import com.lzy.okgo.OkGo
import com.luck.picture.lib.config.SelectorProviders
import core.AppContext
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class SchoolNoticeIssueTest {

    private val driver = AppDriver()
    /**
     * Assigned in open, which runs before every test.
     */
    private lateinit var act: SchoolNoticeIssueAct

    @Before
    fun open() {
        AppDriver.login()
        act = driver.launch(SchoolNoticeIssueAct::class.java) as SchoolNoticeIssueAct
        // Gives the screen 500 ms of app time to settle before a test touches it.
        driver.run(500)
    }

    @Test
    fun noticeToAGradeWithTwoImagesIsUploadedAndListed() {
        AppTabKit.grantPictures()
        val b = act.binding
        driver.click(b.tvStudent)
        driver.click("选择年级")
        AppTabKit.confirm(driver) // the first of the server's grades
        assertEquals("一年级", b.tvGrade.text.toString())
        driver.type(b.etTitle.id, "春游通知")
        driver.type(b.etContent.id, "周五春游，请带水")
        AppTabKit.pick(driver, b.recyclerView, AppTabKit.image("a.jpg"), AppTabKit.image("b.jpg"))
        assertEquals(3, b.recyclerView.adapter!!.itemCount)   // two pictures and the add tile
        driver.click(b.btnIssue)
        assertTrue(AppTabKit.waitUntil(driver, 5000) { AppTabKit.finished(act) })
        assertEquals("发布成功", AppTabKit.toast())

        val notice = AppTabKit.rows("school_notices").last()
        assertEquals("春游通知", notice.get("title").asString)
        assertEquals(2, notice.get("notice_type").asInt)
        // The grade chosen above (一年级) is stored as grade_id 1.
        assertEquals(1, notice.get("grade_id").asInt)
        // medias holds the uploaded URLs joined with commas.
        val urls = notice.get("medias").asString.split(",")
        assertEquals(2, urls.size)
        // Each uploaded picture is stored under files/tuding/ on the school server.
        val prefix = System.getProperty("school.server") + "files/tuding/"
        assertTrue(urls.all { it.startsWith(prefix) })
        // The check compares sets so the upload order does not matter; each fetched body is the
        // picked file's name.
        assertEquals(setOf("a.jpg", "b.jpg"), urls.map { AppTabKit.get(it.removePrefix(System.getProperty("school.server"))) }.toSet())
        // The home tab's notice list reads school/notices: the new notice comes before yesterday's.
        assertTrue(AppTabKit.get("school/notices").indexOf("春游通知") in 0 until AppTabKit.get("school/notices").indexOf("秋季运动会"))
    }

    @Test
    fun emptyTitleOrContentIsRefusedAndNineImagesFillTheGrid() {
        AppTabKit.grantPictures()
        val b = act.binding
        // The row count is taken first so the test can show that neither attempt below added a
        // notice.
        val before = AppTabKit.rows("school_notices").size
        // With the teacher audience chosen, the two issue taps below differ only in which field is
        // empty: first the title, then the content.
        driver.click(b.tvTeacher)
        driver.type(b.etContent.id, "内容")
        driver.click(b.btnIssue)
        driver.type(b.etTitle.id, "标题")
        driver.type(b.etContent.id, "")
        driver.click(b.btnIssue)
        driver.run(500)
        // Neither tap sent a notice, and the next assertion shows the screen stayed open.
        assertEquals(before, AppTabKit.rows("school_notices").size)
        assertFalse(AppTabKit.finished(act))

        // Builds nine picked files named n1.jpg to n9.jpg.
        val nine = (1..9).map { AppTabKit.image("n$it.jpg") }.toTypedArray()
        AppTabKit.pick(driver, b.recyclerView, *nine)
        // The picker is configured to allow at most nine pictures.
        assertEquals(9, SelectorProviders.getInstance().selectorConfig.maxSelectNum)
        assertEquals(9, b.recyclerView.adapter!!.itemCount)  // no add tile once nine are picked
    }

    @Test
    fun withoutPermissionTheReasonsComeFirstAndGrantingOpensTheGallery() {
        AppTabKit.resetPickerClock()
        val grid = act.binding.recyclerView
        // The grid must be measured and laid out before it has a child to tap; with nothing
        // picked, child 0 is the add tile.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 4000)
        driver.click(grid.getChildAt(0).findViewById<android.view.View>(app.picker.res.IdRes.iv_image))
        // The reasons dialog names the album, storage and camera before any permission is
        // requested.
        assertTrue(driver.find("相册") != null && driver.find("存储") != null && driver.find("相机") != null)
        // Confirming the reasons makes the activity request permissions, which Robolectric records
        // as lastRequestedPermission.
        AppTabKit.confirm(driver)
        val asked = shadowOf(act).lastRequestedPermission
        AppTabKit.grantPictures()
        // An IntArray of zeros reports every requested permission as
        // PackageManager.PERMISSION_GRANTED, whose value is 0.
        act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The gallery that opens is an activity from the com.luck.picture library.
        assertTrue(started.component!!.className.startsWith("com.luck.picture"))
    }

    @Test
    fun aRefusedUploadShowsItsToastAndSendsNoNotice() {
        AppTabKit.grantPictures()
        val before = AppTabKit.rows("school_notices").size
        // The screen's upload token comes from upload/token; give it one the server never issued.
        val okgo = OkGo.getInstance()
        val client = okgo.okHttpClient
        // Set when the interceptor has answered upload/token, so the test knows the forged token
        // was served.
        var forged = false
        // Only requests whose path ends in upload/token are answered locally; every other request
        // goes to the server.
        okgo.setOkHttpClient(client.newBuilder().addInterceptor { chain ->
            if (!chain.request().url.encodedPath.endsWith("upload/token")) return@addInterceptor chain.proceed(chain.request())
            forged = true
            // The body has the shape of a successful token answer, with "forged" as the token the
            // screen will use.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"status":0,"message":"ok","data":"forged"}""".toResponseBody()).build()
        }.build())
        try {
            // A new screen is launched so that its start-up token request passes through the
            // interceptor.
            val again = driver.launch(SchoolNoticeIssueAct::class.java) as SchoolNoticeIssueAct
            assertTrue(AppTabKit.waitUntil(driver, 3000) { forged })
            // The original client is restored as soon as the token has been served, so the upload
            // itself reaches the server, which refuses the forged token.
            okgo.setOkHttpClient(client)
            driver.click(again.binding.tvTeacher)
            driver.type(again.binding.etTitle.id, "标题")
            driver.type(again.binding.etContent.id, "内容")
            AppTabKit.pick(driver, again.binding.recyclerView, AppTabKit.image("c.jpg"))
            driver.click(again.binding.btnIssue)
            // The refused upload shows this toast.
            assertTrue(AppTabKit.waitUntil(driver, 3000) { AppTabKit.toast() == "图片上传失败，请重试!" })
            assertEquals(before, AppTabKit.rows("school_notices").size)
            // Nothing was sent and the screen stays open so the teacher can retry.
            assertFalse(AppTabKit.finished(again))
        } finally {
            // Restores the client again in case an assertion fails before the earlier restore
            // runs.
            okgo.setOkHttpClient(client)
        }
    }
}
