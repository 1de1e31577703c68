/*
 * Builds SpannableStrings that style one substring with a colour, an absolute size, or both. Each
 * method wraps the whole text, finds the first occurrence of part with indexOf, and sets its spans
 * over that range. If part is absent the text comes back unstyled.
 */
package app.common

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

object SpanHighlighter {

    fun colorize(text: String, part: String, color: Int): SpannableString {
        val spannableString = SpannableString(text)

        // 创建颜色跨度
        val colorSpan = ForegroundColorSpan(color)

        // 查找目标文本的位置
        val startIndex = text.indexOf(part)

        // Only the first occurrence is styled. For example, text "Total 12" with part "12" gives
        // start 6 and end 8. An empty part matches at 0 and yields a zero-length span.
        if (startIndex >= 0) {
            val endIndex = startIndex + part.length
            spannableString.setSpan(
                colorSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE // 包含起点，不包含终点
            )
        }

        return spannableString
    }

    fun resize(text: String, part: String, size: Int): SpannableString {
        // 设置文本内容
        val spannableString = SpannableString(text)

        // 创建绝对大小跨度
        val absoluteSizeSpan = AbsoluteSizeSpan(
            if (size == 0) 20 else size, true // true 表示单位为 dp
        )

        // 查找目标文本的位置
        val startIndex = text.indexOf(part)

        if (startIndex >= 0) {
            val endIndex = startIndex + part.length
            spannableString.setSpan(
                absoluteSizeSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE // 包含起点，不包含终点
            )
        }

        return spannableString
    }

    fun colorizeAndResize(text: String, part: String, color: Int, size: Int): SpannableString {
        // 设置文本内容
        val spannableString = SpannableString(text)

        // 创建绝对大小跨度
        val absoluteSizeSpan = AbsoluteSizeSpan(
            if (size == 0) 20 else size, true // true 表示单位为 dp
        )

        // 创建颜色跨度
        val colorSpan = ForegroundColorSpan(color)

        // 查找目标文本的位置
        val startIndex = text.indexOf(part)

        // Both spans cover the same range. Each is its own object because a span instance can be
        // attached only once.
        if (startIndex >= 0) {
            val endIndex = startIndex + part.length
            spannableString.setSpan(
                absoluteSizeSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE // 包含起点，不包含终点
            )
            spannableString.setSpan(
                colorSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE // 包含起点，不包含终点
            )
        }

        return spannableString
    }
}
