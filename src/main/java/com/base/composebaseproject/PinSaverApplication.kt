/*
 * Application class that Hilt uses as its component root and that initializes the OneSignal SDK
 * when the process starts.
 */
package com.base.composebaseproject

import com.onesignal.OneSignal
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class PinSaverApplication : Hilt_PinSaverApplication() {

    override fun onCreate() {
        super.onCreate()
        OneSignal.initWithContext(this,"YOUR_ONESIGNAL_APP_ID")
    }
}
