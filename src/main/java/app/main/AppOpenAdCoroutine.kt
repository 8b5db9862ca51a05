/*
 * Suspend callable that asks the subscription module to show its app-open ad if one is loaded.
 */
package app.main

import com.base.composebaseproject.ui.activity.MainActivity
import com.base.subscriptionmodule.SubscriptionModule
import com.base.subscriptionmodule.inAppPurchase.SubscriptionTypes

internal class AppOpenAdCoroutine(
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        // Subscribed users skip the ad entirely.
        if (SubscriptionModule.INSTANCE.subscriptionType.value != SubscriptionTypes.SubscribeUser) {
            SubscriptionModule.INSTANCE.showAppOpenAdsIfIsLoaded(activity, 20)
        }
    }
}
