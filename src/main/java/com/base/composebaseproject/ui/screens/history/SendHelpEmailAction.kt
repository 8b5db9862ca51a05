/*
 * Click action that asks the view model to send a help email, filling in the app name, the device
 * name and a toast text taken from the context.
 */
package com.base.composebaseproject.ui.screens.history

import android.os.Build
import com.base.composebaseproject.R
import com.base.composebaseproject.utils.findActivity
import android.content.Context

class SendHelpEmailAction(
    private val model: DownloadHistoryViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The version sent is always the fixed string "11", whatever the installed build is.
        model.sendHelpEmail(
            activity = context.findActivity(),
            appName = context.getString(R.string.app_name),
            version = "11",
            device = Build.DEVICE.toString(),
            toastMessageText = context.getString(R.string.can_send_mail)
        )
    }
}
