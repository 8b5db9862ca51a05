/*
 * Turns the platform ad-ID service's callback API into the suspending AdIdManager call, and
 * converts the platform result into the library's AdId value.
 */
package app.adid

import android.content.Context
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.adid.AdId
import androidx.privacysandbox.ads.adservices.adid.AdIdManager
import kotlinx.coroutines.suspendCancellableCoroutine

class AdIdProvider(context: Context) : AdIdManager() {

    /**
     * Looked up once at construction, and every getAdId call reuses it.
     */
    private val platformAdIdManager: android.adservices.adid.AdIdManager = context
        .getSystemService(android.adservices.adid.AdIdManager::class.java)

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_AD_ID")
    @DoNotInline
    override suspend fun getAdId(): AdId {
        val adIdPlatform = suspendCancellableCoroutine<android.adservices.adid.AdId> { continuation ->
            val outcomeReceiver = continuation.asOutcomeReceiver()
            // The executor runs each callback inline, on whatever thread the platform delivers it.
            platformAdIdManager.getAdId({ it.run() }, outcomeReceiver)
        }
        return AdId(
            adIdPlatform.adId,
            adIdPlatform.isLimitAdTrackingEnabled
        )
    }
}
