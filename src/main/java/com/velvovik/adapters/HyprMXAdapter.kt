/*
 * Connects the HyprMX SDK to the mediation base class d_2. The app id is read once from the
 * settings object, and setup is refused while it is empty or the device runs below API 28.
 * initMain pushes the debug flag and privacy state before starting HyprMX, with this adapter as
 * the listener. The SDK's callback then reports the outcome. Interstitial, rewarded and banner
 * objects are built from placement ids in the same settings object, and small banner sizes fall
 * back to the base class.
 */
package com.velvovik.adapters

import android.app.Application
import android.os.Build

import com.velvovik.adapters.hyprmx.a_2
import com.velvovik.adapters.hyprmx.b_2
import com.velvovik.internal.mediation.e_2
import com.velvovik.internal.services.m_2
import com.velvovik.internal.services.n_2
import com.velvovik.mediation.d_2
import com.velvovik.mediation.f_2
import com.velvovik.mediation.g_2
import com.velvovik.mediation.h_2
import com.velvovik.mediation.k
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity
import com.hyprmx.android.sdk.consent.ConsentStatus
import com.hyprmx.android.sdk.core.HyprMX
import com.hyprmx.android.sdk.core.HyprMXIf
import com.hyprmx.android.sdk.core.HyprMXState
import com.hyprmx.android.sdk.core.InitResult
import com.hyprmx.android.sdk.placement.PlacementType
import com.hyprmx.android.sdk.utility.HyprMXLog

class HyprMXAdapter : d_2("HyprMX"), HyprMXIf.HyprMXInitializationListener {

    override fun getVersionAndVerify(): String {
        return getConstValue("com.hyprmx.android.sdk.utility.HyprMXProperties", "version")
    }

    override fun getAdapterVersion() = "6.4.2.0"

    override fun prepareSettings(info: h_2) {
        // The id is set only while it is empty, so a later settings pass never overwrites an id
        // already present.
        if (appID.isEmpty())
            appID = (info as e_2).c().optString("appId")
    }

    override fun getRequiredVersion() = "6.4.2"

    override fun supportBidding() = 0

    override fun getVerifyError(): String? {
        // The empty id is checked first, so a device below API 28 with no id reports the missing
        // id.
        if (appID.isEmpty())
            return "App Id is empty"
        if (Build.VERSION.SDK_INT < 28)
            return "HyprMX requires Android OS version API 28 or newer"
        return null
    }

    override fun isInitialized(): Boolean {
        // Any state other than complete, including one still in progress, counts as not
        // initialized.
        return HyprMX.initializationState == HyprMXState.INITIALIZATION_COMPLETE
    }

    override fun getNetworkClass() = HyprMXRequiredInformationActivity::class

    override fun initMain() {
        val activity: Application = (contextService as com.velvovik.internal.services.e_2).b()

        onDebugModeChanged(n_2.m)
        // Privacy is applied before initialize so the SDK starts with the current consent.
        onUserPrivacyChanged(privacySettings)

        HyprMX.setMediationProvider("cas_ai", "3.9.8", adapterVersion)
        HyprMX.initialize(activity, appID, this)
    }

    override fun onUserPrivacyChanged(privacy: k) {
        val consent = (privacySettings as m_2).c("HyprMX")
        val optOut = (privacySettings as m_2).f("HyprMX")

        // Opt-out or an explicit refusal declines consent
        HyprMX.setConsentStatus(
            when {
                // Examples: opt-out null and consent true gives given; opt-out true and consent
                // true fails this branch and matches the next, so declined; both null gives
                // unknown.
                optOut != true && consent == true -> ConsentStatus.CONSENT_GIVEN
                optOut == true || consent == false -> ConsentStatus.CONSENT_DECLINED
                else -> ConsentStatus.CONSENT_STATUS_UNKNOWN
            }
        )

        (privacy as m_2).d("HyprMX")?.let { ageRestricted ->
            HyprMX.setAgeRestrictedUser(ageRestricted)
        }
    }

    override fun initInterstitial(info: h_2): f_2 {
        return b_2((info as e_2).c().b("Id"), PlacementType.INTERSTITIAL)
    }

    override fun initRewarded(info: h_2): f_2 {
        return b_2((info as e_2).c().c("Id"), PlacementType.REWARDED)
    }

    override fun initBanner(info: h_2, size: L4.d_2): g_2 {
        // Examples: 90 uses the "Id" key, 250 uses "IdMREC", and 49 goes to the base class.
        return if (size.b >= 50) {
            val data = (info as e_2).c()
            // Medium rectangle height uses its own placement
            if (size.b > 249) a_2(data.a("IdMREC")) else a_2(data.a("Id"))
        } else super.initBanner(info, size)
    }

    override fun onDebugModeChanged(enabled: Boolean) {
        HyprMXLog.enableDebugLogs(enabled)
    }

    override fun onInitialized(initResult: InitResult) {
        val error = if (initResult.isSuccess) {
            // Privacy is applied again after a successful start; a failure passes the SDK message
            // on as the error.
            onUserPrivacyChanged(privacySettings)
            null
        } else {
            initResult.message
        }
        onInitialized(error, 10)
    }
}
