/*
 * A composable that embeds a view the caller built, behind a subscription check.
 */
package com.base.composebaseproject.ui.components

import android.widget.LinearLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows the ad view to users without a subscription.
 */
@Composable
fun Banner(isSubscribeUser: Boolean, nativeAdsView: LinearLayout) {
    if (!isSubscribeUser) {
        // The factory returns the caller's own view rather than building one, and the view spans
        // the full width.
        AndroidView(factory = { nativeAdsView }, modifier = Modifier.fillMaxWidth())
    }
}
