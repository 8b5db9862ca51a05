/*
 * Posts one notification. Subclasses supply the channel id and name, the notification id, the text
 * and the built Notification. showNotification registers the channel on Android O and later, then
 * hands the notification to the NotificationManager.
 */
package com.base.subscriptionmodule.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build

import androidx.annotation.RequiresApi

abstract class Notifier(private val notificationManager: NotificationManager) {

    abstract fun buildNotification(intent: Intent? = null): Notification

    @RequiresApi(Build.VERSION_CODES.O)
    open fun createNotificationChannel(importance: Int = NotificationManager.IMPORTANCE_DEFAULT): NotificationChannel {
        return NotificationChannel(notificationChannelId, notificationChannelName, importance)

    }

    /**
     * The channel is created before notify because on Android O and later a notification on an
     * unregistered channel is not shown. Posting again with the same notificationId replaces the
     * earlier notification.
     */
    fun showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = createNotificationChannel()
            notificationManager.createNotificationChannel(channel)
        }

        val notification = buildNotification()
        notificationManager.notify(notificationId, notification)
    }

    abstract val notificationChannelId: String
    abstract val notificationChannelName: String
    abstract val notificationId: Int
    abstract val notificationTitle: String
    abstract val notificationMessage: String
}
