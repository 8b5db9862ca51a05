/*
 * Robolectric tests of the Download and Save actions on the post detail screen. Each test opens a
 * pin by searching its link and taps the action. It then calls app.passAdTries to get past the ad
 * gate before checking FakeMediaStore files, the public Downloads folder, and the history read
 * through history(). history() takes one snapshot of the flow, so tests poll until it reaches the
 * expected size before comparing.
 */
package com.base.composebaseproject.ui.screens.postDetail

import android.os.Environment
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.base.composebaseproject.AppRule
import com.base.composebaseproject.FakeMediaStore
import com.base.localdatasourcemodule.LocalDataSourceModule
import com.base.localdatasourcemodule.entity.HistoryItem
import com.base.subscriptionmodule.SubscriptionModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PostDetailDownloadTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val app = AppRule(compose)

    /**
     * first() returns only the current list, so callers wait in a loop until the new rows are
     * there.
     */
    private fun history(): List<HistoryItem> = runBlocking { LocalDataSourceModule.INSTANCE.getLocalDataSource()!!.allHistory.first() }

    private fun openPin(id: String) {
        app.search(app.link(id))
        app.waitForRoute("PostDetailScreen")
    }

    private fun served(name: String) = File("stubs/backend/media/$name").readBytes()

    @Test
    fun downloadsImageAndVideoIntoSharedStorageAndRecordsThem() {
        app.launchMain()
        for ((id, file) in listOf("1001" to "pin1001.jpg", "1002" to "pin1002.mp4")) {
            openPin(id)
            compose.onNodeWithText("Download").performClick()
            app.passAdTries()
            app.waitFor { app.texts().contains("The pin was saved to your gallery") }
            // Compares the newest store entry byte for byte with the stub file the backend served.
            assertArrayEquals(served(file), FakeMediaStore.files.values.last().readBytes())
            compose.onNodeWithText("OK").performClick()
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.waitForRoute("HomeScreen")
        }
        app.waitFor { history().size == 2 }
        // The list is newest first, so the video saved second comes first, and the recorded types
        // are MP4 and JPEG.
        assertEquals(listOf("Blue clip" to "MP4", "Red square" to "JPEG"), history().map { it.title to it.type })
        // Reversing the store's keys gives the same newest-first order, which checks that each
        // history row points at its own content URI.
        assertEquals(FakeMediaStore.files.keys.reversed().map { it.toString() }, history().map { it.localUri })
    }

    @Test
    fun gifDownloadsIntoThePublicDownloadsFolder() {
        app.launchMain()
        openPin("1003")
        compose.onNodeWithText("Download").performClick()
        app.passAdTries()
        app.waitFor { app.texts().contains("The pin was saved to your gallery") }
        app.waitFor { history().size == 1 }
        // A GIF is recorded differently: its localUri is a plain file path in the public Downloads
        // folder, not a content URI.
        val saved = File(history().single().localUri)
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "PinterestDownloader"), saved.parentFile)
        assertArrayEquals(served("pin1003.gif"), saved.readBytes())
        assertEquals("GIF", history().single().type)
    }

    @Test
    fun mediaTheBackendLacksShowsTheErrorToastAndRecordsNothing() {
        app.launchMain()
        // These pin ids have media files that the stub backend does not serve.
        for ((id, file) in listOf("1005" to "pin1005.jpg", "1008" to "pin1008.gif")) {
            openPin(id)
            compose.onNodeWithText("Download").performClick()
            app.passAdTries()
            // Waiting for the media request shows that the download was attempted before the
            // failure toast appeared.
            app.waitFor { app.backend.requests().contains("GET /media/$file") }
            app.waitFor { ShadowToast.getTextOfLatestToast() == "Error" }
            // Resetting the toast keeps the next loop pass from matching the previous one.
            ShadowToast.reset()
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.waitForRoute("HomeScreen")
        }
        assertEquals(emptyList<HistoryItem>(), history())
    }

    @Test
    fun rModeSaveRecordsThePinWithoutDownloading() {
        app.launchMain()
        openPin("1001")
        // R mode is switched on while the detail is open, and the pin is opened again, so the
        // rebuilt screen offers Save.
        SubscriptionModule.INSTANCE.setIsRMode(true, "", "")
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForRoute("HomeScreen")
        openPin("1001")
        compose.onNodeWithText("Save").performClick()
        app.waitFor { app.texts().contains("The pin was saved to your history") }
        app.waitFor { history().size == 1 }
        // In R mode the pin is recorded with type PIN, and nothing is written to the media store.
        assertEquals("Red square" to "PIN", history().single().let { it.title to it.type })
        assertEquals(emptyMap<Any, Any>(), FakeMediaStore.files)
    }
}
