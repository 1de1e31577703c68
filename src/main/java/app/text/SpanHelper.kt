package app.text

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Colors parts of a text. */
object SpanHelper {

    /**
     * Colors the first [part] in [text] found from index [from] with [color] on [spannable] (which
     * holds [text]) and gives it back; a missing part leaves it as it was.
     */
    @JvmStatic
    fun highlight(context: Context, spannable: Spannable, text: String, part: String, color: Int, from: Int): Spannable {
        if (part.isEmpty()) return spannable
        val start = text.indexOf(part, from)
        if (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
