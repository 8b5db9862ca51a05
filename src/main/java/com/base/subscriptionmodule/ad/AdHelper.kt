/*
 * Contract an ad network backend must meet. initSdk receives the ad types to prepare. Each of the
 * rewarded, interstitial and app-open formats has a loaded check, an init step, a show step and an
 * IfIsLoaded show variant. Native and banner ads are returned as LinearLayout views. The tryTime
 * default of 20 is declared here, and overrides cannot change it.
 */
package com.base.subscriptionmodule.ad

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout

abstract class AdHelper {
	abstract fun rewardedAdsIsLoaded(): Boolean
	
	abstract fun interstitialAdsIsLoaded(): Boolean
	
	abstract fun appOpenAdsIsLoaded(): Boolean
	
	abstract fun initSdk(
		activity: Activity, sdkKey: String, adTypes: List<AdTypes>, showDebugger: Boolean
	)
	
	abstract fun initRewardedAds(activity: Activity)
	
	abstract fun initInterstitialAds(activity: Activity)
	
	abstract fun initAppOpenAds(activity: Activity)
	
	abstract fun showRewardedAds(activity: Activity, afterAction: () -> Unit)
	
	abstract fun showInterstitialAds(activity: Activity, afterAction: () -> Unit)
	
	abstract fun showAppOpenAds(activity: Activity)
	
	abstract fun showRewardedAdsIfIsLoaded(
		activity: Activity,
		tryTime: Int = 20,
		afterAction: () -> Unit
	)
	
	abstract fun showInterstitialAdsIfIsLoaded(
		activity: Activity,
		tryTime: Int = 20,
		afterAction: () -> Unit
	)
	
	abstract fun showAppOpenAdsIfIsLoaded(activity: Activity, tryTime: Int = 20)
	
	abstract fun getNativeView(context: Context): LinearLayout
	
	abstract fun getBannerView(context: Context): LinearLayout
}
