/*
 * Connects the Start.io SDK to the mediation base class d_2, and it needs only a non-empty app id.
 * initMain enables mediation mode, starts the SDK with default preferences and turns on test ads
 * in demo mode. It then applies consent and reports success at once, without waiting for an SDK
 * callback. Ad objects read ids from per-format settings keys and fall back to info.b when a key
 * is absent.
 */
package com.velvovik.adapters

import a.a_2
import a.b_2

import android.app.Application

import com.velvovik.internal.mediation.e_2
import com.velvovik.internal.services.m_2
import com.velvovik.mediation.d_2
import com.velvovik.mediation.f_2
import com.velvovik.mediation.g_2
import com.velvovik.mediation.h_2
import com.velvovik.mediation.k
import com.startapp.sdk.ads.interstitials.OverlayActivity
import com.startapp.sdk.adsbase.SDKAdPreferences
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK

class StartIOAdapter : d_2("StartIO") {

    override fun getVersionAndVerify(): String {
        return StartAppSDK.getVersion()
    }

    override fun getAdapterVersion() = "5.1.0.0"

    override fun getRequiredVersion() = "5.1.0"

    override fun getNetworkClass() = OverlayActivity::class

    override fun prepareSettings(info: h_2) {
        if (appID.isEmpty())
            appID = (info as e_2).c().optString("appId")
    }

    override fun getVerifyError(): String? {
        if (appID.isEmpty())
            return "App Id is empty"
        return null
    }

    override fun initMain() {
        val activity: Application = (contextService as com.velvovik.internal.services.e_2).b()
        val sdkOption = SDKAdPreferences()

        StartAppSDK.enableMediationMode(activity, "CAS", adapterVersion)
        StartAppSDK.init(activity, appID, sdkOption, false)

        if (isDemoAdMode)
            StartAppSDK.setTestAdsEnabled(true)

        // Any throwable from the privacy step is only logged, so onInitialized below still runs.
        try {
            onUserPrivacyChanged(privacySettings)
        } catch (e: Throwable) {
            warning(e.toString())
        }
        onInitialized()
    }

    override fun initRewarded(info: h_2): f_2 {
        val data = (info as e_2).c()
        // If "reward_Id" is missing, optString returns info.b as the placement id.
        val id = data.optString("reward_Id", info.b)
        return b_2(StartAppAd.AdMode.REWARDED_VIDEO, id)
    }

    override fun initInterstitial(info: h_2): f_2 {
        val data = (info as e_2).c()
        val id = data.optString("inter_Id", info.b)
        // Interstitials use AUTOMATIC mode, unlike the REWARDED_VIDEO mode used for rewarded ads.
        return b_2(StartAppAd.AdMode.AUTOMATIC, id)
    }

    override fun initBanner(info: h_2, size: L4.d_2): g_2 {
        // Every size of 50 or more shares the "banner_Id" key, and smaller sizes go to the base
        // class.
        return if (size.b >= 50) {
            val data = (info as e_2).c()
            val id = data.optString("banner_Id", info.b)
            a_2(id)
        } else super.initBanner(info, size)
    }

    override fun supportBidding() = 0

    override fun onUserPrivacyChanged(privacy: k) {
        val consent = (privacy as m_2).c("StartIO")
        // With no recorded consent nothing is sent. Otherwise the current time is passed as the
        // consent timestamp.
        if (consent != null) {
            val context = (contextService as com.velvovik.internal.services.e_2).b()
            StartAppSDK.setUserConsent(context, "pas", System.currentTimeMillis(), consent)
        }
    }
}
