/*
 * Asks the download history view model to act for an interstitial ad. It passes the activity found
 * from the given context and a callback that runs NoOpCallback.
 */
package com.base.composebaseproject.ui.screens.history

import android.content.Context
import com.base.composebaseproject.utils.findActivity
import com.base.subscriptionmodule.ad.AdTypes
import kotlinx.coroutines.CoroutineScope

class ShowInterstitialAdAction constructor(
    private val viewModel: DownloadHistoryViewModel,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = context.findActivity()
        val adType = AdTypes.Interstitial
        // The lambda below only invokes this object, so calling it has no effect.
        val onLoadFinished = NoOpCallback
        // The third parameter keeps its default value
        viewModel.doActionByUserSubscriptionType(activity, adType) { onLoadFinished() }
    }
}
