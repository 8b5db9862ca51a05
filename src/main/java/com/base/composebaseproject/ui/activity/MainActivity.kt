/*
 * Launcher activity that installs the splash screen, initialises the subscription, remote and
 * local data modules, starts a status fetch and then sets MainActivityContent as the window
 * content. The modules are set up before setContent is called.
 */
package com.base.composebaseproject.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavHostController
import app.main.MainActivityContent
import app.main.StatusFetchCoroutine
import com.base.composebaseproject.BuildConfig
import com.base.localdatasourcemodule.LocalDataSourceModule
import com.base.remotedatasourcemodule.RemoteDataSourceModule
import com.base.subscriptionmodule.SubscriptionModule
import com.base.subscriptionmodule.viewModel.SubscriptionBasedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned handle is kept until the end of onCreate.
        val screen = installSplashScreen()
        enableEdgeToEdge()
        SubscriptionModule.INSTANCE.initSubscriptionModule(
            applicationContext,
            this@MainActivity,
            adSdkKey = "YOUR_SUBSCRIPTION_APP_ID",
            showDebugger = false
        )
        // The backend base URL comes from the pinsaver.backend system property and falls back to
        // the default URL when that property is unset.
        RemoteDataSourceModule.INSTANCE.initRemoteDataSourceModule(System.getProperty("pinsaver.backend", "https://api.backend.example/api/pinterest/"), true)
        LocalDataSourceModule.INSTANCE.initLocalDataSourceModule(applicationContext, "PinSaver")
        MainScope().launch {
            // StatusFetchCoroutine() builds the object, and the trailing () invokes it inside a
            // coroutine on the main dispatcher.
            StatusFetchCoroutine()()
        }

        enableEdgeToEdge()

        setContent {
            // MainActivityContent receives this activity and is then invoked.
            MainActivityContent(this)()
        }
        // The splash screen is dismissed as soon as the first frame is ready
        screen.setKeepOnScreenCondition { false }
    }
}

/**
 * Opens this app's page in the store.
 */
fun openAppInPlayStore(activity: MainActivity) {
    // A fresh SubscriptionBasedViewModel is created here instead of being obtained from a
    // ViewModelProvider.
    SubscriptionBasedViewModel().openAppInPlayStore(activity, BuildConfig.APPLICATION_ID)
}
