/*
 * Robolectric tests of the history list and its preview screen. The saved helper imitates a
 * finished download. It inserts a row into the Downloads media collection, copies a stub media
 * file into that row, and records a HistoryItem whose localUri is the content URI. It then returns
 * the backing file that FakeMediaStore keeps for that URI. Tests launch the main activity first,
 * because saved uses its content resolver. They then open History and inspect the preview's
 * navigation argument and any PlayerView in the window. Deleting or removing the backing file
 * simulates a download that has since left the device.
 */
package com.base.composebaseproject.ui.screens.history

import android.content.ContentValues
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.ui.PlayerView
import com.base.composebaseproject.AppRule
import com.base.composebaseproject.FakeMediaStore
import com.base.localdatasourcemodule.LocalDataSourceModule
import com.base.localdatasourcemodule.entity.HistoryItem
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HistoryPreviewTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val app = AppRule(compose)

    /** Saves the served file to shared storage and records it, as a download does. */
    private fun saved(title: String, file: String, type: String): File {
        // The non-null assertion makes a failed insert fail the test at once.
        val uri = app.activity.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file)
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/PinterestDownloader")
        })!!
        app.activity.contentResolver.openOutputStream(uri)!!.use { it.write(File("stubs/backend/media/$file").readBytes()) }
        // insertHistoryItem suspends, so runBlocking makes sure the row is stored before the test
        // navigates.
        runBlocking {
            LocalDataSourceModule.INSTANCE.getLocalDataSource()!!.insertHistoryItem(
                HistoryItem(userName = "", date = "16/12/2026", title = title, thumbnail = "", postUrl = "https://www.pinterest.com/pin/$file/", localUri = uri.toString(), type = type)
            )
        }
        // getValue throws if the store holds no file for the URI, so a missing insert fails here
        // rather than later.
        return FakeMediaStore.files.getValue(uri)
    }

    private fun openHistory() {
        compose.onNodeWithText("History").performClick()
        app.waitForRoute("HistoryScreen")
        // Both titles must be rendered before tests look up positions or click on them.
        app.waitFor { app.texts().contains("Red square") && app.texts().contains("Blue clip") }
    }

    /**
     * The preview route carries the item as a JSON string argument named pin, which is decoded
     * back into a HistoryItem here.
     */
    private fun openedItem(): HistoryItem =
        Gson().fromJson(app.activity.navController.currentBackStackEntry!!.arguments!!.getString("pin"), HistoryItem::class.java)

    /**
     * Depth-first search of the view tree from the decor view. It returns the first PlayerView
     * found, or null when there is none, as in an image preview.
     */
    private fun playerView(view: View = app.activity.window.decorView): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun listsItemsNewestFirstWithTheirTypeLabels() {
        app.launchMain()
        saved("Red square", "pin1001.jpg", "JPEG")
        saved("Blue clip", "pin1002.mp4", "MP4")
        openHistory()
        val texts = app.texts()
        // A row's texts come in the order type label, date, title, so the two texts before a title
        // are its label and date. The item saved as MP4 is labelled Video, and JPEG is labelled
        // Image.
        assertEquals(listOf("Video", "16/12/2026", "Blue clip"), texts.subList(texts.indexOf("Blue clip") - 2, texts.indexOf("Blue clip") + 1))
        assertEquals(listOf("Image", "16/12/2026", "Red square"), texts.subList(texts.indexOf("Red square") - 2, texts.indexOf("Red square") + 1))
        // Blue clip was saved second, so it must be listed above Red square.
        assertTrue(texts.indexOf("Blue clip") < texts.indexOf("Red square"))
    }

    @Test
    fun imageItemOpensPreviewShowingTheSavedImage() {
        app.launchMain()
        saved("Red square", "pin1001.jpg", "JPEG")
        saved("Blue clip", "pin1002.mp4", "MP4")
        openHistory()
        compose.onNodeWithText("Red square").performClick()
        app.waitForRoute("PreviewScreen")
        assertEquals("Red square", openedItem().title)
        // An image preview must not create a video player.
        assertEquals(null, playerView())
    }

    @Test
    fun videoItemPlaysTheSavedFileAndLeavingPreviewReleasesThePlayer() {
        app.launchMain()
        saved("Red square", "pin1001.jpg", "JPEG")
        val video = saved("Blue clip", "pin1002.mp4", "MP4")
        openHistory()
        compose.onNodeWithText("Blue clip").performClick()
        app.waitForRoute("PreviewScreen")
        app.waitFor { playerView() != null }
        val player = playerView()!!.player as ExoPlayer
        // The player's media URI is the backing file path, not the content URI stored in history.
        assertEquals(video.path, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        var released = false
        // The listener is attached after the player exists, so it only hears the release caused by
        // leaving the preview.
        player.addAnalyticsListener(object : AnalyticsListener {
            override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
                released = true
            }
        })
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForRoute("HistoryScreen")
        app.waitFor { released }
    }

    @Test
    fun previewOfAFileDeletedMeanwhileSurvivesARotation() {
        app.launchMain()
        val image = saved("Red square", "pin1001.jpg", "JPEG")
        saved("Blue clip", "pin1002.mp4", "MP4")
        openHistory()
        compose.onNodeWithText("Red square").performClick()
        app.waitForRoute("PreviewScreen")
        // Removing the file from values drops that URI's entry, so the file disappears from the
        // store while the preview is open.
        FakeMediaStore.files.values.remove(image)
        // After recreation, the preview must still rebuild from its navigation argument even
        // though its file is gone.
        app.recreate()
        assertEquals("Red square", openedItem().title)
    }

    @Test
    fun itemWhoseFileIsGoneShowsTheToastAndStays() {
        app.launchMain()
        // Deleting the backing file keeps the history row, but its URI now points at nothing.
        saved("Red square", "pin1001.jpg", "JPEG").delete()
        saved("Blue clip", "pin1002.mp4", "MP4")
        openHistory()
        compose.onNodeWithText("Red square").performClick()
        compose.waitForIdle()
        assertEquals("The file is no longer on this device", ShadowToast.getTextOfLatestToast())
        // Tapping the missing item must not navigate away from the history list.
        assertEquals("HistoryScreen", app.route())
    }
}
