package push.message

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import push.model.ReceiverInfo
import pushbase.BasePushReceiver

/**
 * Hands a push channel's results to the app's push receiver (the BasePushReceiver subclass its
 * manifest declares): an init result goes to onInitResult, a token to onTokenSet.
 */
object PushMessenger {
    const val ACTION_INIT_RESULT = "push.message.INIT_RESULT"
    const val ACTION_TOKEN = "push.message.TOKEN"
    const val EXTRA_RECEIVER_INFO = "push.message.RECEIVER_INFO"

    @JvmStatic
    fun showSuccess(context: Context, info: ReceiverInfo) = send(context, ACTION_INIT_RESULT, info)

    @JvmStatic
    fun showToken(context: Context, info: ReceiverInfo) = send(context, ACTION_TOKEN, info)

    private fun send(context: Context, action: String, info: ReceiverInfo) {
        for (name in receivers(context)) {
            val intent = Intent(action).setClassName(context, name)
            intent.putExtra(EXTRA_RECEIVER_INFO, info)
            context.sendBroadcast(intent)
        }
    }

    /** Class names of the package's receivers that are BasePushReceivers. */
    private fun receivers(context: Context): List<String> {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_RECEIVERS)
        return (info.receivers ?: emptyArray()).map { it.name }.filter {
            try {
                BasePushReceiver::class.java.isAssignableFrom(Class.forName(it, false, context.classLoader))
            } catch (e: ClassNotFoundException) {
                false
            }
        }
    }
}
