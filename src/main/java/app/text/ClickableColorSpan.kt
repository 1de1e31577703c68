package app.text

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat

/** A tappable stretch of text drawn in the color resource [colorRes], without underline. */
class ClickableColorSpan(
    context: Context,
    private val onClick: (View) -> Unit,
    colorRes: Int
) : ClickableSpan() {

    private val color: Int = ContextCompat.getColor(context, colorRes)

    override fun onClick(widget: View) {
        onClick.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
