/*
 * Robolectric tests of startup behaviour. Each test launches the main activity through AppRule and
 * checks how backend status data and a store version document steer it. The status helper copies
 * the stub backend data into a temporary folder, lets the test edit its status object, and points
 * the app at the copy. storeVersion writes a version document and publishes its path in a system
 * property. Both helpers are called before app.launchMain, so their effect shows on the launch
 * that follows. Activities the app starts are read back from the Robolectric application shadow.
 */
package com.base.composebaseproject.ui.activity

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.base.composebaseproject.AppRule
import com.base.composebaseproject.BuildConfig
import com.base.subscriptionmodule.SubscriptionModule
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartupTest {
    /**
     * Order 0 makes this the outermost rule, so the temporary folder exists before AppRule, at
     * order 2, is pointed at files inside it.
     */
    @get:Rule(order = 0)
    val folder = TemporaryFolder()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 2)
    val app = AppRule(compose)

    /** Serves a copy of the backend's data whose status settings edit changes. */
    private fun status(edit: (JsonObject) -> Unit) {
        // Each call re-reads the stub file rather than the edited copy, so edits from an earlier
        // call in the same test do not add up.
        val data = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject
        edit(data.getAsJsonObject("status"))
        File(folder.root, "data.json").writeText(data.toString())
        app.useBackendData(folder.root.path)
    }

    private fun storeVersion(code: Int) {
        val file = File(folder.root, "firestore.json")
        file.writeText("""{"version": {"store": {"versionCode": $code, "isMandatory": false}}}""")
        // The property holds a path rather than the content, so the file must stay in the
        // temporary folder until the app reads it.
        System.setProperty("firestore.documents", file.path)
    }

    /**
     * Robolectric removes the intent it returns, so a second call gives the next started activity,
     * or null when there is none.
     */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun rModeFollowsTheStatusTheBackendGivesForTheAppVersion() {
        // The first launch uses the unedited stub data, where R mode stays off and the Find button
        // is shown.
        app.launchMain()
        assertFalse(SubscriptionModule.INSTANCE.getIsRMode())
        assertTrue(app.texts().contains("Find"))

        // Adds the build's own version name to rModeVersions, so the relaunch must switch R mode
        // on and query the backend for that version.
        status { it.getAsJsonArray("rModeVersions").add(BuildConfig.VERSION_NAME) }
        app.launchMain()
        assertTrue(SubscriptionModule.INSTANCE.getIsRMode())
        assertTrue(app.backend.requests().contains("GET /api/pinterest/IsDebugMode2?version=1.9"))
    }

    @Test
    fun aStatusMessageShowsTheDialogWhoseOkRestartsTheApp() {
        status { it.getAsJsonObject("messages").addProperty(BuildConfig.VERSION_NAME, "Please update PinSaver.") }
        app.launchMain()
        app.waitFor { app.texts().contains("Please update PinSaver.") }
        compose.onNodeWithText("OK").performClick()
        val restart = started()!!
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // Masking with the flag checks that CLEAR_TASK is set, whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun aHigherStoreVersionShowsTheUpdateDialogWhoseUpdateOpensTheStore() {
        // The store reports a version code one higher than the build's, so the app should offer
        // the update.
        storeVersion(BuildConfig.VERSION_CODE + 1)
        app.launchMain()
        app.waitFor { app.texts().contains("Update available") }
        compose.onNodeWithText("Update").performClick()
        val store = started()!!
        assertEquals(Intent.ACTION_VIEW to "market://details?id=${BuildConfig.APPLICATION_ID}", store.action to store.dataString)
        assertFalse(app.texts().contains("Update available"))
    }

    @Test
    fun anEqualStoreVersionShowsNoUpdateDialog() {
        // Equal codes are the boundary case: only a strictly higher store version is expected to
        // show the dialog.
        storeVersion(BuildConfig.VERSION_CODE)
        app.launchMain()
        // There is no text to wait for here, so waiting for idle lets any dialog compose before
        // its absence is checked.
        compose.waitForIdle()
        assertFalse(app.texts().contains("Update available"))
    }
}
