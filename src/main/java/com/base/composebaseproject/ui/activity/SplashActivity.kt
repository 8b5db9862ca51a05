/*
 * Splash activity that initialises the subscription, remote and local data modules, shows
 * SplashScreenComposable and then starts status collection in a coroutine. Unlike MainActivity, it
 * sets its content before the data modules are initialised, though all of this runs within the
 * same onCreate.
 */
package com.base.composebaseproject.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.main.SplashScreenComposable
import app.main.StatusCollector
import com.base.localdatasourcemodule.LocalDataSourceModule
import com.base.remotedatasourcemodule.RemoteDataSourceModule
import com.base.subscriptionmodule.SubscriptionModule
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SubscriptionModule.INSTANCE.initSubscriptionModule(
            applicationContext,
            this,
            adSdkKey = "YOUR_SUBSCRIPTION_APP_ID",
            showDebugger = false
        )
        enableEdgeToEdge()
        setContent { SplashScreenComposable() }
        // Uses the same backend property and fallback URL as MainActivity, so keep both in step.
        RemoteDataSourceModule.INSTANCE.initRemoteDataSourceModule(System.getProperty("pinsaver.backend", "https://api.backend.example/api/pinterest/"), true)
        LocalDataSourceModule.INSTANCE.initLocalDataSourceModule(applicationContext, "PinSaver")

        // Dispatched on the main thread, so StatusCollector begins after onCreate finishes.
        MainScope().launch {
            // collectStatus runs with a new StatusCollector as its receiver.
            with(StatusCollector()) { collectStatus() }
        }
    }
}
