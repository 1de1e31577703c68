/*
 * Keeps at most one spinner dialog in the single field dialog, tied to the activity found by
 * unwrapping the given context. show() leaves a dialog already showing for that activity alone and
 * otherwise dismisses the old one first; dismiss() clears the field before closing, so repeat
 * calls do nothing.
 */
package na

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/** One small spinner dialog at a time, which the user cannot cancel; it waits for dismiss(). */
object LoadingDialog {

    private var dialog: Dialog? = null

    @JvmStatic
    fun show(context: Context?) {
        val activity = activityOf(context) ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val current = dialog
        // Repeated show() calls on one screen do not stack, so a single dismiss() closes the
        // spinner.
        if (current != null && current.isShowing && current.ownerActivity === activity) return
        dismiss()
        val d = Dialog(activity)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(ProgressBar(activity))
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.setCancelable(false)
        d.setCanceledOnTouchOutside(false)
        d.setOwnerActivity(activity)
        d.show()
        dialog = d
    }

    @JvmStatic
    fun dismiss() {
        val d = dialog ?: return
        dialog = null
        val owner = d.ownerActivity
        // A destroyed owner's window is already gone, so the dialog is only dropped from the
        // field, not dismissed.
        if (d.isShowing && owner != null && !owner.isDestroyed) {
            try {
                d.dismiss()
            } catch (e: IllegalArgumentException) {
                // the window went away with its screen
            }
        }
    }

    private fun activityOf(context: Context?): Activity? {
        var c = context
        // Stops at the first Activity; an application context unwraps to a base that is no
        // ContextWrapper, so the loop ends with null and show() does nothing.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
