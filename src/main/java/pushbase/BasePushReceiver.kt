package pushbase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import cn.jpush.android.api.JPushInterface
import com.jalteza.tuding.teacher.helper.NotificationHelper
import push.message.PushMessenger
import push.model.ReceiverInfo
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's push receiver. It turns what reaches it into calls with a ReceiverInfo: a channel's
 * init result and token (from PushMessenger), and JPush's events — its registration (an init
 * result carrying the registration id), a message, a notification (shown on the app's push
 * channel) and a click on that notification.
 */
abstract class BasePushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            PushMessenger.ACTION_INIT_RESULT -> info(intent)?.let { onInitResult(context, it) }
            PushMessenger.ACTION_TOKEN -> info(intent)?.let { onTokenSet(context, it) }
            JPushInterface.ACTION_RECEIVER_MESSAGE -> onJPushEvent(context, intent)
        }
    }

    private fun info(intent: Intent): ReceiverInfo? =
        intent.getSerializableExtra(PushMessenger.EXTRA_RECEIVER_INFO) as? ReceiverInfo

    private fun onJPushEvent(context: Context, intent: Intent) {
        val info = ReceiverInfo()
        info.title = intent.getStringExtra(JPushInterface.EXTRA_TITLE) ?: ""
        info.content = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE) ?: ""
        info.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA) ?: ""
        when (intent.getStringExtra(JPushInterface.EXTRA_EVENT)) {
            JPushInterface.ACTION_REGISTRATION_ID -> {
                info.content = intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID) ?: ""
                onInitResult(context, info)
            }
            JPushInterface.ACTION_MESSAGE_RECEIVED -> onReceiveMessage(context, info)
            JPushInterface.ACTION_NOTIFICATION_RECEIVED -> {
                showNotification(context, intent, info)
                onReceiveNotification(context, info)
            }
            JPushInterface.ACTION_NOTIFICATION_OPENED -> onReceiveNotificationClick(context, info)
        }
    }

    /** A tap on the notification comes back here as JPush's opened event with the same texts. */
    private fun showNotification(context: Context, intent: Intent, info: ReceiverInfo) {
        NotificationHelper(context)
        val id = ids.incrementAndGet()
        val click = Intent(intent).setClass(context, javaClass)
            .putExtra(JPushInterface.EXTRA_EVENT, JPushInterface.ACTION_NOTIFICATION_OPENED)
        val pending = PendingIntent.getBroadcast(
            context, id, click, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val icon = context.applicationInfo.icon
        val notification = NotificationCompat.Builder(context, NotificationHelper.CHANNEL_ID)
            .setSmallIcon(if (icon != 0) icon else android.R.drawable.stat_notify_chat)
            .setContentTitle(info.title)
            .setContentText(info.content)
            .setAutoCancel(true)
            .setContentIntent(pending)
            .build()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(id, notification)
    }

    abstract fun onTokenSet(context: Context, receiverInfo: ReceiverInfo)

    abstract fun onReceiveMessage(context: Context, receiverInfo: ReceiverInfo)

    abstract fun onReceiveNotification(context: Context, receiverInfo: ReceiverInfo)

    abstract fun onReceiveNotificationClick(context: Context, receiverInfo: ReceiverInfo)

    abstract fun onInitResult(context: Context, receiverInfo: ReceiverInfo)

    /** No channel here reports aliases. */
    abstract fun onSetAlias(context: Context, receiverInfo: ReceiverInfo)

    /** No channel here reports a log-out. */
    abstract fun onLoginOut(context: Context, receiverInfo: ReceiverInfo)

    private companion object {
        val ids = AtomicInteger()
    }
}
