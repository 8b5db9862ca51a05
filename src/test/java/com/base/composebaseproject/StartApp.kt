package com.base.composebaseproject

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.base.composebaseproject.ui.activity.MainActivity
import com.base.composebaseproject.ui.activity.SplashActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): runs the app as Android would, under Robolectric, against the
 * backend stand-in, and prints what the screens show. With -Dsearch=<link or user name> it also
 * searches from Home and prints the screen that opens.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val app = AppRule(compose)

    @Test
    fun start() {
        ActivityScenario.launch(SplashActivity::class.java)
        println("Splash: " + app.texts())
        compose.mainClock.advanceTimeBy(2500)
        compose.waitForIdle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ActivityScenario.launch<MainActivity>(next).onActivity { app.activity = it }
        compose.waitForIdle()
        println("Main screen (${app.route()}): " + app.texts())
        val search = System.getProperty("search") ?: return
        app.search(search)
        compose.waitUntil(10_000) { app.route() != "HomeScreen" || app.texts().contains("Error") }
        compose.waitForIdle()
        println("After searching \"$search\" (${app.route()}): " + app.texts())
    }
}
