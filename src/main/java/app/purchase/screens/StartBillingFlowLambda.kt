/*
 * Starts the purchase flow for the selected product from the activity behind context, with
 * callbacks that do nothing on loading, error and success.
 */
package app.purchase.screens

import android.content.Context

import androidx.compose.runtime.MutableState

import com.android.billingclient.api.ProductDetails
import com.base.composebaseproject.utils.findActivity
import com.base.subscriptionmodule.SubscriptionModule

class StartBillingFlowLambda(
	val context: Context,
	val state: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        SubscriptionModule.INSTANCE.startBillingFlow(
            activity = context.findActivity(),
			productDetails = SubscriptionModule.INSTANCE.productList.get(state.value) as ProductDetails,
            loading = ConstantUnitLambda.FIRST,
            error = ConstantUnitLambda.SECOND,
            success = ConstantUnitLambda.THIRD
        )
    }
}
