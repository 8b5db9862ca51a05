/*
 * Joins billing and ads behind one shared object. initSubscriptionModule must run first: it
 * creates the ad helper and starts billing setup. Until then adHelper is null, unless assigned
 * directly, so every ad call here does nothing or returns null. Once billing reports a
 * subscription state, the ad SDK is set up for the Unavailable and NotSubscribeUser states, and
 * afterInitAction then runs. The R-mode flag, message and action URL are plain state that callers
 * set together and read back.
 */
package com.base.subscriptionmodule

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.base.subscriptionmodule.ad.AdHelper
import com.base.subscriptionmodule.ad.AdNetworkSdkType
import com.base.subscriptionmodule.ad.AdTypes
import com.base.subscriptionmodule.ad.YodoMassHelper
import com.base.subscriptionmodule.inAppPurchase.InAppPurchaseHelper
import com.base.subscriptionmodule.inAppPurchase.SubscriptionTypes

class SubscriptionModule {
	private val inAppPurchaseHelper = InAppPurchaseHelper()
	/**
	 * Public Java field, so Java callers can replace the helper. The wrappers below call it
	 * through ?., so they are skipped while it is null.
	 */
	@JvmField
	var adHelper: AdHelper? = null
	private var isRMode = false
	var message = ""
		private set
	var actionUrl = ""
		private set
	
	fun getIsRMode() = isRMode
	
	/**
	 * Callers can change message and actionUrl only through this method, so they are always set
	 * together with the flag.
	 */
	fun setIsRMode(isRMode: Boolean, message: String, actionUrl: String) {
		this.isRMode = isRMode
		this.message = message
		this.actionUrl = actionUrl
	}
	
	/**
	 * Not cached: each read returns the billing helper's current value.
	 */
	val productList get() = inAppPurchaseHelper.productList
	
	val subscriptionType get() = inAppPurchaseHelper.subscriptionType
	
	fun getBannerView(context: Context) = adHelper?.getBannerView(context)
	
	fun getNativeAdsView(context: Context) = adHelper?.getNativeView(context)
	
	fun showAppOpenAdsIfIsLoaded(
		activity: Activity, tryTime: Int
	) {
		adHelper?.showAppOpenAdsIfIsLoaded(activity, tryTime)
	}
	
	fun showInterstitialAdsIfIsLoaded(
		activity: Activity, tryTime: Int, afterAction: () -> Unit
	) {
		adHelper?.showInterstitialAdsIfIsLoaded(activity, tryTime, afterAction)
	}
	
	fun showRewardedAdsIfIsLoaded(
		activity: Activity, tryTime: Int, afterAction: () -> Unit
	) {
		adHelper?.showRewardedAdsIfIsLoaded(activity, tryTime, afterAction)
	}
	
	fun startBillingFlow(
		activity: Activity, productDetails: ProductDetails,
		loading: () -> Unit, success: () -> Unit, error: () -> Unit
	) {
		inAppPurchaseHelper.startBillingFlow(activity, productDetails, loading, success, error)
	}
	
	fun initSubscriptionModule(
		applicationContext: Context,
		activity: Activity,
		productIdList: List<String> = listOf("weekly", "monthly", "yearly"),
		adNetworkSdkType: AdNetworkSdkType = AdNetworkSdkType.YODO1,
		adSdkKey: String,
		adTypesList: List<AdTypes> = listOf(
			AdTypes.Rewarded, AdTypes.AppOpen, AdTypes.Interstitial
		),
		showDebugger: Boolean = false,
		afterInitAction: () -> Unit = {}
	) {
		// This when has no else branch, so adding a constant to AdNetworkSdkType will not compile
		// until a helper is mapped for it here.
		this.adHelper = when (adNetworkSdkType) {
			AdNetworkSdkType.YODO1 -> YodoMassHelper()
		}
		// adHelper is assigned above, before billing starts, so it is already set when the
		// callback reaches initSdk.
		inAppPurchaseHelper.initBillingClient(
			applicationContext,
			productIdList
		) { subscriptionType ->
			// Ads are only set up for users without an active subscription
			when (subscriptionType) {
				SubscriptionTypes.SubscribeUser -> afterInitAction()
				SubscriptionTypes.NotSubscribeUser -> {
					adHelper?.initSdk(activity, adSdkKey, adTypesList, showDebugger)
					afterInitAction()
				}
				// An unavailable state is treated like a non-subscriber, so ads are still set up.
				SubscriptionTypes.Unavailable -> {
					adHelper?.initSdk(activity, adSdkKey, adTypesList, showDebugger)
					afterInitAction()
				}
			}
		}
	}
	
	companion object {
		/**
		 * SYNCHRONIZED means the first access from any thread creates the instance, and every
		 * later access gets that same object.
		 */
		val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
			SubscriptionModule()
		}
	}
}
