/*
 * One function type returns either a fresh SubscriptionModule or Unit, and which companion
 * instance is used fixes the kind that picks the result.
 */
package app.subscription

import com.base.subscriptionmodule.SubscriptionModule

private class SubscriptionModuleFactory private constructor(private val kind: Int) : () -> Any {
    companion object {
        val INSTANCE_MODULE = SubscriptionModuleFactory(0)
        val INSTANCE_UNIT = SubscriptionModuleFactory(1)
    }

    override fun invoke(): Any = when (kind) {
        0 -> SubscriptionModule()
        else -> Unit
    }
}
