/*
 * Collects diagnostic text about a failed network response or a thrown exception and posts it as a
 * JSON text message to the configured error-log endpoint. reportResponse gathers account, event
 * label, app version, device, request URL, status code, method and exception details.
 * reportThrowable walks the exception's cause chain. Both end in upload, which wraps the text in
 * TextMessage and sends it through OkGo without acting on the reply.
 */
package app.dialog

import account.TokenManager
import config.AppConfig
import util.AppInfo
import util.JsonUtil
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

object ErrorLogger {
    fun reportResponse(extra: String, response: Response<*>) {
        val builder = StringBuilder()
        builder.append("帐号：")
        // Logged-out users are recorded with a not-logged-in label instead of a username.
        if (TokenManager.getUser().isLogin) {
            builder.append(TokenManager.getUser().username)
            builder.append("\n")
        } else {
            builder.append("未登录")
            builder.append("\n")
        }
        builder.append("事件序号：")
        builder.append(extra)
        builder.append("\n")
        builder.append("APP版本：")
        builder.append(AppInfo.versionName())
        builder.append("\n")
        builder.append("设备信息：")
        builder.append(AppConfig.deviceInfo())
        builder.append("\n")
        builder.append("接口地址：")
        builder.append(response.getRawCall().request().url)
        builder.append("\n")
        builder.append("状态码：")
        builder.append(response.code())
        builder.append("\n")
        builder.append("请求方式：")
        builder.append(response.getRawCall().request().method)
        builder.append("\n")

        // 异常信息
        try {
            if (response.getException() != null) {
                builder.append("异常信息：")
                val exception: Throwable = response.getException()
                builder.append(ThrowableUtils.getErrorMessage(exception))
                // Each stack frame adds a line with its class name followed directly by its file
                // name; method names and line numbers are not included.
                if (response.getException().getStackTrace() != null && response.getException().getStackTrace().size != 0) {
                    for (stackTraceElement in response.getException().getStackTrace()) {
                        builder.append("\n")
                        builder.append(stackTraceElement.getClassName())
                        builder.append(stackTraceElement.getFileName())
                    }
                }
            }
        } catch (e: Exception) {
        }

        upload(builder.toString())
    }

    fun reportThrowable(extra: String, e: Throwable) {
        // The report starts with extra, then adds the toString and message of e and of each cause
        // in turn, each on its own line.
        val builder: StringBuilder = StringBuilder(extra)
        builder.append("\n")
        builder.append(e.toString())
        builder.append("\n")
        builder.append(e.message)
        var childThrowable: Throwable? = e.cause
        while (childThrowable != null) {
            builder.append("\n")
            builder.append(childThrowable.toString())
            builder.append("\n")
            builder.append(childThrowable.message)
            childThrowable = childThrowable.cause
        }

        upload(builder.toString())
    }

    private fun upload(text: String) {
        // Posted with the tag robotPresenter; onSuccess is empty, so the server reply is not used.
        OkGo.post<String?>(AppConfig.errorLogUrl)
            .upJson(JsonUtil.getGson().toJson(TextMessage(text)))
            .tag("robotPresenter")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                }
            })
    }
}
