package com.fenlemex.tuding.teacher.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.jalteza.tuding.teacher.AppDriver
import com.lzy.okgo.OkGo
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.School
import util.ActivityStack

/** Small helpers for the home tab's tests. */
object HomeTestSupport {

    /**
     * Logs in and clears what earlier tests of the JVM left: screens of their activities that were
     * never destroyed stay in ActivityStack (the app would start routes from them).
     */
    fun start() {
        AppDriver.login()
        ActivityStack.getActivities().forEach { ActivityStack.remove(it) }
    }

    /** The data of the in-process stand-in server (what it recorded, the school's settings). */
    fun school(): School = AppDriver.school()

    /** Runs [block] with the school's setting [key] in [obj] set to [value], then puts it back. */
    fun <T> withSetting(obj: JsonObject, key: String, value: Any, block: () -> T): T {
        val old = obj.get(key)
        if (value is Number) obj.addProperty(key, value) else obj.addProperty(key, value.toString())
        try {
            return block()
        } finally {
            obj.add(key, old)
        }
    }

    /** Hosts [fragment] in a plain activity, as the main screen's tab host does. */
    fun host(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /** Runs [block] while the server answers HTTP 500 on [path]. */
    fun <T> failing(path: String, block: () -> T): T {
        val okGo = OkGo.getInstance()
        val client = okGo.okHttpClient
        okGo.setOkHttpClient(client.newBuilder().addInterceptor { chain ->
            val request = chain.request()
            if (request.url.encodedPath.endsWith("/$path")) {
                okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(500)
                    .message("Server Error").body("".toResponseBody()).build()
            } else chain.proceed(request)
        }.build())
        try {
            return block()
        } finally {
            okGo.setOkHttpClient(client)
        }
    }

    /** The activity the app started last and nobody followed yet (e.g. a screen outside the build). */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The fragment of page [index] of a tab screen's pager. */
    fun page(pager: androidx.viewpager.widget.ViewPager, index: Int): Fragment =
        (pager.adapter as app.picker.TabPagerAdapter).getItem(index)

    /** Lets the app run until [done] holds (at most [millis] of app time); fails otherwise. */
    fun AppDriver.until(millis: Long = 5000, done: () -> Boolean) {
        var t = 0L
        while (!done()) {
            if (t >= millis) throw AssertionError("still waiting after $millis ms; on screen: ${visibleTexts()}")
            run(100)
            t += 100
        }
    }

    /** The list row (the child of a RecyclerView) that holds [view]. */
    fun rowOf(view: View): View {
        var v = view
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    fun text(view: View): String = (view as android.widget.TextView).text.toString()

    /** The first number in the view's text, e.g. 12 in "上午 12 人". */
    fun number(view: View): Int = Regex("\\d+").find(text(view))!!.value.toInt()

    /** The views with [id] under [root], depth first. */
    fun views(root: View, id: Int): List<View> {
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (v.id == id) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }
}
