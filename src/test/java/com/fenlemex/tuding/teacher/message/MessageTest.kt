/*
 * Tests the message tab fragment, the contacts screen and the complaint screen. setUp logs in,
 * runs the app initializer and saves OkGo's client, and tearDown restores it after each test.
 * watchNetwork replaces the client with one that records each address-book request in calls. That
 * client fails those requests while down is set and, when noMobileFor is set, blanks that parent's
 * mobile in the response. hostTab attaches a fresh MessageFrag to a bare FragmentActivity so the
 * tab can be tested outside the home screen.
 */
package com.fenlemex.tuding.teacher.message

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.evrofen.lib.view.ExpandableLayout
import com.fenlemex.tuding.teacher.message.act.ComplainAct
import com.fenlemex.tuding.teacher.message.act.ContactsAct
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import com.lzy.okgo.OkGo
import core.AppContext
import io.supercharge.shimmerlayout.ShimmerLayout
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import startup.AppInitializer
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class MessageTest {
    private val driver = AppDriver()
    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The client as it was before any test changed it. tearDown puts it back.
     */
    private lateinit var client: OkHttpClient
    /**
     * One entry per address-book request seen, so its size is the number of requests made.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        AppDriver.login()
        AppInitializer.init(app, true)
        client = OkGo.getInstance().okHttpClient
    }

    @After
    fun tearDown() {
        OkGo.getInstance().setOkHttpClient(client)
    }

    /** Counts the address-book requests; while [down], they fail as with no network. */
    private var down = false
    /**
     * When non-null, responses have this parent_mobile replaced by an empty string. Null leaves
     * responses untouched.
     */
    private var noMobileFor: String? = null

    /**
     * The new client is always built from the saved one, so calling this twice does not stack
     * interceptors. It must run before the screen loads, or the first request is not counted.
     */
    private fun watchNetwork() {
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(Interceptor { chain ->
            val path = chain.request().url.encodedPath
            if (path.endsWith("im/addressbooks")) {
                calls.add(path)
                if (down) throw ConnectException("offline")
                val response = chain.proceed(chain.request())
                // With no number to blank, the response passes through unchanged.
                val mobile = noMobileFor ?: return@Interceptor response
                // string() consumes the body, so a new body with the same content type is built.
                // For example "parent_mobile":"13900010001" becomes "parent_mobile":"". The match
                // is exact, so JSON with spaces around the colon would be left as is.
                val body = response.body!!.string().replace("\"parent_mobile\":\"$mobile\"", "\"parent_mobile\":\"\"")
                return@Interceptor response.newBuilder().body(body.toResponseBody(response.body!!.contentType())).build()
            }
            chain.proceed(chain.request())
        }).build())
    }

    /**
     * commitNow makes the fragment's view exist before this returns, so tests can inspect it at
     * once.
     */
    private fun hostTab(): Pair<FragmentActivity, MessageFrag> {
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val frag = MessageFrag.create()
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        return act to frag
    }

    /**
     * True only if root is shown and either is of the type or has a shown descendant of it.
     * isShown also needs every ancestor visible, so a hidden subtree stops the search.
     */
    private fun shown(root: View, type: Class<*>): Boolean {
        if (!root.isShown) return false
        if (type.isInstance(root)) return true
        return root is ViewGroup && (0 until root.childCount).any { shown(root.getChildAt(it), type) }
    }

    @Test
    fun tabShowsSkeletonThenSchoolAndClassSectionsAndDials() {
        watchNetwork()
        val (act, frag) = hostTab()
        // Before the server answers: the skeleton, no contacts.
        assertTrue(shown(frag.requireView(), ShimmerLayout::class.java))
        assertNull(driver.find("校内通讯录"))

        assertTrue(driver.waitFor("李建华", 3000))
        assertFalse(shown(frag.requireView(), ShimmerLayout::class.java))
        val texts = driver.visibleTexts()
        // The school section first (the other teachers, not the user), then the user's classes.
        assertEquals(listOf("消息", "校内通讯录", "李建华", "13800000001"), texts.subList(0, 4))
        assertFalse(texts.contains("王晓梅"))
        assertTrue(texts.indexOf("一年级1班") > texts.indexOf("周丽娟"))
        assertTrue(texts.indexOf("张子涵爸爸") > texts.indexOf("一年级1班"))
        // The first load made exactly one request.
        assertEquals(1, calls.size)

        // The call icon opens the dialer with the row's mobile.
        val row = driver.find("13900010001").parent as View
        assertTrue(row.findViewById<View>(R.id.iv_call).performClick())
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900010001", dial.dataString)

        // A section's header folds it and opens it again.
        val header = driver.find("一年级1班")
        // The header's parent holds the ExpandableLayout whose state each click toggles.
        val section = (header.parent as View).findViewById<ExpandableLayout>(R.id.expand_layout)
        driver.click(header)
        assertFalse(section.isExpanded)
        driver.click(header)
        assertTrue(section.isExpanded)

        // Pull-to-refresh asks the server again and ends the refresh.
        val list = frag.binding.refreshRecyclerView
        list.autoRefresh()
        driver.run(3000)
        // The refresh added exactly one request to the initial one.
        assertEquals(2, calls.size)
        assertFalse(list.refreshLayout.state.isOpening)
        assertNotNull(driver.find("张子涵爸爸"))
        act.finish()
    }

    @Test
    fun failedLoadShowsErrorStateAndATapOnItRetries() {
        watchNetwork()
        // Set before hostTab so that the very first load fails.
        down = true
        val (_, frag) = hostTab()
        driver.run(1000)
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast())
        assertNull(driver.find("校内通讯录"))
        // On failure the list is hidden as INVISIBLE.
        assertEquals(View.INVISIBLE, frag.binding.refreshRecyclerView.visibility)

        down = false
        // The error view is the shown child of the page's second child that is not the binding
        // root. This depends on the page's view order.
        val error = (frag.requireView() as ViewGroup).let { page ->
            val container = page.getChildAt(1) as ViewGroup
            (0 until container.childCount).map { container.getChildAt(it) }.first { it.isShown && it !== frag.binding.root }
        }
        driver.click(error)
        assertTrue(driver.waitFor("校内通讯录", 3000))
        // Two requests: the failed first load and the retry the tap started.
        assertEquals(2, calls.size)
    }

    @Test
    fun contactsScreenDropsContactsWithoutMobile() {
        watchNetwork()
        // Blanks this parent's mobile, so the contacts screen, which drops contacts without a
        // mobile, leaves out that parent.
        noMobileFor = "13900010001"
        driver.launch(ContactsAct::class.java)
        assertTrue(driver.waitFor("李浩然爸爸", 3000))
        assertEquals("通讯录", driver.visibleTexts()[0])
        assertNull(driver.find("张子涵爸爸"))
        assertNotNull(driver.find("校内通讯录"))

        // The tab keeps the same contact, without a number to call.
        hostTab()
        assertTrue(driver.waitFor("张子涵爸爸", 3000))
    }

    @Test
    fun complaintIsSentAndTheScreenCloses() {
        // No watchNetwork here, so this test uses the saved, unmodified client.
        val act = driver.launch(ComplainAct::class.java)
        driver.type(R.id.et_complain_content, "食堂的饭菜太凉")
        driver.click("提交")
        driver.run(1000)
        assertEquals("投诉内容已提交，请等待工作人员审核", ShadowToast.getTextOfLatestToast())
        assertTrue(act.isFinishing)
    }

    @Test
    fun complaintRefusedWhenEmptyOrRejectedByServerAndProcedureOpens() {
        watchNetwork()
        val act = driver.launch(ComplainAct::class.java)
        // Empty: the button does nothing.
        driver.click("提交")
        driver.run(500)
        // Null means no toast was shown at all in this test, so the empty submit never reached the
        // server.
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(act.isFinishing)

        // Too long for the server: its message shows and the text stays.
        driver.type(R.id.et_complain_content, "长".repeat(600))
        driver.click("提交")
        driver.run(1000)
        assertEquals("反馈内容不能超过500字", ShadowToast.getTextOfLatestToast())
        assertFalse(act.isFinishing)

        // The title bar's right text opens the complaints procedure.
        driver.click("投诉流程")
        // Compared by class name string, so the test does not need that activity class on its
        // imports.
        assertEquals("com.fenlemex.tuding.teacher.message.act.ComplaintsProcedureAct", driver.current().javaClass.name)
    }
}
