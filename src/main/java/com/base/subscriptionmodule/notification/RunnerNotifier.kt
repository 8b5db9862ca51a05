/*
 * Gives the Notifier base a channel, an id and a built notification, using the app's own launcher
 * icon.
 */
package com.base.subscriptionmodule.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

/**
 * Posts a notification with the given title and message on the app's runner channel.
 */
class RunnerNotifier(
    notificationManager: NotificationManager,
    private val context: Context,
    override val notificationTitle: String,
    override val notificationMessage: String
) : Notifier(notificationManager) {

    /**
     * The channel id and name are fixed, so every RunnerNotifier shares one channel.
     */
    override val notificationChannelId = "runner_channel"
    override val notificationChannelName = "Runner"
    override val notificationId = 1

    override fun buildNotification(intent: Intent?): Notification {
        // The small icon is the application's icon from its ApplicationInfo, and setAutoCancel
        // makes the notification clear itself when tapped.
        return NotificationCompat.Builder(context, notificationChannelId)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(notificationTitle)
            .setContentText(notificationMessage)
            .setAutoCancel(true)
            .build()
    }
}
