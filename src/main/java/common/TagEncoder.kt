package common

import android.util.Base64

/** Turns a tag into a URL-safe Base64 text (UTF-8, no padding or line breaks). */
object TagEncoder {

    @JvmStatic
    fun encode(tag: String?): String? {
        if (tag.isNullOrEmpty()) return null
        return Base64.encodeToString(tag.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
