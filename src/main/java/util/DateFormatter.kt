package util

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Formats millisecond times and parses the server's date texts ("yyyy-MM-dd HH:mm:ss",
 * "yyyy-MM-dd HH:mm" or "yyyy-MM-dd") back to milliseconds, in the device's time zone.
 */
class DateFormatter private constructor() {

    /** [millis] in [pattern]; an empty pattern gives an empty text. */
    fun format(pattern: String, millis: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /** The day of [millis], as "yyyy-MM-dd". */
    fun format(millis: Long): String = format(DAY, millis)

    fun formatDate(millis: Long): String = format(millis)

    fun formatDay(millis: Long): String = format(millis)

    fun formatYearMonth(millis: Long): String = format("yyyy年MM月", millis)

    /** Date and time of [millis], as "yyyy-MM-dd HH:mm:ss". */
    fun formatTime(millis: Long): String = format(DATE_TIME, millis)

    fun formatDateTime(millis: Long): String = formatTime(millis)

    fun formatTime(pattern: String, millis: Long): String = format(pattern, millis)

    /** Milliseconds of a date text in one of the server's forms, or 0 when it is none of them. */
    fun parse(text: String?): Long {
        if (text.isNullOrBlank()) return 0L
        val value = text.trim()
        for (pattern in PARSE_PATTERNS) {
            val format = SimpleDateFormat(pattern, Locale.getDefault())
            format.isLenient = false
            val position = ParsePosition(0)
            val date = format.parse(value, position)
            if (date != null && position.index == value.length) return date.time
        }
        return 0L
    }

    fun parseToMillis(text: String?): Long = parse(text)

    fun parseMillis(text: String?): Long = parse(text)

    fun parseTime(text: String?): Long = parse(text)

    fun parseDateTimeMillis(text: String?): Long = parse(text)

    fun parseDateMillis(text: String?): Long = parse(text)

    fun parseDayMillis(text: String?): Long = parse(text)

    fun currentHour(): Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    fun currentMinute(): Int = Calendar.getInstance().get(Calendar.MINUTE)

    companion object {
        private const val DAY = "yyyy-MM-dd"
        private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"
        private val PARSE_PATTERNS = arrayOf(DATE_TIME, "yyyy-MM-dd HH:mm", DAY)

        private val shared = DateFormatter()

        @JvmStatic
        fun getInstance(): DateFormatter = shared

        @JvmStatic
        fun instance(): DateFormatter = shared
    }
}
