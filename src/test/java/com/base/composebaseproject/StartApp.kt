package com.base.composebaseproject

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): runs the app as Android would, under Robolectric, against the
 * backend stand-in, from PinSaverApplication and SplashActivity to MainActivity, and prints what
 * the main screen shows. With -Dsearch=<link or user name> it also searches from Home and prints
 * the screen that opens.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val app = AppRule(compose)

    @Test
    fun start() {
        app.launchMain()
        println("Main screen (${app.route()}): " + app.texts())
        val search = System.getProperty("search") ?: return
        app.search(search)
        app.waitFor { app.route() != "HomeScreen" || app.texts().contains("Error") }
        compose.waitForIdle()
        println("After searching \"$search\" (${app.route()}): " + app.texts())
    }
}
