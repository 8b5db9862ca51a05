/*
 * Gathers help email details from the context: its activity, the app_name and can_send_mail
 * strings, and Build.DEVICE. It passes them to HomeViewModel.sendHelpEmail with the version fixed
 * to "11".
 */
package com.base.composebaseproject.ui.screens.home

import android.content.Context
import android.os.Build
import com.base.composebaseproject.utils.findActivity

class SendHelpEmailAction constructor(
    private val viewModel: HomeViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val activity = context.findActivity()
        val appName = context.getString(com.base.composebaseproject.R.string.app_name)
        // Build.DEVICE is already a String, so toString returns the same text.
        val deviceModel = Build.DEVICE.toString()
        val description = context.getString(com.base.composebaseproject.R.string.can_send_mail)
        // The second and third parameters keep their default values
        viewModel.sendHelpEmail(
            activity,
            appName = appName,
            version = "11",
            device = deviceModel,
            toastMessageText = description,
        )
    }
}
