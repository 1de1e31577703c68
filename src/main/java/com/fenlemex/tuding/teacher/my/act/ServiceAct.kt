/*
 * Shows the customer-service web page in a WebView. It serializes app, device and user details to
 * JSON, URL-encodes them into the service address together with the user id, and loads the page
 * only when the address matches one of the listed prefixes; otherwise it shows the error view.
 * When the page asks for a file, the chrome client stores the WebView callback and opens the image
 * picker, and onPicked or onError later answer that callback with a Uri or with null. Back goes
 * through the web history first, then clears the cache and closes the activity.
 */
package com.fenlemex.tuding.teacher.my.act

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import account.TokenManager
import androidx.activity.OnBackPressedCallback
import base.BaseActivity
import com.fenlemex.tuding.teacher.my.bean.ParamEntity
import config.AppConfig
import java.io.File
import app.dialog.ImagePickerHelper
import res.Colors
import res.Ids
import res.Layouts
import res.Strings
import util.ActivityStack
import util.AppInfo
import util.JsonUtil

class ServiceAct : BaseActivity(), ImagePickerHelper.PickerCallback {
    private lateinit var webView: WebView

    /**
     * Holds the page's file request from onShowFileChooser until the picker reports back;
     * answering it with null cancels the request.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    var pendingCallback: ValueCallback<Array<Uri>>? = null
    lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = AppInfo.resolveColor(Colors.status_bar)
        // This registration is undone in onDestroy.
        ActivityStack.add(this)
        setContentView(Layouts.base_act_h5)
        val tvTitle: TextView = findViewById<TextView>(Ids.title)
        val ivBack: ImageView = findViewById<ImageView>(Ids.iv_ico_back)
        ivBack.setOnClickListener(View.OnClickListener { v: View? -> onBackPressed() })
        tvTitle.setText(Strings.customer_service)
        webView = findViewById<WebView>(Ids.webView)
        val user = TokenManager.currentUser()
        val bean = ParamEntity()
        // The value is the app name directly followed by the app id, a dot and the channel.
        bean.set应用(getString(Strings.app_name) + AppInfo.appId() + "." + AppInfo.appChannel())
        bean.set名称(user.truename)
        bean.set手机(user.username)
        bean.set学校名称(user.school_truename)
        bean.set客户端(Build.MODEL + ";Android " + Build.VERSION.RELEASE)
        // The JSON is encoded so it can be appended to the query string as a single parameter.
        val param: String = Uri.encode(JsonUtil.getInstance().toJson(bean))
        // Kept as a property because configureWebView reads it to decide on JavaScript.
        url = AppConfig.SERVICE_URL + param + "&uniqueId=" + user.user_id
        // Only pages on the trusted hosts (and the school server) are loaded; anything else shows
        // the error view
        if ((url.startsWith("https://staging-web.service.example")
                    || url.startsWith("https://web.service.example") || url.startsWith("https://portal.service.example"))
            || url.startsWith("http://staging-portal.service.example") || url.startsWith(AppConfig.serverUrl)
        ) {
            configureWebView()
            webView.loadUrl(url)
        } else {
            findViewById<TextView>(Ids.ll_error).setVisibility(View.VISIBLE)
        }

        // Because the callback is created enabled, it replaces the default back handling for as
        // long as the activity lives.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    // The cache is cleared only when leaving the screen, not on each step back
                    // through the history.
                    webView.clearCache(true)
                    finish()
                }
            }
        })
    }

    /**
     * Must run before loadUrl so the settings and chrome client apply to the first page load.
     */
    private fun configureWebView() {
        val settings = webView.getSettings()
        // JavaScript stays off for local file pages
        settings.setJavaScriptEnabled(!url.startsWith("file://"))
        settings.setDomStorageEnabled(true)
        settings.setAllowFileAccess(false)
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)
        webView.setWebChromeClient(chromeClient)
    }

    private val chromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
        }

        override fun onShowFileChooser(
            webView: WebView,
            callback: ValueCallback<Array<Uri>>,
            params: FileChooserParams
        ): Boolean {
            // Stored before the picker starts so that onPicked or resetCallbacks can answer it
            // later.
            filePathCallback = callback
            val helper: ImagePickerHelper = ImagePickerHelper(this@ServiceAct)
            helper.startPicking(false, this@ServiceAct)
            // Returning true tells the WebView that this activity handles the request and will
            // call the callback.
            return true
        }
    }



    /**
     * Answers any outstanding request with null and clears it, so no callback is answered twice.
     */
    fun resetCallbacks() {
        if (filePathCallback != null) {
            filePathCallback!!.onReceiveValue(null)
            filePathCallback = null
        }
        if (pendingCallback != null) {
            pendingCallback!!.onReceiveValue(null)
            pendingCallback = null
        }
    }

    /**
     * A picker error cancels the page's file request.
     */
    override fun onError(message: String) {
        resetCallbacks()
    }

    fun errorClick(v: View?) {
        webView.reload()
    }

    override fun onPicked(result: ArrayList<String>) {
        // Only the first path is used. For example, a result of two images sends just the first
        // one.
        if (!result.isEmpty()) {
            val file = File(result.get(0))
            // The picker gives a file path, or a content Uri for a picture it did not copy.
            if (file.exists() && file.isFile() || result.get(0).startsWith("content://")) {
                // An existing regular file becomes a file Uri; anything else is parsed as the
                // content Uri string.
                val uri = if (file.isFile()) Uri.fromFile(file) else Uri.parse(result.get(0))
                if (filePathCallback != null && uri != null) {
                    filePathCallback!!.onReceiveValue(arrayOf<Uri>(uri))
                    filePathCallback = null
                }
            }
        } else {
            // An empty selection cancels the request instead of leaving the page waiting.
            resetCallbacks()
        }
    }


    override fun onDestroy() {
        ActivityStack.remove(this)
        super.onDestroy()
    }
}
