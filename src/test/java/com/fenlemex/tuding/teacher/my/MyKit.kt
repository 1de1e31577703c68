package com.fenlemex.tuding.teacher.my

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import account.TokenManager
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalteza.tuding.teacher.AppDriver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.SchoolServer

/** Small helpers for the my tab's tests: a host for a tab fragment, direct server calls, toasts. */
object MyKit {

    /** Puts the fragment in a plain activity, as the tab host would. */
    fun host(fragment: Fragment): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    /** Hands the result of a finished screen back to the screen that started it for a result. */
    fun deliverResult(host: Activity, finished: Activity) {
        val shadow = shadowOf(finished)
        shadowOf(host).receiveResult(finished.intent, shadow.resultCode, shadow.resultIntent)
    }

    /** Keeps the last activity of the type created, also after it finished (for its result). */
    fun <T : Activity> lastCreated(type: Class<T>): () -> T? {
        var last: T? = null
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) {
                if (type.isInstance(a)) last = type.cast(a)
            }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        return { last }
    }

    /** The in-process server AppDriver started (for the SMS code it printed). */
    fun server(): SchoolServer {
        AppDriver.startServer()
        val field = AppDriver::class.java.getDeclaredField("server")
        field.isAccessible = true
        return field.get(null) as SchoolServer
    }

    /** Calls the server as the signed-in teacher; returns the whole answer {status, message, data}. */
    fun call(verb: String, path: String, json: String? = null): JsonObject {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(AppDriver.startServer() + path)
            .header("token", TokenManager.getToken())
            .method(verb, body).build()
        OkHttpClient().newCall(request).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    fun data(path: String): JsonElement = call("GET", path).get("data")

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
}
