/*
 * Robolectric tests of two buttons in Home's top bar, the how-to sheet and the help e-mail.
 * Buttons are picked by their position among all clickable nodes. Adding or reordering clickable
 * elements ahead of them changes which button indexes 1 and 2 hit. Intents the app fires are read
 * from the application shadow.
 */
package com.base.composebaseproject.ui.screens.home

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso
import com.base.composebaseproject.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeHelpTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val app = AppRule(compose)

    /** Home's top bar: premium, mail (how-to) and question (help e-mail), in that order. */
    private fun topBarButton(index: Int) = compose.onAllNodes(hasClickAction())[index]

    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun howToButtonOpensTheSheetAndDismissingClosesIt() {
        app.launchMain()
        topBarButton(1).performClick()
        app.waitFor { app.texts().contains("How to save a pin") }
        // Back must dismiss the sheet without leaving Home, which the route check confirms.
        Espresso.pressBack()
        app.waitFor { !app.texts().contains("How to save a pin") }
        assertEquals("HomeScreen", app.route())
    }

    @Test
    fun helpSendsTheMailWithTheAppVersion() {
        app.launchMain()
        topBarButton(2).performClick()
        val mail = started()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.dataString!!.startsWith("mailto:support@mail.example"))
        // The mail body must include the version line.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Version: 11"))
    }

    @Test
    fun withNoMailAppHelpShowsTheToastAndTheWebMail() {
        app.launchMain()
        // With checkActivities on, starting an intent that no activity resolves throws. Only the
        // web intent is registered as resolvable, so the mail intent fails and the fallback runs.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        shadowOf(app.activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://mail.google.com")), ResolveInfo()
        )
        topBarButton(2).performClick()
        assertEquals("No e-mail app was found on this device", ShadowToast.getTextOfLatestToast())
        val web = started()
        assertEquals(Intent.ACTION_VIEW to "https://mail.google.com", web.action to web.dataString)
        // The screen must still show content after the fallback.
        assertFalse(app.texts().isEmpty())
    }
}
