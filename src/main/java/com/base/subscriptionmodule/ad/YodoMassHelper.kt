/*
 * Adapts the Yodo1 MAS ad SDK to the AdHelper contract. initSdk starts the SDK and, once it
 * reports success, preloads the requested full-screen formats. Each show method registers a
 * listener on the SDK's singleton ad object, shows the ad, then immediately asks for the next
 * load. The "IfIsLoaded" variants poll once a second on the main looper for a bounded number of
 * retries before showing or giving up. Ad state lives in the SDK singletons rather than in this
 * class, which has no fields.
 */
package com.base.subscriptionmodule.ad

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.util.Log
import android.widget.Toast

import com.yodo1.mas.Yodo1Mas
import com.yodo1.mas.Yodo1MasSdkConfiguration
import com.yodo1.mas.appopenad.Yodo1MasAppOpenAd
import com.yodo1.mas.banner.Yodo1MasBannerAdSize
import com.yodo1.mas.banner.Yodo1MasBannerAdView
import com.yodo1.mas.error.Yodo1MasError
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener
import com.yodo1.mas.nativeads.Yodo1MasNativeAdView
import com.yodo1.mas.reward.Yodo1MasRewardAd
import com.yodo1.mas.reward.Yodo1MasRewardAdListener

class YodoMassHelper : AdHelper() {
    override fun initSdk(
        activity: Activity,
        sdkKey: String,
        adTypes: List<AdTypes>,
        showDebugger: Boolean
    ) {
        // initMas completes asynchronously, so preloading is started only from the success
        // callback and never before the SDK is ready.
        Yodo1Mas.getInstance().initMas(activity, sdkKey, object : Yodo1Mas.InitListener {
            @Deprecated("Deprecated in Java")
            override fun onMasInitSuccessful() {
                // Types without a branch here are skipped, because banner and native views start
                // loading when getBannerView and getNativeView build them.
                adTypes.forEach {
                    when (it) {
                        AdTypes.Interstitial -> {
                            initInterstitialAds(activity)
                        }
                        AdTypes.Rewarded -> initRewardedAds(activity)
                        AdTypes.AppOpen -> initAppOpenAds(activity)
                        else -> {}
                    }
                }
            }

            override fun onMasInitFailed(error: Yodo1MasError) {
                // On failure only a short toast is shown and nothing is preloaded, so later
                // IfIsLoaded calls must trigger their own loads.
                Toast.makeText(activity,error.message,Toast.LENGTH_SHORT).show()
            }

            // This overload has an empty body, so all success handling sits in the no-argument
            // overload above.
            override fun onMasInitSuccessful(yodo1MasSdkInitInfo: Yodo1MasSdkConfiguration?) {

            }

        })
        // These privacy flags are set right after initMas returns, whether or not initialization
        // has finished: COPPA and GDPR false, CCPA true.
        Yodo1Mas.getInstance().setCOPPA(false)
        Yodo1Mas.getInstance().setGDPR(false)
        Yodo1Mas.getInstance().setCCPA(true)
        if(showDebugger){
            Yodo1Mas.getInstance().showDebugger(activity)
        }

    }

    /**
     * The listener is attached before showAd so that this call's afterAction receives the open and
     * close events. Load failures only log; afterAction runs only when the ad fails to open or is
     * closed.
     */
    override fun showInterstitialAds(activity: Activity, afterAction: () -> Unit) {
        Yodo1MasInterstitialAd.getInstance().setAdListener(object : Yodo1MasInterstitialAdListener {

            override fun onInterstitialAdLoaded(ad: Yodo1MasInterstitialAd?) {
                Log.v("YodoMass", "onInterstitialAdLoaded:" + ad)
            }

            override fun onInterstitialAdFailedToLoad(
                ad: Yodo1MasInterstitialAd?,
                error: Yodo1MasError
            ) {
                Log.v("YodoMass", "onInterstitialAdFailedToLoad : " + error.message)
            }

            override fun onInterstitialAdOpened(ad: Yodo1MasInterstitialAd?) {
                Log.v("YodoMass", "onInterstitialAdOpened: " + ad)
            }

            override fun onInterstitialAdFailedToOpen(
                ad: Yodo1MasInterstitialAd?,
                error: Yodo1MasError
            ) {
                afterAction.invoke()
            }

            override fun onInterstitialAdClosed(ad: Yodo1MasInterstitialAd?) {
                afterAction.invoke()
            }

        })
        // The next load is requested immediately after showAd rather than after the ad closes, so
        // a fresh ad can be fetching while this one is on screen.
        Yodo1MasInterstitialAd.getInstance().showAd(activity, "add")

        //load new ads
        initInterstitialAds(activity)
    }

    override fun initInterstitialAds(activity: Activity) {
        Yodo1MasInterstitialAd.getInstance().loadAd(activity)
    }

    /**
     * Unlike interstitials, afterAction runs when the reward is earned or the ad fails to open,
     * not on close. A user who closes the ad without earning does not trigger afterAction from
     * this listener.
     */
    override fun showRewardedAds(activity: Activity, afterAction: () -> Unit) {
        Yodo1MasRewardAd.getInstance().setAdListener(object : Yodo1MasRewardAdListener {
            override fun onRewardAdLoaded(ad: Yodo1MasRewardAd?) {
                Log.v("YodoMass", "onRewardAdLoaded:" + ad)
            }

            override fun onRewardAdFailedToLoad(ad: Yodo1MasRewardAd?, error: Yodo1MasError) {
                Log.v("YodoMass", "onRewardAdFailedToLoad:" + ad)
            }

            override fun onRewardAdOpened(ad: Yodo1MasRewardAd?) {
                Log.v("YodoMass", "onRewardAdOpened:" + ad)
            }

            override fun onRewardAdFailedToOpen(ad: Yodo1MasRewardAd?, error: Yodo1MasError) {
                Log.v("YodoMass", "onRewardAdFailedToOpen:" + ad)
                afterAction.invoke()
            }

            override fun onRewardAdEarned(ad: Yodo1MasRewardAd?) {
                afterAction.invoke()
            }

            override fun onRewardAdClosed(ad: Yodo1MasRewardAd?) {
                Log.v("YodoMass", "onRewardAdClosed:" + ad)

            }

        })
        Yodo1MasRewardAd.getInstance().showAd(activity, "add")

        //load new ads
        initRewardedAds(activity)
    }

    override fun initRewardedAds(activity: Activity) {
        Yodo1MasRewardAd.getInstance().loadAd(activity)
    }

    override fun initAppOpenAds(activity: Activity) {
        // This first getInstance result is discarded; the load happens on the next line.
        Yodo1MasAppOpenAd.getInstance()
        Yodo1MasAppOpenAd.getInstance().loadAd(activity)
    }

    override fun showAppOpenAds(activity: Activity) {
        // No listener is set, so nothing is told when this ad closes; a reload is requested right
        // after showing.
        Yodo1MasAppOpenAd.getInstance().showAd(activity, "app_open")
        //load new ads
        initAppOpenAds(activity)
    }

    override fun rewardedAdsIsLoaded(): Boolean {
        return Yodo1MasRewardAd.getInstance().isLoaded
    }

    override fun interstitialAdsIsLoaded(): Boolean {
        return Yodo1MasInterstitialAd.getInstance().isLoaded
    }

    override fun appOpenAdsIsLoaded(): Boolean {
        return Yodo1MasAppOpenAd.getInstance().isLoaded()
    }

    /**
     * Polling trace with tryTime = 2: at 1s callTime 1 ≤ 2 becomes 2 and reposts; at 2s 2 ≤ 2
     * becomes 3 and reposts; at 3s 3 > 2, so afterAction runs. That gives tryTime + 1 checks, one
     * second apart, and tryTime = 0 checks once. afterAction therefore runs once, either through
     * the shown ad's listener or on timeout.
     */
    override fun showInterstitialAdsIfIsLoaded(
        activity: Activity,
        tryTime: Int,
        afterAction: () -> Unit
    ) {
        if (interstitialAdsIsLoaded()) {
            showInterstitialAds(activity, afterAction)
        } else {
            initInterstitialAds(activity)
            var callTime = 1
            // A main-looper Handler keeps callTime and the load checks on the UI thread, the same
            // thread that showAd needs.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (interstitialAdsIsLoaded()) {
                        showInterstitialAds(activity, afterAction)
                    } else {
                        if (callTime <= tryTime) {
                            callTime++
                            handler.postDelayed(this, 1000)
                        } else {
                            afterAction.invoke()
                        }
                    }
                }
            }, 1000)
        }
    }

    /**
     * Same polling scheme as the interstitial variant, with the rewarded-ad load state and show
     * flow.
     */
    override fun showRewardedAdsIfIsLoaded(
        activity: Activity,
        tryTime: Int,
        afterAction: () -> Unit
    ) {
        if (rewardedAdsIsLoaded()) {
            showRewardedAds(activity, afterAction)
        } else {
            initRewardedAds(activity)
            var callTime = 1
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (rewardedAdsIsLoaded()) {
                        showRewardedAds(activity, afterAction)
                    } else {
                        if (callTime <= tryTime) {
                            callTime++
                            handler.postDelayed(this, 1000)
                        } else {
                            afterAction.invoke()
                        }
                    }
                }
            }, 1000)
        }
    }

    /**
     * Polls the same way, but when retries run out it falls back to the interstitial flow with an
     * empty afterAction. This can wait up to its own tryTime default of further seconds.
     */
    override fun showAppOpenAdsIfIsLoaded(activity: Activity, tryTime: Int) {
        if (appOpenAdsIsLoaded()) {
            showAppOpenAds(activity)
        } else {
            initAppOpenAds(activity)
            var callTime = 1
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (appOpenAdsIsLoaded()) {
                        showAppOpenAds(activity)
                    } else {
                        if (callTime <= tryTime) {
                            callTime++
                            handler.postDelayed(this, 1000)
                        } else {
                            showInterstitialAdsIfIsLoaded(activity, afterAction = {})
                        }
                    }
                }
            }, 1000)
        }
    }

    /**
     * The banner starts loading as soon as the view is built. No layoutParams are set on the
     * wrapper, so its size is left to the container it is added to.
     */
    override fun getBannerView(context: Context): LinearLayout {
        val parentView = LinearLayout(context)
        parentView.gravity = Gravity.CENTER
        val adView = Yodo1MasBannerAdView(context)
        adView.adSize = Yodo1MasBannerAdSize.Banner
        adView.loadAd()
        parentView.addView(adView)
        return parentView
    }

    override fun getNativeView(context: Context): LinearLayout {
        val parentView = LinearLayout(context)
        parentView.gravity = Gravity.CENTER
        val adView = Yodo1MasNativeAdView(context)
        adView.loadAd()
        parentView.addView(adView)
        // Full width and a fixed height of 300 pixels, since LayoutParams takes raw pixels rather
        // than dp.
        parentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,300)
        return parentView
    }

}
