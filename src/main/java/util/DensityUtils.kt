package util

import android.content.Context

/** dp to pixels for a context's display. */
object DensityUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Double): Int = (dp * context.resources.displayMetrics.density + 0.5).toInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Double): Int = dp2px(context, dp)
}
