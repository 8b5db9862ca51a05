/*
 * Robolectric tests of the permission flow as a user meets it: the notification request on Home,
 * the storage request when downloading on an older SDK, and the rationale and settings path after
 * a denial. Each answer is fed back as an activity result, the way the system dialog returns it.
 * Saved files are then checked in FakeMediaStore.
 */
package com.base.composebaseproject.permissions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.base.composebaseproject.AppRule
import com.base.composebaseproject.FakeMediaStore
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PermissionHandlerTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val app = AppRule(compose)

    private val sdk = Build.VERSION.SDK_INT

    @After
    fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)

    /** Answers the permission request the activity made last, as Android's permission dialog does. */
    private fun answer(permission: String, granted: Boolean) {
        // Takes the most recent start-for-result. Asserting its names checks that the app asked
        // for exactly this one permission.
        val request = shadowOf(app.activity).nextStartedActivityForResult
        assertArrayEquals(arrayOf(permission), request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The reply carries the extras the request-permissions result reads: the names and one
        // grant result for each name, here a single entry.
        shadowOf(app.activity).receiveResult(
            request.intent, Activity.RESULT_OK,
            Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(permission))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result))
        )
        compose.waitForIdle()
    }

    /** Opens the pin in Post detail and presses Download as on Android 12L, which asks for storage. */
    private fun downloadBelowApi33() {
        app.launchMain()
        // The launch-time notification request must be answered first, or it would be the request
        // the next answer() reads.
        answer(Manifest.permission.POST_NOTIFICATIONS, granted = true)
        app.search(app.link("1001"))
        app.waitForRoute("PostDetailScreen")
        // The SDK is lowered only after Post detail opens, so the launch and its notification
        // request run under the real SDK.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        compose.onNodeWithText("Download").performClick()
        compose.waitForIdle()
    }

    @Test
    fun homeAsksForTheNotificationPermissionOnApi33AndLater() {
        app.launchMain()
        answer(Manifest.permission.POST_NOTIFICATIONS, granted = false)
        assertTrue(app.texts().contains("Find"))
    }

    @Test
    fun grantingTheStoragePermissionDownloadsThePin() {
        downloadBelowApi33()
        answer(Manifest.permission.WRITE_EXTERNAL_STORAGE, granted = true)
        // The test expects the save message only after the ad tries have run out.
        app.passAdTries()
        app.waitFor { app.texts().contains("The pin was saved to your gallery") }
        // Exactly one item was inserted into the fake MediaStore.
        assertEquals(1, FakeMediaStore.files.size)
    }

    @Test
    fun denyingShowsTheRationaleWhoseGrantOpensTheAppSettings() {
        downloadBelowApi33()
        answer(Manifest.permission.WRITE_EXTERNAL_STORAGE, granted = false)
        assertTrue(app.texts().contains("Storage permission is needed to save pins"))
        compose.onNodeWithText("Grant Permission").performClick()
        compose.waitForIdle()
        val settings = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Action and data are compared as one pair, so a mismatch shows both. The data must be
        // package: followed by the app's package name.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:${app.activity.packageName}", settings.action to settings.dataString)
        // Nothing was saved after the denial.
        assertEquals(emptyMap<Any, Any>(), FakeMediaStore.files)
    }
}
