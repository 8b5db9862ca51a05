package com.base.composebaseproject

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ActivityScenario
import coil.Coil
import com.android.billingclient.api.BillingClient
import com.base.backendstub.BackendStub
import com.base.composebaseproject.ui.activity.MainActivity
import com.base.composebaseproject.ui.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.base.localdatasourcemodule.LocalDataSourceModule
import com.base.subscriptionmodule.SubscriptionModule
import org.junit.rules.ExternalResource
import java.nio.file.Paths
import java.time.Duration

/**
 * Starts the backend stand-in on 127.0.0.1 and points the app at it (the app's setting
 * "pinsaver.backend"), and clears what the app's process-wide modules kept from an earlier test
 * in this JVM. launchMain() then starts the app as Android does, at MainActivity.
 */
class AppRule(private val compose: ComposeTestRule) : ExternalResource() {
    lateinit var backend: BackendStub
    lateinit var activity: MainActivity
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    override fun before() {
        // Retrofit answers on Android's main thread only when it sees the Dalvik VM, as on a device
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        useBackendData("stubs/backend")
        LocalDataSourceModule::class.java.getDeclaredField("localDataSource").apply { isAccessible = true }
            .set(LocalDataSourceModule.INSTANCE, null)
        SubscriptionModule.INSTANCE.setIsRMode(false, "", "")
        BillingClient.setPurchasedForTest(null)
        BillingClient.launchedProductIds.clear()
        Coil.reset()
        FakeMediaStore.files.clear()
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
    }

    override fun after() {
        scenarios.forEach { it.close() }
        backend.stop()
        System.clearProperty("pinsaver.backend")
        System.clearProperty("firestore.documents")
    }

    fun launchMain(): MainActivity {
        val splash = ActivityScenario.launch(SplashActivity::class.java)
        compose.mainClock.advanceTimeBy(2500)
        compose.waitForIdle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // the splash finished itself; Robolectric destroys it when its scenario closes
        splash.close()
        scenarios += ActivityScenario.launch<MainActivity>(next).onActivity { activity = it }
        compose.waitForIdle()
        return activity
    }

    /** Recreates MainActivity, as a rotation does. */
    fun recreate() {
        scenarios.last().recreate().onActivity { activity = it }
        compose.waitForIdle()
    }

    /** (Re)starts the backend stand-in on the data set in dataDir. */
    fun useBackendData(dataDir: String) {
        if (::backend.isInitialized) backend.stop()
        backend = BackendStub.start(0, Paths.get(dataDir))
        System.setProperty("pinsaver.backend", backend.baseUrl())
    }

    /** Lets the ad stand-in's tries run out (20 of a second each, as the app asks). */
    fun passAdTries() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(22))
        compose.waitForIdle()
    }

    fun link(id: String) = "https://www.pinterest.com/pin/$id/"

    /** Types the text into Home's field and presses Find. */
    fun search(text: String) {
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNodeWithText("Find").performClick()
    }

    fun route(): String? = compose.runOnIdle { activity.navController.currentBackStackEntry?.destination?.route }

    fun waitForRoute(prefix: String) = waitFor { route()?.startsWith(prefix) == true }

    /** Waits, letting the main thread run what the app posted to it, until the condition holds. */
    fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) {
        compose.waitForIdle()
        condition()
    }

    /** The texts the screen shows now. */
    fun texts(): List<String> = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
}
