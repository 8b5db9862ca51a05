/*
 * Robolectric tests of the premium screen and of the subscription gate in front of actions and
 * ads. Billing is observed through BillingClient test hooks, and the gate through
 * SubscriptionBasedViewModel. Ads are detected by searching the window for a native ad view.
 */
package com.base.subscriptionmodule

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.android.billingclient.api.BillingClient
import com.base.composebaseproject.AppRule
import com.base.subscriptionmodule.ad.AdTypes
import com.base.subscriptionmodule.inAppPurchase.InAppPurchaseHelper
import com.base.subscriptionmodule.viewModel.SubscriptionBasedViewModel
import com.yodo1.mas.nativeads.Yodo1MasNativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val app = AppRule(compose)

    /**
     * Walks the view tree from the decor view and returns true as soon as any view is a native ad
     * view.
     */
    private fun hasNativeAdView(view: View = app.activity.window.decorView): Boolean =
        view is Yodo1MasNativeAdView || view is ViewGroup && (0 until view.childCount).any { hasNativeAdView(view.getChildAt(it)) }

    @Test
    fun premiumScreenListsTheProductsAndContinueBillsTheSelectedOneUnpaid() {
        app.launchMain()
        compose.onNodeWithText("History").performClick()
        app.waitForRoute("HistoryScreen")
        // On History, the first clickable node opens the premium screen.
        compose.onAllNodes(hasClickAction())[0].performClick()
        app.waitForRoute("InAppPurchaseScreen")
        assertTrue(app.texts().containsAll(listOf("Weekly", "\$1.99", "Monthly", "\$4.99", "Yearly", "\$29.99")))

        compose.onNodeWithText("Monthly").performClick()
        // The helper is a private field, so reflection reads it from the module singleton to
        // install the error callback.
        val helper = SubscriptionModule::class.java.getDeclaredField("inAppPurchaseHelper")
            .apply { isAccessible = true }.get(SubscriptionModule.INSTANCE) as InAppPurchaseHelper
        compose.onNodeWithText("Continue").performClick()
        var unpaid = false
        // The callback is set before the main looper is idled, so the billing result processed on
        // that looper reaches it.
        helper.errorForBidding = { unpaid = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("monthly"), BillingClient.launchedProductIds)
        assertTrue(unpaid)
        // Without a purchase, the user stays a non-subscriber.
        assertFalse(SubscriptionBasedViewModel().isSubscribeUser())
    }

    @Test
    fun aNonSubscriberGetsTheActionAfterTheAdTriesAndSeesAds() {
        val activity = app.launchMain()
        var ran = false
        SubscriptionBasedViewModel().doActionByUserSubscriptionType(activity, AdTypes.Rewarded, 20) { ran = true }
        // The action has not run after 20 seconds but has after 22 in total, so it runs some time
        // past the 20 passed in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertFalse(ran)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(ran)
        assertTrue(hasNativeAdView())
    }

    @Test
    fun aSubscriberGetsTheActionAtOnceAndNoAds() {
        // A purchase is recorded before launch, so the app starts as a subscriber.
        BillingClient.setPurchasedForTest("weekly")
        val activity = app.launchMain()
        assertTrue(SubscriptionBasedViewModel().isSubscribeUser())
        var ran = false
        SubscriptionBasedViewModel().doActionByUserSubscriptionType(activity, AdTypes.Rewarded, 20) { ran = true }
        // For a subscriber the action runs straight away, without idling the looper.
        assertTrue(ran)
        assertFalse(hasNativeAdView())
    }
}
