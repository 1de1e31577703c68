/*
 * Shows short toasts on the application context. Text is shown at once when the caller is on the
 * main thread and is posted to it from any other thread. Each resource-id variant looks the string
 * up and then takes the same path.
 */
package toast

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import util.AppInfo

/** Short toasts of a text or a string resource; safe to call from any thread. */
object ToastHelper {

    /**
     * Bound to the main looper, so posted toasts run on the UI thread whatever thread called show.
     */
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun show(text: CharSequence?) {
        // Null or empty text returns before the thread check, so nothing is shown or posted.
        if (TextUtils.isEmpty(text)) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppInfo.appContext(), text, Toast.LENGTH_SHORT).show()
        } else {
            main.post { Toast.makeText(AppInfo.appContext(), text, Toast.LENGTH_SHORT).show() }
        }
    }

    @JvmStatic
    fun show(resId: Int) = show(AppInfo.getString(resId))

    @JvmStatic
    fun showText(text: CharSequence?) = show(text)

    @JvmStatic
    fun showMessage(text: CharSequence?) = show(text)

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showRes(resId: Int) = show(resId)

    @JvmStatic
    fun showResource(resId: Int) = show(resId)

    @JvmStatic
    fun showTextRes(resId: Int) = show(resId)

    @JvmStatic
    fun showMessageRes(resId: Int) = show(resId)

    @JvmStatic
    fun showToastRes(resId: Int) = show(resId)

    @JvmStatic
    fun showError(resId: Int) = show(resId)

    @JvmStatic
    fun showTip(resId: Int) = show(resId)
}
