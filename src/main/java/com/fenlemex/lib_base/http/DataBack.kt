/*
 * Wraps OkGo string callbacks for the app's JSON API: onStart stamps each request with device,
 * version, app id, user-agent, optional token and a transaction id, and shows a loading dialog
 * when an activity was given. onSuccess reads the status envelope; statuses 11 and 12 open the
 * login-failure screen, and other statuses go to the subclass hooks or to onError. onError maps
 * the exception or HTTP code to a toast and reports the less common failures with the transaction
 * id. onFinish closes the dialog.
 */
package com.fenlemex.lib_base.http

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils

import util.ActivityStack
import util.AppInfo
import util.DateFormatter
import util.JsonUtil

import com.google.gson.JsonSyntaxException
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request

import toast.ToastHelper

import router.ActivityLauncher
import config.AppConfig

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.util.concurrent.TimeoutException

import na.LoadingDialog

import account.TokenManager

import app.dialog.ErrorLogger

abstract class DataBack : StringCallback {
    /**
     * A non-null activity controls both the dialog shown in onStart and its dismissal in onFinish.
     */
    @JvmField
    protected var act: Activity? = null

    constructor() {}

    constructor(activity: Activity?) {
        act = activity
    }

    override fun onStart(request: Request<String, out Request<*, *>>) {
        super.onStart(request)
        request.headers("device", "3")
        request.headers("version", AppInfo.getVersionName())
        request.headers("appid", AppConfig.APP_ID)
        val count = Api.getCount()
        // 流水号：时间戳后补零至 8 位，再拼接请求计数
        if (count.toString().length < 8) {
            // Example: count 42 has 2 digits, so 6 zeros are appended and then "42", giving the
            // 14-digit timestamp followed by "00000042".
            val padding = 8 - count.toString().length
            for (j in 1..padding) {
                transId.append("0")
            }
            transId.append(count.toString())
        }

        request.headers("transid", transId.toString())
        request.headers("User-Agent", AppConfig.getUserAgent())
        // The token header is sent only when a token exists.
        if (!TextUtils.isEmpty(TokenManager.getToken())) {
            request.headers("token", TokenManager.getToken())
        }
        act?.let { LoadingDialog.show(it) }// 正在提交时，发起进度框
        // The counter is advanced only after it has been read into this request's id.
        Api.addCount()
    }

    /**
     * Set when the callback is constructed, so the timestamp is the creation time rather than the
     * send time; onStart appends to this same buffer.
     */
    var transId: StringBuffer = StringBuffer(DateFormatter.getInstance().format("yyyyMMddHHmmss", System.currentTimeMillis()))

    override fun onSuccess(response: Response<String>) {
        val statusResponse = try {
            // A body that cannot be parsed as the status envelope goes to onError with the parse
            // exception attached.
            JsonUtil.getInstance().fromJson(response.body(), SimpleResponse::class.java) as SimpleResponse
        } catch (e: Exception) {
            response.setException(e)
            onError(response)
            return
        }
        // Statuses 11 and 12 open the login-failure screen with the server message and skip every other
        // handler.
        if (statusResponse.status == 11 || statusResponse.status == 12) {
            if (ActivityStack.currentActivity() != null) {
                val bundle = Bundle()
                bundle.putString("message", statusResponse.message)
                ActivityLauncher.build(ActivityLauncher.LOGIN_FAILURE_PATH).withBundle(bundle).navigation(ActivityStack.currentActivity())
            }
            return
        }
        // A subclass returns true here to take over the response, which skips both the success and
        // error paths.
        if (onResult(statusResponse.status, statusResponse.message)) return
        if (statusResponse.status == 0) {
            onResult(response.body())
        } else {
            // The server message becomes the exception, so with an HTTP code of 400 or less
            // onError's last branch toasts it.
            response.setException(Throwable(statusResponse.message))
            onError(response)
        }
    }

    open fun onResult(body: String?) {}
    open fun onResult(status: Int, message: String?): Boolean {
        return false
    }

    override fun onError(response: Response<*>) {
        super.onError(response)
        // The checks run in order, so a timeout or connection failure is reported before the HTTP
        // code is checked.
        if (response.exception is SocketTimeoutException || response.exception is TimeoutException) {
            ToastHelper.show("网络连接超时")
        } else if (response.exception is UnknownHostException || response.exception is UnknownServiceException || response.exception is ConnectException) {
            ToastHelper.show("网络连接失败")
        } else if (response.code() > 400) {
            ToastHelper.show("参数错误：$transId")
            ErrorLogger.reportResponse(transId.toString(), response)
        } else if (response.exception is JsonSyntaxException) {
            ToastHelper.show("数据解析失败：$transId")
            ErrorLogger.reportResponse(transId.toString(), response)
        } else {
            ToastHelper.show(response.exception.message)
            ErrorLogger.reportResponse(transId.toString(), response)
        }
    }

    override fun onFinish() {
        super.onFinish()
        // The dialog was shown only when an activity was given, so it is closed only in that case.
        if (act != null) {
            // 关闭进度框
            LoadingDialog.dismiss()
        }
    }
}
