/*
 * Robolectric tests of searching users by name from Home. openUser searches for a name and waits
 * for that user's full name on the user search route. back returns to Home, where names searched
 * before come back as suggestions, the more often searched ones first. Pins are counted through
 * their content description, and the backend request log confirms how many pages were fetched.
 */
package com.base.composebaseproject.ui.screens.userSearch

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.base.composebaseproject.AppRule
import com.base.composebaseproject.navigation.pinDetail.PinDetail
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSearchTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val app = AppRule(compose)

    /** Searches the user from Home and waits for their posts. */
    private fun openUser(name: String, fullName: String) {
        app.search(name)
        app.waitForRoute("UserSearchScreen")
        app.waitFor { app.texts().contains(fullName) }
    }

    private fun back() {
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForRoute("HomeScreen")
    }

    /** The pins the grid shows: every image but the user's own. */
    private fun shownPins() = compose.onAllNodesWithContentDescription("PinSaver").fetchSemanticsNodes().size - 1

    @Test
    fun twoUsersOpenTheirOwnPostsAndARepeatedSearchLeadsTheSuggestions() {
        app.launchMain()
        openUser("alice", "Alice Example")
        back()
        openUser("bob", "Bob Example")
        // The second user's screen must not show the first user's name.
        assertTrue(app.texts().none { it == "Alice Example" })
        back()
        app.waitFor { app.texts().containsAll(listOf("alice", "bob")) }
        openUser("alice", "Alice Example")
        back()
        // After alice has been searched twice and bob once, alice must be listed before bob.
        app.waitFor { app.texts().let { it.indexOf("alice") in 0 until it.indexOf("bob") } }
        // The label sits directly before the first suggestion.
        assertEquals("Suggested users", app.texts()[app.texts().indexOf("alice") - 1])
    }

    @Test
    fun tappingASuggestionSearchesThatUser() {
        app.launchMain()
        openUser("bob", "Bob Example")
        back()
        app.waitFor { app.texts().contains("bob") }
        compose.onNodeWithText("bob").performClick()
        app.waitForRoute("UserSearchScreen")
        app.waitFor { app.texts().contains("Bob Example") }
    }

    @Test
    fun loadMoreAppendsTheNextPageUntilTheLast() {
        app.launchMain()
        openUser("alice", "Alice Example")
        // The first page shows three pins, and Load more adds two to reach five. The button then
        // disappears because no further page remains.
        assertEquals(3, shownPins())
        compose.onNodeWithText("Load more").performClick()
        app.waitFor { shownPins() == 5 }
        compose.onNodeWithText("Load more").assertDoesNotExist()
        // One request per page: the first page and the one fetched by Load more.
        assertTrue(app.backend.requests().count { it.endsWith("PinterestContentByUserName") } == 2)
    }

    @Test
    fun tappingAPinOpensItsPostDetail() {
        app.launchMain()
        openUser("alice", "Alice Example")
        // The third node with this description is expected to be the clip pin.
        compose.onAllNodesWithContentDescription("PinSaver")[2].performClick()
        app.waitForRoute("PostDetailScreen")
        val pin = Gson().fromJson(app.activity.navController.currentBackStackEntry!!.arguments!!.getString("pin"), PinDetail::class.java)
        assertEquals("Blue clip" to "video", pin.title to pin.type)
    }

    @Test
    fun userWithNoPinsOpensTheirEmptyPosts() {
        app.launchMain()
        app.search("carol")
        app.waitForRoute("UserSearchScreen")
        // A user with no pins still opens the route, with no further page to load.
        compose.onNodeWithText("Load more").assertDoesNotExist()
    }

    @Test
    fun unknownUserShowsTheErrorDialog() {
        app.launchMain()
        app.search("nobody")
        app.waitFor { app.texts().contains("Something went wrong. Please try again.") }
        // A failed search leaves the app on Home.
        assertEquals("HomeScreen", app.route())
    }
}
