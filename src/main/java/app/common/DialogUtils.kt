/*
 * Builds the app's dialogs. Each show method puts a layout into an AlertDialog through
 * createLayoutDialog, fills in the title, text and buttons, and wires click handlers that dismiss
 * the dialog before calling the caller's callback. The dialog is already showing when the builder
 * returns, so window size, gravity and content are applied after show(). Results come back through
 * the three nested interfaces, except the item list dialog, which reports a position.
 */
package app.common

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.picker.ActionListAdapter
import screen.ConfigHolder
import listener.ItemSelectListener
import toast.ToastHelper
import util.AppInfo
import java.util.Objects

object DialogUtils {

    /**
     * Bottom dialog spanning the screen width that back and outside taps can cancel. The items are
     * handed to the adapter as a list of strings, and a tap dismisses the dialog first, then
     * reports the position to callback if it is set.
     */
    fun showItemListDialog(activity: Activity, title: String?, items: ArrayList<*>, callback: ItemSelectListener?) {
        val dialog = createLayoutDialog(activity, R.layout.dialog_item_list, true, true, ConfigHolder.getScreenWidth(), Gravity.BOTTOM)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = ActionListAdapter(items as ArrayList<String>, title)
        adapter.setOnItemClickListener { _, _, position ->
            dialog.dismiss()
            callback?.onItemSelected(position)
        }
        recyclerView.adapter = adapter
        dialog.findViewById<View>(R.id.cancel).setOnClickListener { dialog.dismiss() }
    }

    fun showInputDialog(activity: Activity, title: String?, lines: Int, hint: String?, callback: InputCallback): Dialog {
        val dialog = createLayoutDialog(activity, R.layout.dialog_input, false, false, AppInfo.getDimension(R.dimen.dialog_width), Gravity.CENTER)
        val window = dialog.window
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the edit field inside the
        // AlertDialog window.
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val titleView = dialog.findViewById<TextView>(R.id.title)
        if (!TextUtils.isEmpty(title)) {
            titleView.text = title
        }
        val editView = dialog.findViewById<AppCompatEditText>(R.id.input)
        editView.hint = hint
        editView.minLines = lines
        dialog.findViewById<View>(R.id.cancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.confirm).setOnClickListener {
            // Trims every character at or below a space from both ends. A blank entry shows a
            // toast and keeps the dialog open, so callback only ever receives non-empty text.
            val input = editView.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(input)) {
                ToastHelper.show(R.string.input_empty)
                return@setOnClickListener
            }
            dialog.dismiss()
            callback.onInput(input)
        }
        return dialog
    }

    fun showConfirmDialog(context: Context, title: String?, content: String, confirmText: String?, callback: ConfirmCallback?): Dialog {
        // Neither back nor an outside touch cancels it, and only the confirm view is wired here.
        // An empty title or confirm label keeps the layout's default text.
        val dialog = createLayoutDialog(context, R.layout.dialog_confirm, false, false, AppInfo.getDimension(R.dimen.dialog_width), Gravity.CENTER)
        if (!TextUtils.isEmpty(title)) {
            dialog.findViewById<TextView>(R.id.title).text = title
        }
        dialog.findViewById<TextView>(R.id.content).text = content
        val confirmView = dialog.findViewById<TextView>(R.id.confirm)
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.text = confirmText
        }
        confirmView.setOnClickListener {
            dialog.dismiss()
            callback?.onConfirm()
        }
        return dialog
    }

    fun showTwoButtonDialog(
        context: Context, title: String, content: String,
        leftText: String, rightText: String, leftColor: Int,
        callback: TwoButtonListener
    ): Dialog {
        val dialog = createLayoutDialog(context, R.layout.dialog_two_button, false, false, AppInfo.getDimension(R.dimen.two_button_dialog_width), Gravity.CENTER)
        val titleView = dialog.findViewById<TextView>(R.id.title)
        val contentView = dialog.findViewById<TextView>(R.id.content)
        titleView.text = title
        // An empty title hides the title view entirely instead of keeping space for it.
        if (TextUtils.isEmpty(title)) {
            titleView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
        }
        contentView.text = content
        // The left button is the view with id confirm and the right one is cancel. leftColor is a
        // color resource id resolved through the context's resources.
        val leftView = dialog.findViewById<TextView>(R.id.confirm)
        if (!TextUtils.isEmpty(leftText)) {
            leftView.text = leftText
        }
        leftView.setTextColor(context.resources.getColor(leftColor))
        leftView.setOnClickListener {
            // Both buttons dismiss first, so the dialog passed to the callback is already closed.
            dialog.dismiss()
            callback.onLeftClick(dialog)
        }
        val rightView = dialog.findViewById<TextView>(R.id.cancel)
        if (!TextUtils.isEmpty(rightText)) {
            rightView.text = rightText
        }
        rightView.setOnClickListener {
            dialog.dismiss()
            callback.onRightClick(dialog)
        }
        return dialog
    }

    fun createViewDialog(context: Context, view: View): Dialog {
        // Full-width bottom dialog holding a view the caller built; back and outside touches do
        // not cancel it.
        return createCustomDialog(context, view, false, false, WindowManager.LayoutParams.MATCH_PARENT, Gravity.BOTTOM)
    }

    fun createLayoutDialog(context: Context, layoutId: Int, cancelable: Boolean, outsideCancelable: Boolean, width: Int, gravity: Int): Dialog {
        val dialog = AlertDialog.Builder(context).create()
        // setContentView runs after show(), so it replaces the AlertDialog's own layout. The
        // no-argument ColorDrawable has color 0, which is transparent, so the layout's own
        // background shows instead of the default frame. width is in pixels or a LayoutParams
        // constant.
        dialog.show()
        dialog.setCanceledOnTouchOutside(outsideCancelable)
        dialog.setCancelable(cancelable)
        val window = dialog.window
        Objects.requireNonNull<Window>(window).setBackgroundDrawable(ColorDrawable())
        val lp = window!!.attributes
        lp.width = width
        lp.gravity = gravity
        window.attributes = lp
        dialog.setContentView(layoutId)
        return dialog
    }

    /**
     * Same sequence as createLayoutDialog but with a ready view instead of a layout id, so changes
     * to window setup belong in both.
     */
    fun createCustomDialog(context: Context, view: View, cancelable: Boolean, outsideCancelable: Boolean, width: Int, gravity: Int): Dialog {
        val dialog = AlertDialog.Builder(context).create()
        dialog.show()
        dialog.setCanceledOnTouchOutside(outsideCancelable)
        dialog.setCancelable(cancelable)
        val window = dialog.window
        Objects.requireNonNull<Window>(window).setBackgroundDrawable(ColorDrawable())
        val lp = window!!.attributes
        lp.width = width
        lp.gravity = gravity
        window.attributes = lp
        dialog.setContentView(view)
        return dialog
    }

    /**
     * Single-action callback for showConfirmDialog, run after the dialog is dismissed.
     */
    interface ConfirmCallback {
        fun onConfirm()
    }

    /**
     * Receives the already dismissed dialog from showTwoButtonDialog; left maps to the confirm
     * view and right to the cancel view.
     */
    interface TwoButtonListener {
        fun onLeftClick(dialog: Dialog)
        fun onRightClick(dialog: Dialog)
    }

    /**
     * Receives the trimmed, non-empty text from showInputDialog.
     */
    interface InputCallback {
        fun onInput(value: String)
    }
}
