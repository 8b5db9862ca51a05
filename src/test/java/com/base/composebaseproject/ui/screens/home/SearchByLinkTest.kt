/*
 * Robolectric tests of the Home search field when it is given pin links, driven through AppRule
 * helpers with links built for stub pin ids. On success, the app is expected to open the post
 * detail route with the pin as a JSON argument, which openedPin decodes. Failures keep the Home
 * route and show an error dialog. The backend stub logs its requests, so tests can also check that
 * nothing was sent.
 */
package com.base.composebaseproject.ui.screens.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import com.base.composebaseproject.AppRule
import com.base.composebaseproject.navigation.pinDetail.PinDetail
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchByLinkTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val app = AppRule(compose)

    private fun openedPin(): PinDetail =
        Gson().fromJson(app.activity.navController.currentBackStackEntry!!.arguments!!.getString("pin"), PinDetail::class.java)

    /**
     * Keeps only the logged requests whose line names a content lookup endpoint.
     */
    private fun searchRequests() = app.backend.requests().filter { it.contains("PinterestContentBy") }

    @Test
    fun twoLinksOpenPostDetailWithTheirOwnPins() {
        app.launchMain()
        app.search(app.link("1001"))
        app.waitForRoute("PostDetailScreen")
        assertEquals("Red square" to "image", openedPin().let { it.title to it.type })
        assertTrue(openedPin().url.endsWith("/media/pin1001.jpg"))
        compose.onNodeWithText("Download").assertExists()

        // Returning to Home before the second search shows that the second result replaces the
        // first pin rather than reusing it.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForRoute("HomeScreen")
        app.search(app.link("1002"))
        app.waitForRoute("PostDetailScreen")
        assertEquals("Blue clip" to "video", openedPin().let { it.title to it.type })
        assertTrue(openedPin().thumbnail.endsWith("/media/pin1002.jpg"))
    }

    @Test
    fun unknownLinkOrUnavailablePinShowsTheErrorDialog() {
        app.launchMain()
        // An id the backend does not know and an unavailable pin must both end in the same dialog
        // while staying on Home.
        for (id in listOf("9999", "1004")) {
            app.search(app.link(id))
            app.waitFor { app.texts().contains("Something went wrong. Please try again.") }
            assertEquals("HomeScreen", app.route())
            compose.onNodeWithText("OK").performClick()
            // Clearing the field resets it, so the next id is not appended to the previous link.
            compose.onNode(hasSetTextAction()).performTextClearance()
        }
    }

    @Test
    fun emptyFieldShowsTheToastAndSendsNothing() {
        app.launchMain()
        compose.onNodeWithText("Find").performClick()
        compose.waitForIdle()
        assertEquals("Please Enter A Valid Url", ShadowToast.getTextOfLatestToast())
        // The toast comes from local validation, and no search request may reach the backend.
        assertEquals(emptyList<String>(), searchRequests())
    }

    @Test
    fun pasteTakesOnlyAPinterestLinkFromTheClipboard() {
        val clipboard = app.launchMain().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://example.com/page"))
        compose.onNodeWithText("Paste").performClick()
        // A clipboard holding another kind of link leaves the field empty.
        compose.onNode(hasSetTextAction()).assert(hasText(""))
        assertEquals("The clipboard holds no Pinterest link", ShadowToast.getTextOfLatestToast())

        clipboard.setPrimaryClip(ClipData.newPlainText("link", app.link("1001")))
        compose.onNodeWithText("Paste").performClick()
        compose.onNode(hasSetTextAction()).assert(hasText(app.link("1001")))
    }
}
