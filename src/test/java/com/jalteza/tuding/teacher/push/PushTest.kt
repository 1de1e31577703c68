/*
 * Tests push registration, token upload, notification display and routing after
 * AppInitializer.init. setUp logs in and swaps OkGo's OkHttpClient for a copy with an interceptor.
 * The interceptor records, in order, the body of each request whose path ends in user/pushid, so
 * uploads holds every push-token upload. tearDown restores the saved client and Build.MANUFACTURER
 * because both are process-wide and later tests would otherwise see the changed values.
 * Notifications are driven through JPushInterface.deliver, and PushRouter is checked for each
 * model type against a plain FragmentActivity.
 */
package com.jalteza.tuding.teacher.push

import account.TokenManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.push.PushManager
import cn.jpush.android.api.JPushInterface
import com.evrofen.widget.RefreshRecyclerView
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.helper.NotificationHelper
import com.lzy.okgo.OkGo
import core.AppContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.util.ReflectionHelpers
import router.PushRouter
import startup.AppInitializer

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class)
class PushTest {
    private val driver = AppDriver()
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var client: OkHttpClient
    private val uploads = mutableListOf<String>()
    /**
     * Captured when the test instance is built, before any test overrides it, so tearDown can
     * restore it.
     */
    private val manufacturer = Build.MANUFACTURER

    @Before
    fun setUp() {
        AppDriver.login()
        client = OkGo.getInstance().okHttpClient
        // The interceptor writes the body into an okio Buffer to read it as UTF-8 text, then
        // passes the request on unchanged.
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(Interceptor { chain ->
            val request = chain.request()
            if (request.url.encodedPath.endsWith("user/pushid")) {
                val buffer = okio.Buffer()
                request.body!!.writeTo(buffer)
                uploads.add(buffer.readUtf8())
            }
            chain.proceed(request)
        }).build())
    }

    @After
    fun tearDown() {
        OkGo.getInstance().setOkHttpClient(client)
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", manufacturer)
    }

    @Test
    fun registrationUploadsTheTokenOnceAndStoresIt() {
        AppInitializer.init(app, true)
        driver.run(500)
        // JPush's own registration broadcast at init does not upload: only register() does.
        assertTrue(uploads.isEmpty())

        // register is the step that uploads: exactly one request, whose JSON holds the
        // registration id under push_id. The same id is saved as the user's push_token, with
        // pushType 0.
        PushManager.register()
        driver.run(1000)
        val id = JPushInterface.getRegistrationID(app)
        assertTrue(id.isNotEmpty())
        assertEquals(1, uploads.size)
        assertTrue(uploads[0].contains("\"push_id\":\"$id\""))
        val user = TokenManager.getUser()
        assertEquals(id, user.push_token)
        assertEquals(0, user.pushType)
    }

    @Test
    fun tokenIsNotUploadedWhenLoggedOutAndABrandWithoutItsSdkFallsBackToJPush() {
        AppInitializer.init(app, true)
        // While logged out, register makes no upload and stores no push_token.
        TokenManager.logout()
        PushManager.register()
        driver.run(1000)
        assertTrue(uploads.isEmpty())
        assertNull(TokenManager.getUser().push_token)

        // On a Huawei phone the maker's channel fails (no SDK here) and JPush takes over.
        AppDriver.login()
        // MANUFACTURER is a static final field, so it is overwritten by reflection. init then runs
        // again so the new maker is in effect before register.
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "HUAWEI")
        AppInitializer.init(app, true)
        PushManager.register()
        driver.run(1000)
        // One upload is expected because the earlier, logged-out register made none.
        assertEquals(1, uploads.size)
        assertEquals(JPushInterface.getRegistrationID(app), TokenManager.getUser().push_token)
    }

    @Test
    fun pushedNotificationShowsAndItsClickOpensPushActionAct() {
        AppInitializer.init(app, true)
        driver.run(200)
        // deliver returns true only once init has minted a registration id. The extras JSON
        // carries model_type 3.
        assertTrue(JPushInterface.deliver(app, JPushInterface.ACTION_NOTIFICATION_RECEIVED,
            "请假申请", "张子涵的家长提交了请假", "{\"model_type\":\"3\"}"))
        driver.run(200)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // A notification-received event posts one system notification on NotificationHelper's
        // channel, carrying the pushed title and content.
        assertEquals(1, manager.allNotifications.size)
        val notification = manager.allNotifications[0]
        assertEquals(NotificationHelper.CHANNEL_ID, notification.channelId)
        assertEquals("请假申请", shadowOf(notification).contentTitle)
        assertEquals("张子涵的家长提交了请假", shadowOf(notification).contentText)

        // A plain message shows nothing.
        JPushInterface.deliver(app, JPushInterface.ACTION_MESSAGE_RECEIVED, "t", "c", "{\"model_type\":\"1\"}")
        driver.run(200)
        assertEquals(1, manager.allNotifications.size)

        // Sending the notification's content PendingIntent and idling the main looper starts
        // PushActionAct with FLAG_ACTIVITY_NEW_TASK, and model_type is copied out of the extras as
        // a string extra.
        notification.contentIntent.send()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.jalteza.tuding.teacher.push.PushActionAct", started.component!!.className)
        assertEquals("3", started.getStringExtra("model_type"))
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun routerOpensTheScreenOfEachType() {
        // A bare FragmentActivity is enough to host route, and the activities it starts are read
        // from its shadow.
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screens = mapOf(
            1 to "com.fenlemex.tuding.teacher.home.act.NoticeAct",
            2 to "com.fenlemex.tuding.teacher.my.act.DingMsgAct",
            3 to "com.fenlemex.tuding.teacher.app.act.AskLeaveAct",
            4 to "com.fenlemex.tuding.teacher.my.act.SystemNoticeAct"
        )
        // For each type from 1 to 4, route returns true and starts the mapped screen. Type 9
        // returns false and starts nothing.
        for ((type, screen) in screens) {
            assertTrue(PushRouter.route(type, act))
            val started = shadowOf(act).nextStartedActivity
            assertEquals(screen, started.component!!.className)
            if (type == 1) {
                // The notices screen lists the first page of the server's notices.
                val notices = driver.launch(started)
                driver.run(1500)
                assertEquals(10, shownList(notices.window.decorView)!!.adapter.itemCount)
            }
        }
        assertTrue(!PushRouter.route(9, act))
        assertNull(shadowOf(act).nextStartedActivity)
    }

    /**
     * Depth-first search for the first shown RefreshRecyclerView. A view that is not shown ends
     * its branch at once, so hidden subtrees are never walked.
     */
    private fun shownList(view: View): RefreshRecyclerView? = when {
        !view.isShown -> null
        view is RefreshRecyclerView -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownList(view.getChildAt(it)) }
        else -> null
    }
}
