/*
 * Stateless helpers that turn second counts and timestamp strings into display text, compare two
 * timestamps by their formatted day, size a view to the status bar height and mask phone numbers.
 * Every time helper goes through the shared DateFormatter instance and takes its patterns and
 * suffixes from StringDecoder.
 */
package app.common

import android.graphics.Point
import android.view.View
import app.StringDecoder
import util.AppInfo
import util.DateFormatter

object CommonUtils {

    /**
     * Two nullable Point slots, both null at start, shared through this singleton.
     */
    @JvmField
    val cachedPoints = arrayOfNulls<Point>(2)

    /**
     * Splits a second count into hours, minutes and seconds and picks the pattern by the largest
     * nonzero unit. For example, 3725 gives 1, 2 and 5 with the three-value pattern, while 125
     * gives 2 and 5 with the two-value pattern.
     */
    fun formatDuration(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val remainingSeconds = seconds % 60
        return when {
            hours > 0 -> String.format(StringDecoder.decode("", ""), hours, minutes, remainingSeconds)
            minutes > 0 -> String.format(StringDecoder.decode("", ""), minutes, remainingSeconds)
            else -> String.format(StringDecoder.decode("", ""), remainingSeconds)
        }
    }

    fun formatTimeSince(timestamp: String): String {
        if (timestamp.isEmpty()) {
            return ""
        }
        // Both times are cut to whole seconds before subtracting, and the difference picks a
        // bucket. For example, 7200 seconds is under six hours and shows 2 plus the hour suffix,
        // while 21600 seconds or more returns the input string unchanged.
        val elapsedSeconds = System.currentTimeMillis() / 1000 - DateFormatter.getInstance().parseMillis(timestamp) / 1000
        return when {
            elapsedSeconds < 60 -> StringDecoder.decode("", "")
            elapsedSeconds < 3600 -> (elapsedSeconds / 60).toString() + StringDecoder.decode("", "")
            elapsedSeconds < 6 * 3600 -> (elapsedSeconds / 3600).toString() + StringDecoder.decode("", "")
            else -> timestamp
        }
    }

    fun resolveCachedText(cacheKey: String?): String {
        if (cacheKey == null || cacheKey.isEmpty()) return ""
        var result = cacheKey
        // Only a positive parse result is reformatted; zero or below leaves the original key as
        // the result.
        val timestamp = DateFormatter.getInstance().parseDateTimeMillis(cacheKey)
        if (timestamp > 0L) {
            result = DateFormatter.getInstance().formatDateTime(timestamp)
        }
        return result
    }

    fun resolveCachedPath(cacheKey: String?): String {
        if (cacheKey == null || cacheKey.isEmpty()) return ""
        var result = cacheKey
        // Same fallback as resolveCachedText, but it parses date-only millis and formats them with
        // a decoded pattern.
        val timestamp = DateFormatter.getInstance().parseDateMillis(cacheKey)
        if (timestamp > 0L) {
            result = DateFormatter.getInstance().format(StringDecoder.decode("", ""), timestamp)
        }
        return result
    }

    /**
     * Formats both keys' day millis with the same pattern and compares the strings, so two
     * timestamps that format to the same text match. Any exception while parsing or formatting is
     * logged through ImageUtils.logIfDebug and gives false.
     */
    fun isSameCachedValue(keyA: String, keyB: String): Boolean {
        try {
            val timeA = DateFormatter.getInstance().format(StringDecoder.decode("", ""), DateFormatter.getInstance().parseDayMillis(keyA))
            val timeB = DateFormatter.getInstance().format(StringDecoder.decode("", ""), DateFormatter.getInstance().parseDayMillis(keyB))
            return timeA == timeB
        } catch (e: Exception) {
            ImageUtils.logIfDebug(this, StringDecoder.decode("", "") + e.message)
            return false
        }
    }

    /**
     * Sets the layout height to the status bar height and assigns the params back so the view lays
     * out again. The view must already have layout params.
     */
    fun applyFullHeight(view: View) {
        val height = AppInfo.getStatusBarHeight()
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }

    /**
     * Needs at least 11 characters. It keeps characters 0 to 2 and 7 to 10 with the decoded mask
     * between them, so characters 3 to 6 are hidden and anything after index 10 is dropped.
     */
    fun maskPhoneNumber(phone: String): String {
        if (phone.isEmpty() || phone.length < 11) {
            return ""
        }
        return phone.substring(0, 3) + StringDecoder.decode("", "") + phone.substring(7, 11)
    }
}
