/*
 * Writes messages to logcat at debug or info level, under the shared tag unless another tag is
 * given. A null message is logged as the text "null".
 */
package util

import android.util.Log

/** Debug output to logcat under one tag. */
object Logger {

    private const val TAG = "AppLog"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message ?: "null")
    }

    @JvmStatic
    fun debug(message: String?) = log(message)

    @JvmStatic
    fun info(message: String?) {
        Log.i(TAG, message ?: "null")
    }

    @JvmStatic
    fun logWithTag(tag: String?, message: String?) {
        Log.d(tag ?: TAG, message ?: "null")
    }
}
