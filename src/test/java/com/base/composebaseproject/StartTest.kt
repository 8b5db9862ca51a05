/*
 * A Robolectric test that starts the app through the splash screen and checks the main screen it
 * lands on.
 */
package com.base.composebaseproject

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Order 0 makes the compose rule the outer one, so it is set up before AppRule, which uses it.
     */
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val app = AppRule(compose)

    @Test
    fun splashOpensMainActivityWithHomeAndItsBottomBar() {
        app.launchMain()
        assertEquals("HomeScreen", app.route())
        compose.onNode(hasSetTextAction()).assertExists()
        // Home's Paste and Find buttons and the bottom bar's Home and History labels must all be
        // shown.
        assertTrue(app.texts().containsAll(listOf("Paste", "Find", "Home", "History")))
        // The start path must also have initialised OneSignal.
        assertTrue(OneSignal.isInitialized)
    }
}
