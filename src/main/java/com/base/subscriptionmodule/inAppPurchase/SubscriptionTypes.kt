/*
 * Subscription states published by InAppPurchaseHelper through subscriptionType.
 */
package com.base.subscriptionmodule.inAppPurchase

enum class SubscriptionTypes {
    SubscribeUser,
    NotSubscribeUser,
    Unavailable,
}
