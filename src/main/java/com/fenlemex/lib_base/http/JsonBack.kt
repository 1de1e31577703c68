/*
 * Replaces DataBack's success handling with typed decoding: it reads the status envelope and, on
 * status 0, parses the body again as BaseResponse of the subclass's type argument. Statuses 11 and
 * 12 open the login-failure screen, statuses of 1000 and above only show a toast, and other
 * non-zero statuses show a toast and call onResult with null data. Request headers, the dialog and
 * onError are inherited from DataBack. DataBack's two onResult hooks are not called.
 */
package com.fenlemex.lib_base.http

import android.app.Activity
import android.os.Bundle

import util.ActivityStack
import util.JsonUtil

import com.lzy.okgo.model.Response
import com.google.gson.reflect.TypeToken

import toast.ToastHelper

import router.ActivityLauncher

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class JsonBack<T> : DataBack {
    constructor() {}
    constructor(activity: Activity?) {
        act = activity
    }

    override fun onSuccess(response: Response<String>) {
        try {
            val statusResponse = JsonUtil.getInstance().fromJson(response.body(), SimpleResponse::class.java) as SimpleResponse
            if (statusResponse.status == 11 || statusResponse.status == 12) {
                if (ActivityStack.currentActivity() != null) {
                    val bundle = Bundle()
                    bundle.putString("message", statusResponse.message)
                    ActivityLauncher.build(ActivityLauncher.LOGIN_FAILURE_PATH).withBundle(bundle).navigation(ActivityStack.currentActivity())
                }
                return
            }
            if (statusResponse.status == 0) {
                // T is read from the runtime class's direct superclass, so the subclass must
                // extend JsonBack with a concrete type argument; otherwise the cast throws and the
                // catch sends it to onError.
                val genericSuperclass: ParameterizedType = javaClass.getGenericSuperclass() as ParameterizedType
                val type = genericSuperclass.getActualTypeArguments()[0] as Type
                val baseResponse: BaseResponse<T> = JsonUtil.getInstance().gson.fromJson(response.body(), TypeToken.getParameterized(BaseResponse::class.java, type).type)
                onResult(statusResponse.status, statusResponse.message, baseResponse.data)
            } else if (statusResponse.status >= 1000) {
                ToastHelper.show(statusResponse.message)
            } else {
                ToastHelper.show(statusResponse.message)
                onResult(statusResponse.status, statusResponse.message, null)
            }
        } catch (e: Exception) {
            response.setException(e)
            onError(response)
        }
    }

    /**
     * data is non-null only on status 0, and only if the body contains it.
     */
    abstract fun onResult(status: Int, message: String?, data: T?)
}
