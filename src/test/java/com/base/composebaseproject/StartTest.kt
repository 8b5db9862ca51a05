package com.base.composebaseproject

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.base.composebaseproject.ui.activity.MainActivity
import com.base.composebaseproject.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun splashOpensMainActivityWithHome() {
        val splash = ActivityScenario.launch(SplashActivity::class.java)
        rule.mainClock.advanceTimeBy(2500)
        rule.waitForIdle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        ActivityScenario.launch<MainActivity>(next)
        rule.onNodeWithText("Find").assertExists()
    }
}
