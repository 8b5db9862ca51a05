/*
 * Ad networks that initSubscriptionModule maps to a helper; YODO1 is the only one.
 */
package com.base.subscriptionmodule.ad

enum class AdNetworkSdkType {
    YODO1
}
