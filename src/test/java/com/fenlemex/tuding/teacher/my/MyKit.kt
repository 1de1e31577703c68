package com.fenlemex.tuding.teacher.my

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import account.TokenManager
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Small helpers for the my tab's tests: a host for a tab fragment, direct server calls, toasts. */
object MyKit {

    /** Puts the fragment in a plain activity, as the tab host would. */
    fun host(fragment: Fragment): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    /** Closes the screens a test left open, so none of them still waits for WeChat in the next test. */
    fun closeAll(driver: AppDriver) {
        while (driver.current() != null) {
            driver.current()!!.finish()
            driver.run(50)
        }
    }

    /** Hands the result of a finished screen back to the screen that started it for a result. */
    fun deliverResult(host: Activity, finished: Activity) {
        val shadow = shadowOf(finished)
        shadowOf(host).receiveResult(finished.intent, shadow.resultCode, shadow.resultIntent)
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

    /**
     * WeChat's answer to an authorization, as WeChat hands it to the app's WXEntryActivity: the
     * code, or a refusal when [code] is null.
     */
    fun wechatAnswers(driver: AppDriver, code: String?) {
        val resp = SendAuth.Resp().apply {
            errCode = if (code == null) BaseResp.ErrCode.ERR_AUTH_DENIED else BaseResp.ErrCode.ERR_OK
            this.code = code
            state = "wechat_sdk_demo_test"
        }
        val content = "weixin://sendresp"
        val version = 0x28000000
        val intent = Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", version)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, version, "com.tencent.mm"))
        driver.launch(intent)
        driver.run(500)
    }

    /**
     * A width x height photo in the device gallery (granted to the app), for the picture selector;
     * needs native graphics.
     */
    fun galleryWithPhoto(width: Int, height: Int): File {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val photo = File(app.filesDir, "photo.jpg")
        // Noise, so the photo is over the selector's smallest file size (1 KB).
        val random = java.util.Random(1)
        val bitmap = Bitmap.createBitmap(IntArray(width * height) { random.nextInt() or Color.BLACK }, width, height, Bitmap.Config.ARGB_8888)
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The selector ignores an open within 600 ms of the last one by the clock, and each test
        // starts the clock again.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, -1000L)
        FakeGallery.files.clear()
        FakeGallery.files.add(photo to intArrayOf(width, height))
        Robolectric.setupContentProvider(FakeGallery::class.java, "media")
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/1")) { photo.inputStream() }
        return photo
    }

    /** Ticks the first picture in the open picture selector. */
    fun tickFirstPicture(driver: AppDriver) {
        val root = AppDriver.roots().last()
        val id = root.resources.getIdentifier("btnCheck", "id", root.context.packageName)
        for (i in 0 until 30) {
            if (root.findViewById<View>(id) != null) break
            driver.run(100)
        }
        driver.click(root.findViewById<View>(id))
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
}
