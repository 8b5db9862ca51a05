/*
 * Wraps the Google Play Billing client for subscription products. initBillingClient builds the
 * client, registers the purchase-update listener and connects. Once setup reports OK, it fetches
 * product details into productList and queries owned subscriptions. That result is posted to
 * subscriptionType and handed to afterInitAction. startBillingFlow stores the success and error
 * callbacks, then launches checkout with the product's first offer. Each PURCHASED update is
 * acknowledged, and a successful acknowledgment calls success and rechecks the subscription state.
 * initBillingClient must run first, because billingClient starts null and the ?. calls do nothing
 * until then.
 */
package com.base.subscriptionmodule.inAppPurchase

import android.app.Activity
import android.content.Context
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

import java.util.Objects

class InAppPurchaseHelper {

    /**
     * Stays null until initBillingClient assigns it, so the ?. calls made before then are skipped.
     */
    private var billingClient: BillingClient? = null
    /**
     * Replaced only when a product details query returns OK, and stays empty until then.
     */
    var productList: List<ProductDetails> = listOf()
        private set

    /**
     * Starts as Unavailable and changes only when the owned-purchases query completes.
     */
    val subscriptionType = MutableLiveData(SubscriptionTypes.Unavailable)

    /**
     * Overwritten by each startBillingFlow call, so only the latest flow's callbacks run.
     */
    var successForBidding: () -> Unit = {}
    var errorForBidding: () -> Unit = {}

    /**
     * Passed to the client builder in initBillingClient, so every purchase result reaches
     * onPurchasesUpdated.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }

    private fun connectPlayStore(context: Context, productIdList: List<String>, afterInitAction: (SubscriptionTypes) -> Unit) {

        val playStoreConnectionListener = object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Both queries need a connected client, so they start only after an OK setup. On
                // any other code, the numeric code is toasted, afterInitAction never runs and
                // subscriptionType stays Unavailable.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getProducts(context, productIdList)
                    checkIsSubscribe(afterInitAction)
                } else {
                    Toast.makeText(context, billingResult.responseCode.toString(), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        }

        billingClient?.startConnection(playStoreConnectionListener)
    }

    //<editor-fold desc="Purchase SKU">

    //get Product Details From Google Play
    private fun getProducts(context: Context, productIdList: List<String>) {
        // Every id is requested as a subscription product in one query.
        val products = mutableListOf<QueryProductDetailsParams.Product>()
        for (id in productIdList) {
            products.add(
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId(id)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        }

        val productParams = QueryProductDetailsParams
            .newBuilder()
            .setProductList(products)
            .build()

        billingClient?.queryProductDetailsAsync(productParams) { billingResult, productDetailsList ->
            onProductDetailsResponse(context, billingResult, productDetailsList)
        }
    }

    fun startBillingFlow(activity: Activity, productDetails: ProductDetails, loading: () -> Unit, success: () -> Unit, error: () -> Unit) {
        // Stored before launching because the purchase outcome arrives later through
        // purchasesUpdatedListener, not from launchBillingFlow.
        successForBidding = success
        errorForBidding = error
        loading()

        // Only the first offer is used, and its offer token picks the plan charged in the flow.
        val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
        val first = subscriptionOfferDetails?.get(0)
        val token = first?.offerToken
        // params is built only when the offer list, its first entry and that entry's token all
        // exist, and is null otherwise.
        val params = if (subscriptionOfferDetails != null) {
            if (first != null) {
                if (token != null) {
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                        .setOfferToken(token).build()
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        val productDetailsParamsList = listOf(params)

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        billingClient?.launchBillingFlow(activity, billingFlowParams)
    }

    private fun verifySubPurchase(purchases: Purchase) {
        // The purchase is acknowledged by its token.
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchases.purchaseToken)

        billingClient!!.acknowledgePurchase(acknowledgePurchaseParams.build()) { billingResult ->
            onVerifyResponse(billingResult)
        }
    }

    //</editor-fold>

    private fun checkIsSubscribe(afterInitAction: (SubscriptionTypes) -> Unit) {
        // Asks for the subscriptions the account currently owns.
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)

        billingClient?.queryPurchasesAsync(params.build()) { billingResult, purchases ->
            onSubscriptionCheckResponse(afterInitAction, billingResult, purchases)
        }
    }

    //init client
    fun initBillingClient(applicationContext: Context, productIdList: List<String>, afterInitAction: (SubscriptionTypes) -> Unit) {
        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        connectPlayStore(applicationContext, productIdList, afterInitAction)
    }

    //check Subscribe callback
    @Suppress("NAME_SHADOWING")
    private fun onSubscriptionCheckResponse(afterInitAction: (SubscriptionTypes) -> Unit, billingResult: BillingResult, purchases: MutableList<Purchase>) {

        // SubscribeUser needs an OK response and at least one PURCHASED entry. An empty list, only
        // pending purchases or any error code gives NotSubscribeUser.
        val type = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && Objects.requireNonNull(purchases).any { it.purchaseState == Purchase.PurchaseState.PURCHASED }){
            SubscriptionTypes.SubscribeUser
        }else{
            SubscriptionTypes.NotSubscribeUser
        }
        subscriptionType.postValue(type)
        // postValue is applied later, so the fresh result is handed over directly
        afterInitAction(type)
    }

    //get product Details Callback
    @Suppress("NAME_SHADOWING")
    private fun onProductDetailsResponse(context: Context, billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK){
            // Replaces the whole list with the returned details.
            productList = productDetailsList
        }else{
            Toast.makeText(context, billingResult.responseCode.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    //buying Subscription Callback
    @Suppress("NAME_SHADOWING")
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {

        // Only PURCHASED items are acknowledged, and pending items trigger neither callback here.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null){
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    verifySubPurchase(purchase)
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            errorForBidding()
        } else {
            errorForBidding()
        }
    }

    private fun onVerifyResponse(billingResult: BillingResult) {

        // A non-OK acknowledgment calls neither callback.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            successForBidding()
            // Refreshes subscriptionType after the purchase, and the empty lambda means no init
            // action runs again.
            checkIsSubscribe {}
        }
    }

    /**
     * Static entry points that let outside code forward billing results into a given helper's
     * private handlers.
     */
    companion object {
        /**
         * The billing callbacks that PurchaseListener forwards.
         */
        @JvmStatic
        fun handlePurchasesUpdated(helper: InAppPurchaseHelper, billingResult: BillingResult, purchases: MutableList<Purchase>?) {
            helper.onPurchasesUpdated(billingResult, purchases)
        }

        @JvmStatic
        fun handleVerifyResponse(helper: InAppPurchaseHelper, billingResult: BillingResult) {
            helper.onVerifyResponse(billingResult)
        }
    }
}
