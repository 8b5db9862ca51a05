/*
 * Holds a task number and four untyped values, and on run() casts those values and forwards them
 * to one static method chosen by the number. The primary constructor stores the values in
 * declaration order. The three secondary constructors take the same values in other positions and
 * reorder them into receiver, arg1, arg2 and arg3, so the slot a caller's value lands in depends
 * on the constructor chosen. Nothing is checked at construction. Each cast happens only when run()
 * executes, and a value of the wrong type, or a null in a cast slot, makes run() throw.
 */
package app.dispatch

import android.content.Context

// Runs one of several deferred SDK calls; taskType selects the static method
// that receives the stored values.
class SwitchedTaskRunner(
    val taskType: Int,
    val receiver: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
) : Runnable {

    /**
     * Positional order is receiver, arg2, arg3, then arg1 as a String; for example (r, a, b, "k",
     * 0) stores arg1 = "k", arg2 = a and arg3 = b, which branch 0 then passes on as (r, "k", a,
     * b).
     */
    constructor(receiver: Any?, arg2: Any?, arg3: Any?, arg1: String?, taskType: Int) :
        this(taskType, receiver, arg1, arg2, arg3)

    /**
     * Positional order is receiver, arg2, arg1, arg3; for example (r, ctx, "id", x, 1) stores arg2
     * = ctx, arg1 = "id" and arg3 = x, and branch 1 then passes (r, ctx, "id", x).
     */
    constructor(receiver: Any?, arg2: Any?, arg1: String?, arg3: Any?, taskType: Int) :
        this(taskType, receiver, arg1, arg2, arg3)

    /**
     * Same shape as the constructor above but with the fourth parameter typed String, so a call
     * whose fourth argument is statically a String resolves here as more specific: (r, ctx, "id",
     * "x", n) stores ctx in arg3 and "x" in arg2, the reverse of what the previous constructor
     * would do with the same values.
     */
    constructor(receiver: Any?, arg3: Any?, arg1: String?, arg2: String?, taskType: Int) :
        this(taskType, receiver, arg1, arg2, arg3)

    /**
     * Makes exactly one call per invocation and discards whatever the target returns; an exception
     * from a cast or from the target propagates to whoever runs this Runnable.
     */
    override fun run() {
        // Values 0 to 27 each select one target, and any other value, negative or above 27, falls
        // to the final else branch; the order in which the fields are passed differs per branch,
        // so a field's name says where a value was stored, not which parameter it reaches.
        when (taskType) {
            0 -> com.amazon.aps.shared.util.APSNetworkManager.a(
                receiver as com.amazon.aps.shared.util.APSNetworkManager,
                arg1 as String, arg2 as String, arg3 as String
            )
            // Here arg2 follows the receiver, so it must hold a Context while arg1 carries the
            // String.
            1 -> com.inmobi.media.b7.a(
                receiver as com.inmobi.media.b7,
                arg2 as android.content.Context, arg1 as String, arg3 as com.inmobi.media.u6_2
            )
            2 -> com.inmobi.media.ce.b(
                receiver as com.inmobi.media.e_2,
                arg1 as com.inmobi.commons.core.configs.AdConfig, arg2 as com.inmobi.media.de, arg3 as com.inmobi.media.e5_2
            )
            // The receiver slot holds a Context rather than an instance of the target class;
            // branches 16, 24 and 25 likewise put a platform object there.
            3 -> com.inmobi.sdk.InMobiSdk.a(
                receiver as android.content.Context,
                arg2 as com.inmobi.sdk.SdkInitializationListener, arg1 as String, arg3 as org.json.JSONObject
            )
            4 -> com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter.a(
                receiver as com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter,
                arg2 as org.json.JSONObject,
                arg3 as com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener,
                arg1 as String
            )
            // Branches 5, 13 and 26 share one layout: the dispatcher as receiver, then listener,
            // period id and load data in arg1 to arg3, in that order.
            5 -> androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher.b(
                receiver as androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher,
                arg1 as androidx.media3.exoplayer.source.MediaSourceEventListener,
                arg2 as androidx.media3.exoplayer.source.MediaSource.MediaPeriodId,
                arg3 as androidx.media3.exoplayer.source.MediaLoadData
            )
            6 -> com.ironsource.mediationsdk.ads.nativead.MelveLixNativeAd.b(
                receiver as com.ironsource.mediationsdk.ads.nativead.MelveLixNativeAd,
                arg1 as com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData,
                arg2 as com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder,
                arg3 as com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
            )
            7 -> com.applovin.impl.d5.b(
                receiver as com.applovin.impl.d5,
                arg2 as com.applovin.impl.adview.a_2, arg3 as android.app.Activity, arg1 as String
            )
            8 -> com.applovin.impl.gc.R(
                receiver as com.applovin.adview.AppLovinAdViewEventListener,
                arg1 as com.applovin.sdk.AppLovinAd, arg2 as com.applovin.adview.AppLovinAdView,
                arg3 as com.applovin.adview.AppLovinAdViewDisplayErrorCode
            )
            // arg2 is forwarded without a cast, so this is the only branch in which that slot
            // accepts any type, including null.
            9 -> com.applovin.impl.ma.b(
                receiver as com.applovin.impl.ma,
                arg1 as com.applovin.impl.la, arg2, arg3 as List<*>
            )
            10 -> com.applovin.impl.sdk.utils.ImageViewUtils.d(
                receiver as com.applovin.impl.sdk.j,
                arg1 as String, arg2 as android.widget.ImageView, arg3 as android.net.Uri
            )
            11 -> com.applovin.impl.tb.b(
                receiver as com.applovin.impl.tb,
                arg2 as Context, arg3 as com.applovin.adview.AppLovinFullscreenAdViewObserver,
                arg1 as android.view.ViewGroup
            )
            12 -> com.applovin.impl.v_2.a(
                receiver as com.applovin.impl.v_2,
                arg3 as com.applovin.impl.v_2.b,
                arg1 as String, arg2 as String
            )
            13 -> com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher.d(
                receiver as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher,
                arg1 as com.google.android.exoplayer2.source.MediaSourceEventListener,
                arg2 as com.google.android.exoplayer2.source.MediaSource.MediaPeriodId,
                arg3 as com.google.android.exoplayer2.source.MediaLoadData
            )
            // Branches 14 and 15 call the same client class but keep the completion source in
            // different slots, arg1 here and arg3 in the next branch.
            14 -> com.google.firebase.firestore.core.FirestoreClient.y(
                receiver as com.google.firebase.firestore.core.FirestoreClient,
                arg1 as com.google.android.gms.tasks.TaskCompletionSource<*>,
                arg2 as Context, arg3 as com.google.firebase.firestore.FirebaseFirestoreSettings
            )
            15 -> com.google.firebase.firestore.core.FirestoreClient.k(
                receiver as com.google.firebase.firestore.core.FirestoreClient,
                arg1 as com.google.firebase.firestore.core.Query,
                arg2 as List<*>, arg3 as com.google.android.gms.tasks.TaskCompletionSource<*>
            )
            // Two of the four values, receiver and arg3, must both be Context instances.
            16 -> com.ironsource.kq.e(
                receiver as Context,
                arg1 as com.ironsource.dq, arg2 as com.ironsource.eq, arg3 as Context
            )
            17 -> com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`.a(
                receiver as java.io.File,
                arg1 as com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`,
                arg2 as com.vungle.ads.internal.downloader.DownloadRequest,
                arg3 as com.vungle.ads.internal.load.BaseAdLoader
            )
            18 -> com.vungle.ads.internal.load.MraidJsLoader.a(
                receiver as com.vungle.ads.internal.load.MraidJsLoader.DownloadResultListener,
                arg1 as com.vungle.ads.internal.util.PathProvider,
                arg2 as com.vungle.ads.internal.downloader.Downloader,
                arg3 as com.vungle.ads.internal.executor.VungleThreadPoolExecutor
            )
            // The receiver slot carries a JSONObject, and the object whose method is called
            // travels in arg3.
            19 -> com.yandex.div.histogram.DivParsingHistogramReporterImpl.a(
                receiver as org.json.JSONObject,
                arg3 as com.yandex.div.histogram.DivParsingHistogramReporterImpl,
                arg1 as String, arg2 as String
            )
            // Branches 20 and 21 use the same class and the same first three values; they differ
            // in the method called and in whether arg3 must be a download callback or an
            // ImageView.
            20 -> com.yandex.mobile.ads.impl.fx.b(
                receiver as kotlin.jvm.internal.Ref.ObjectRef<*>,
                arg2 as com.yandex.mobile.ads.impl.fx,
                arg1 as String, arg3 as com.yandex.div.core.images.DivImageDownloadCallback
            )
            21 -> com.yandex.mobile.ads.impl.fx.d(
                receiver as kotlin.jvm.internal.Ref.ObjectRef<*>,
                arg2 as com.yandex.mobile.ads.impl.fx,
                arg1 as String, arg3 as android.widget.ImageView
            )
            22 -> com.yandex.mobile.ads.impl.ih1.b(
                receiver as com.yandex.mobile.ads.impl.ih1,
                arg1 as Context, arg2 as com.yandex.mobile.ads.impl.ch, arg3 as com.yandex.mobile.ads.impl.lo
            )
            23 -> com.yandex.mobile.ads.impl.vv0.a_2.a_3.b(
                receiver as com.yandex.mobile.ads.impl.vv0,
                arg1 as com.yandex.mobile.ads.impl.vv0.a_2.a_3,
                arg2 as com.yandex.mobile.ads.impl.jc0, arg3 as com.yandex.mobile.ads.impl.vv0.a_2
            )
            24 -> com.yandex.mobile.ads.impl.xt0.b(
                receiver as Context,
                arg1 as com.yandex.mobile.ads.impl.hm0, arg2 as com.yandex.mobile.ads.impl.xt0.a_2,
                arg3 as com.yandex.mobile.ads.impl.xt0
            )
            25 -> com.ysocorp.ysonetwork.YNManager.c(
                receiver as android.app.Activity,
                arg2 as com.ysocorp.ysonetwork.YNManager.YNRequest,
                arg3 as com.ysocorp.ysonetwork.enums.YNEnumPlacementType, arg1 as String
            )
            26 -> io.bidmachine.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher.e(
                receiver as io.bidmachine.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher,
                arg1 as io.bidmachine.media3.exoplayer.source.MediaSourceEventListener,
                arg2 as io.bidmachine.media3.exoplayer.source.MediaSource.MediaPeriodId,
                arg3 as io.bidmachine.media3.exoplayer.source.MediaLoadData
            )
            // All three arguments are cast to String, so a null in any of them fails before the
            // call is made.
            27 -> com.yandex.div.state.DivStateCacheImpl.c(
                receiver as com.yandex.div.state.DivStateCacheImpl,
                arg1 as String, arg2 as String, arg3 as String
            )
            else -> com.google.android.datatransport.runtime.scheduling.DefaultScheduler.b(
                receiver as com.google.android.datatransport.runtime.scheduling.DefaultScheduler,
                arg1 as com.google.android.datatransport.runtime.TransportContext,
                arg2 as com.google.android.datatransport.TransportScheduleCallback,
                arg3 as com.google.android.datatransport.runtime.EventInternal
            )
        }
    }
}
