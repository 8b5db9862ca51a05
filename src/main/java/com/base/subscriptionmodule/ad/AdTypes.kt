/*
 * Ad formats passed to AdHelper.initSdk to choose which ones are prepared.
 */
package com.base.subscriptionmodule.ad

enum class AdTypes {
	Rewarded, Interstitial, AppOpen,
}
