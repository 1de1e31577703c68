package util

import com.google.gson.Gson

/** One shared Gson for turning objects into JSON and back. */
class JsonUtil private constructor() {

    val gson: Gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    /** The object [json] describes, or null for null or empty text. */
    fun <T> fromJson(json: String?, classOfT: Class<T>): T? = gson.fromJson(json, classOfT)

    companion object {
        private val shared = JsonUtil()

        @JvmStatic
        fun getInstance(): JsonUtil = shared

        fun getGson(): Gson = shared.gson
    }
}
