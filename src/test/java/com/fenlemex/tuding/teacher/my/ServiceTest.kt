/*
 * Tests the file picking of the online service web screen. The screen loads the service page with
 * the teacher's name in its url. When the page asks for a file, the app opens the picture selector
 * over a fake gallery that holds one 400 x 300 photo. A picked photo must come back to the page
 * once and be readable at its real width. A cancel must also answer once, with null. Native
 * graphics mode lets the photo be encoded and decoded.
 */
package com.fenlemex.tuding.teacher.my

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.fenlemex.tuding.teacher.my.act.ServiceAct
import com.jalteza.tuding.teacher.AppDriver
import com.jalteza.tuding.teacher.R
import config.AppConfig
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
@Config(application = AppContext::class, instrumentedPackages = ["com.tencent.mm.opensdk"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServiceTest {

    private val driver = AppDriver()

    /** What the page gets back when it asks for a file: the list of Uris, or null. */
    private class Answer : ValueCallback<Array<Uri>> {
        // The page must be answered exactly once in both tests, so answers are counted.
        var calls = 0
        var value: Array<Uri>? = null
        override fun onReceiveValue(value: Array<Uri>?) {
            calls++
            this.value = value
        }
    }

    /**
     * A single-file request for images, as a page's file input would make.
     */
    private val params = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
    }

    /** Opens the service page and lets the page ask for a file. */
    private fun pageAsksForAFile(): Answer {
        AppDriver.login()
        MyKit.galleryWithPhoto(400, 300)
        val act = driver.launch(ServiceAct::class.java)
        driver.run(1000)
        val web = act.findViewById<WebView>(R.id.webView)
        // The url is decoded so that the teacher's name can be matched as text.
        val url = URLDecoder.decode(shadowOf(web).lastLoadedUrl, "UTF-8")
        // The url must start with the service address, carry the teacher's name and end with its
        // uniqueId parameter.
        assertTrue(url, url.startsWith(AppConfig.SERVICE_URL) && url.contains("王晓梅") && url.endsWith("&uniqueId=1"))
        val answer = Answer()
        // Calls the screen's chrome client directly, as WebView does when a page asks for a file.
        shadowOf(web).webChromeClient.onShowFileChooser(web, answer, params)
        driver.run(1000)
        return answer
    }

    @Test
    fun thePickedPictureGoesBackToThePage() {
        val answer = pageAsksForAFile()
        MyKit.tickFirstPicture(driver)
        driver.click("Completed")
        driver.run(3000)
        assertEquals(1, answer.calls)
        // Reads the returned Uri through the content resolver, which supplies the gallery photo's
        // stream.
        val picked = RuntimeEnvironment.getApplication().contentResolver.openInputStream(answer.value!!.single())!!
            .use { BitmapFactory.decodeStream(it) }
        assertEquals(400, picked.width)
    }

    @Test
    fun aCancelledPickTellsThePageNothingWasChosen() {
        val answer = pageAsksForAFile()
        driver.click("Cancel")
        driver.run(500)
        assertEquals(1, answer.calls)
        // A null value tells the page that nothing was chosen.
        assertNull(answer.value)
    }
}
