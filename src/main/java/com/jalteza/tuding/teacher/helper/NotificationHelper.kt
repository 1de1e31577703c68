/*
 * Registers the push channel as a side effect of construction; the class keeps no state of its
 * own.
 */
package com.jalteza.tuding.teacher.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.jalteza.tuding.teacher.R

/**
 * Creates the notification channel that pushed messages are shown on.
 */
class NotificationHelper(context: Context) {

    companion object {
        const val CHANNEL_ID = "push"
    }

    init {
        // Channels exist only from Android 8.0 (API 26), so older devices get none. Creating a
        // channel whose id already exists adds no second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }
}
