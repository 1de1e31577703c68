package com.evrofen.util.http

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import util.JsonUtil
import java.io.File

/**
 * The app's entry to OkGo for calls outside Api's BASE_URL helpers: JSON posts to full URLs, file
 * downloads and cancelling by tag.
 */
class OkUtil private constructor() {

    companion object {
        private val INSTANCE = OkUtil()

        @JvmStatic
        fun instance(): OkUtil = INSTANCE
    }

    /**
     * Posts t as a JSON body to a full URL; a null callback ignores the answer.
     */
    fun postJson(tag: Any, url: String, t: Any, callback: StringCallback?) {
        OkGo.post<String>(url).upJson(JsonUtil.getInstance().toJson(t)).tag(tag)
            .execute(callback ?: object : StringCallback() {
                override fun onSuccess(response: Response<String>) {}
            })
    }

    fun download(tag: Any, url: String, callback: FileCallback) {
        OkGo.get<File>(url).tag(tag).execute(callback)
    }

    fun cancelTag(tag: Any) {
        OkGo.getInstance().cancelTag(tag)
    }
}
