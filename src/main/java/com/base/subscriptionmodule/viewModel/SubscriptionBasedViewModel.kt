/*
 * A ViewModel that passes subscription state, ad views, product details and billing on to the
 * SubscriptionModule.INSTANCE singleton. It also starts system intents for the store page,
 * sharing, support email and in-app review, and posts notifications through RunnerNotifier. The
 * shared state is the module's subscriptionType LiveData: isSubscribeUser reads its current value,
 * so whether a subscriber or an ad path runs depends on that value being set before the call.
 */
package com.base.subscriptionmodule.viewModel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.billingclient.api.ProductDetails
import com.base.subscriptionmodule.SubscriptionModule
import com.base.subscriptionmodule.ad.AdTypes
import com.base.subscriptionmodule.inAppPurchase.SubscriptionTypes
import com.base.subscriptionmodule.notification.RunnerNotifier
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

open class SubscriptionBasedViewModel : ViewModel() {

    /**
     * Subscribers run afterAction at once. Everyone else goes through showAdByAddType. For
     * example, a value of SubscribeUser runs the action directly, while a null value that has not
     * been set yet takes the ad path.
     */
    fun doActionByUserSubscriptionType(
        activity: Activity,
        adTypes: AdTypes = AdTypes.Rewarded,
        tryTime: Int = 20,
        afterAction: () -> Unit
    ) {
        if (isSubscribeUser()) {
            afterAction()
        } else {
            showAdByAddType(activity, adTypes, tryTime, afterAction)
        }
    }

    fun getActionUrl() = SubscriptionModule.INSTANCE.actionUrl

    /**
     * This and getSubscriptionType return the same MutableLiveData held by the module, so a write
     * through either one changes the state that every observer sees.
     */
    val subscriptionTypeLiveData: MutableLiveData<SubscriptionTypes>
        get() = SubscriptionModule.INSTANCE.subscriptionType

    val message: String
        get() = SubscriptionModule.INSTANCE.message

    val isRMode: Boolean
        get() = SubscriptionModule.INSTANCE.getIsRMode()

    fun getSubscriptionType(): MutableLiveData<SubscriptionTypes> = SubscriptionModule.INSTANCE.subscriptionType

    fun getBannerView(context: Context): LinearLayout? = SubscriptionModule.INSTANCE.getBannerView(context)

    fun getNativeAdsView(context: Context): LinearLayout? = SubscriptionModule.INSTANCE.getNativeAdsView(context)

    fun getProductList(): List<ProductDetails> = SubscriptionModule.INSTANCE.productList

    /**
     * The market URI opens the store app. If no activity handles it, the ActivityNotFoundException
     * falls back to the web page. The second startActivity is not inside a try.
     */
    fun openAppInPlayStore(activity: Activity, applicationId: String) {
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$applicationId")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$applicationId")
                )
            )
        }
    }

    @SuppressLint("IntentReset")
    fun sendHelpEmail(
        activity: Activity,
        emailAddress: String = "support@mail.example",
        subjectText: String = "Support",
        appName: String,
        version: String,
        device: String,
        toastMessageText: String
    ) {
        // With appName "A", version "1.2" and device "D" the body is "App name: A\nVersion:
        // 1.2\nDevice: D".
        val messageBody =
            "App name: $appName\n" + "Version: $version" + "\nDevice: $device"
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.type = "plain/text"
        intent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayListOf(emailAddress)
        )
        intent.putExtra(Intent.EXTRA_SUBJECT, subjectText)
        intent.putExtra(Intent.EXTRA_TEXT, messageBody)
        // The mailto data also carries the subject and body as query parameters, for mail clients
        // that read the URI rather than the extras.
        intent.data =
            Uri.parse("mailto:$emailAddress?subject=$subjectText&body=$messageBody")
        // If no app handles the intent, a toast is shown and the web mail fallback opens.
        try {
            activity.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                toastMessageText,
                Toast.LENGTH_LONG
            )
                .show()
            sendHelpEmailInWeb(activity)
        }
    }

    /**
     * Opens a web mail page with a plain VIEW intent. It does not catch a missing handler.
     */
    fun sendHelpEmailInWeb(activity: Activity) {
        val emailIntent = Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://mail.google.com"))
        activity.startActivity(emailIntent)
    }

    fun sendNotification(
        notificationManager: NotificationManager,
        context: Context,
        title: String,
        message: String
    ) {
        // A new RunnerNotifier is built on each call, and its showNotification registers the
        // channel before posting.
        val runnerNotifier = RunnerNotifier(notificationManager, context, title, message)

        runnerNotifier.showNotification()
    }

    /**
     * Shares the store link as plain text through ACTION_SEND without a chooser or a handler
     * check.
     */
    fun shareAppUrl(activity: Activity, applicationId: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Hey check out my app at: https://play.google.com/store/apps/details?id=$applicationId"
        )
        sendIntent.type = "text/plain"
        activity.startActivity(sendIntent)
    }

    fun showAdByAddType(
        activity: Activity,
        adTypes: AdTypes = AdTypes.Rewarded,
        tryTime: Int = 20,
        afterAction: () -> Unit
    ) {
        // Rewarded and Interstitial pass tryTime and afterAction to the module. AppOpen passes
        // only the activity and tryTime. Any other value does nothing.
        when (adTypes) {
            AdTypes.Rewarded -> SubscriptionModule.INSTANCE.showRewardedAdsIfIsLoaded(
                activity, tryTime, afterAction
            )

            AdTypes.Interstitial -> SubscriptionModule.INSTANCE.showInterstitialAdsIfIsLoaded(
                activity, tryTime, afterAction
            )

            AdTypes.AppOpen -> {
                SubscriptionModule.INSTANCE.showAppOpenAdsIfIsLoaded(
                    activity, tryTime,
                )
            }

            else -> {}
        }
    }

    /**
     * requestReviewFlow runs asynchronously, and the review flow launches only when that request
     * succeeds. A failed request is ignored, and the completion listener on the flow is empty, so
     * its outcome is not acted on.
     */
    fun startAppReview(context: Context, activity: Activity) {
        val reviewManager: ReviewManager = ReviewManagerFactory.create(context)
        val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow: Task<Void> = reviewManager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { }
            }
        }
    }

    /**
     * The loading, success and error callbacks go to the module unchanged, and the module decides
     * when each one fires.
     */
    fun startBillingFlow(
        activity: Activity,
        productDetails: ProductDetails,
        loading: () -> Unit,
        success: () -> Unit,
        error: () -> Unit
    ) {
        SubscriptionModule.INSTANCE.startBillingFlow(activity, productDetails, loading, success, error)
    }

    /**
     * Only an exact SubscribeUser value counts, so null or any other type returns false.
     */
    fun isSubscribeUser(): Boolean {
        return (SubscriptionModule.INSTANCE.subscriptionType.value == SubscriptionTypes.SubscribeUser)
    }

}
