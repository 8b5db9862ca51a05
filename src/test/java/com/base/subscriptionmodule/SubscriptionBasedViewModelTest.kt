/*
 * Robolectric tests of SubscriptionBasedViewModel's share and notification helpers, each checked
 * through the shadow of what it starts or posts.
 */
package com.base.subscriptionmodule

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.base.composebaseproject.BuildConfig
import com.base.subscriptionmodule.viewModel.SubscriptionBasedViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionBasedViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun shareAppUrlSendsTheStoreLink() {
        // A bare Activity is enough here, and the share intent is read from that activity's own
        // shadow.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        SubscriptionBasedViewModel().shareAppUrl(activity, BuildConfig.APPLICATION_ID)
        val share = shadowOf(activity).nextStartedActivity
        // The helper must send plain text containing the store link built from the package id.
        assertEquals(Intent.ACTION_SEND to "text/plain", share.action to share.type)
        assertEquals(
            "Hey check out my app at: https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}",
            share.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun sendNotificationPostsItOnTheRunnerChannel() {
        // The helper posts through the manager passed in, so that manager's shadow must hold
        // exactly one notification.
        val manager = context.getSystemService(NotificationManager::class.java)!!
        SubscriptionBasedViewModel().sendNotification(manager, context, "Download ready", "Your pin is saved")
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Download ready", shadowOf(posted).contentTitle)
        assertEquals("Your pin is saved", shadowOf(posted).contentText)
        // The notification must be posted on the runner_channel channel.
        assertEquals("runner_channel", posted.channelId)
    }
}
