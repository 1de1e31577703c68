/*
 * Checks runtime permissions and asks for missing ones, reporting the result to a
 * PermissionCallback as a granted list and a denied list. A request first tests every permission.
 * If any is missing, it either reports the current state, or, on a ComponentActivity, registers a
 * one-shot result launcher that reports the system dialog's answer and then unregisters itself.
 * The dialog helpers send the user to this app's settings page.
 */
package c9

import a9.PermissionCallback
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/** Checks and asks for runtime permissions. */
object PermissionUtil {

    /**
     * Numbers each registration so every request gets its own registry key, such as
     * permission_util_1 then permission_util_2, and two requests in flight never share one.
     */
    private val requestCount = AtomicInteger()

    /**
     * With no permissions passed, all() is true, so a request for none reports an empty granted
     * list at once.
     */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun isGranted(context: Context, vararg permissions: String): Boolean = hasPermissions(context, *permissions)

    /**
     * Asks for [permissions] and reports to [callback]: granted ones through onPermissionsGranted,
     * refused ones through onPermissionsDenied. Already granted permissions answer at once. The
     * system dialog needs a ComponentActivity; from another context only the current state is
     * reported.
     */
    @JvmStatic
    fun requestPermissions(context: Context, callback: PermissionCallback?, vararg permissions: String) {
        val asked = permissions.toList()
        if (hasPermissions(context, *permissions)) {
            callback?.onPermissionsGranted(asked, true)
            return
        }
        if (context !is ComponentActivity) {
            report(context, callback, asked.associateWith {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            })
            return
        }
        // Declared before registering because the result lambda must reach the launcher to
        // unregister it. The registry is used directly, without a lifecycle, so that unregister is
        // what frees the key.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = context.activityResultRegistry.register(
            "permission_util_" + requestCount.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // A permission missing from the result map counts as denied. Duplicates in the request
            // collapse to one entry.
            report(context, callback, asked.associateWith { result[it] ?: false })
        }
        launcher.launch(asked.toTypedArray())
    }

    @JvmStatic
    fun request(context: Context, callback: PermissionCallback?, vararg permissions: String) =
        requestPermissions(context, callback, *permissions)

    private fun report(context: Context, callback: PermissionCallback?, result: Map<String, Boolean>) {
        if (callback == null) return
        val granted = result.filterValues { it }.keys.toMutableList()
        val denied = result.filterValues { !it }.keys.toMutableList()
        // Granted ones are reported first, with the flag true only when nothing was denied. For
        // example, camera granted and microphone refused gives onPermissionsGranted([camera],
        // false) and then onPermissionsDenied([microphone], ...).
        if (granted.isNotEmpty()) callback.onPermissionsGranted(granted, denied.isEmpty())
        if (denied.isNotEmpty()) {
            // True when the context is an Activity and at least one denied permission has no
            // rationale to show. Outside an Activity it is always false.
            val never = context is Activity && denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(context, it) }
            callback.onPermissionsDenied(denied, never)
        }
    }

    /** Tells the user [message] and offers the app's system settings page to grant it there. */
    @JvmStatic
    fun showPermissionDenied(activity: Activity, message: String?) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.packageName, null))
                activity.startActivity(intent)
            }
            .show()
    }

    @JvmStatic
    fun showDeniedTip(activity: Activity, message: String?) = showPermissionDenied(activity, message)
}
