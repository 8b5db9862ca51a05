/*
 * Suspends on the provider's getAdId and returns the ad ID it yields.
 */
package app.adid

import androidx.privacysandbox.ads.adservices.adid.AdId

private suspend fun AdIdContinuation(provider: AdIdProvider): AdId =
    provider.getAdId()
