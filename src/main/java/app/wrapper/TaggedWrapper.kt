/*
 * Holds one untyped target and a numeric kind, and implements many unrelated listener and callback
 * interfaces by casting target to the type each method needs and forwarding the call to it. Only
 * onAdLoaded, onApplyWindowInsets, i and toString branch on kind. The other methods that touch
 * target assume the object was built with a target of the matching type, and a mismatch fails as a
 * ClassCastException at the call. The kind-only constructor creates an ArrayDeque that
 * acquireEntry and releaseEntry use as a small pool, while e, h, j and skip read from an
 * InputStream target.
 */
package app.wrapper

import android.content.ClipData
import android.content.Context
import android.content.res.Configuration
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.g_2
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.animateDecay
import androidx.compose.foundation.gestures.snapping.animateWithTarget
import androidx.core.splashscreen.e_2
import androidx.core.util.Preconditions
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.d
import androidx.core.view.f_2
import androidx.media3.common.ParserException
import androidx.media3.decoder.CryptoInfo
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.RendererCapabilitiesList
import androidx.media3.exoplayer.mediacodec.k_2
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.mkv.EbmlProcessor
import androidx.media3.extractor.mkv.MatroskaExtractor
import com.amazon.aps.ads.ApsAd
import com.amazon.aps.ads.ApsAdError
import com.amazon.aps.ads.ApsAdRequest
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.bumptech.glide.load.engine.cache.h_2
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.caverock.androidsvg.Z_2
import com.caverock.androidsvg.b0_2
import com.explorestack.iab.IabError
import com.explorestack.iab.mraid.MraidInterstitial
import com.explorestack.iab.mraid.MraidLog
import com.explorestack.iab.mraid.MraidView
import com.explorestack.iab.mraid.MraidViewListener
import com.explorestack.iab.utils.IabClickCallback
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.material.animation.TransformationCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.common.base.Preconditions as GuavaPreconditions
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata
import com.unity3d.scar.adapter.v2000.ScarAdapter
import com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAd
import com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAd
import com.yandex.div.core.view2.errors.ErrorCollector
import com.yandex.div.evaluable.Evaluable
import com.yandex.div.evaluable.WarningSender
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.regex.Matcher
import kotlin.jvm.functions.Function1

/** Multi-purpose adapter; [kind] selects the behaviour of the methods that depend on it. */
class TaggedWrapper :
    IScarLoadListener,
    EbmlProcessor,
    WarningSender,
    MenuItemHoverListener,
    androidx.compose.foundation.gestures.snapping.b,
    d,
    f_2,
    k_2,
    RendererCapabilitiesList,
    DTBAdCallback,
    h_2,
    com.bumptech.glide.load.resource.bitmap.b,
    com.bumptech.glide.request.transition.b,
    MraidViewListener,
    AdViewParentApi,
    com.google.android.exoplayer2.video.h_2,
    OnApplyWindowInsetsListener,
    TransformationCallback<FloatingActionButton> {
    /**
     * Fixed at construction and read only by the four branching methods. For example, 9 selects
     * decay in i, 25 and 26 select the app bar and collapsing toolbar in onApplyWindowInsets, and
     * 12 and 21 select special text in toString.
     */
    @JvmField
    val kind: Int

    /**
     * Every method casts this to its own expected type. It is mutable and nullable, and stays null
     * when the kind-only constructor is given 21.
     */
    @JvmField
    var target: Any? = null

    /**
     * The caller must pair kind and target so that the casts in the methods it will call succeed,
     * since nothing here checks the pairing.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(matcher: Matcher) {
        kind = 29
        target = GuavaPreconditions.checkNotNull(matcher)
    }

    /**
     * For every kind except 21, target starts as an empty ArrayDeque for the entry pool. With 21
     * it stays null, which toString renders as an empty string.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 21) {
            target = ArrayDeque<Any>()
        }
    }

    /**
     * Kind 12 holds a finished ContentInfo. The read-only accessors b, f, getClip, getExtras,
     * getFlags and getSource and the kind 12 branch of toString cast target to it.
     */
    constructor(info: ContentInfo) {
        kind = 12
        target = Preconditions.checkNotNull(info)
    }

    /**
     * Kind 11: the setters a, c, g, setExtras and setFlags, and build, all cast target to
     * ContentInfo.Builder, so this form must hold a builder.
     */
    constructor(clip: ClipData, source: Int) {
        kind = 11
        target = e_2.j(clip, source)
    }

    /**
     * Also kind 11. The compat value is converted with toContentInfo before being passed on, so
     * target never holds the compat wrapper itself.
     */
    constructor(compat: ContentInfoCompat) {
        kind = 11
        e_2.o()
        target = e_2.k(compat.toContentInfo())
    }

    public override fun a(uri: Uri) {
        e_2.t(target as ContentInfo.Builder, uri)
    }

    /**
     * Only valid on the kind 12 form, and the result is null when no link URI was set.
     */
    public override fun b(): Uri? {
        return (target as ContentInfo).linkUri
    }

    /**
     * All EbmlProcessor methods forward unchanged to a MatroskaExtractor target. Element typing,
     * level-1 checks and the element callbacks therefore behave exactly as that extractor does.
     */
    @Throws(IOException::class)
    public override fun binaryElement(
        id: Int,
        contentSize: Int,
        input: ExtractorInput
    ) {
        (target as MatroskaExtractor).binaryElement(id, contentSize, input)
    }

    /**
     * Builds the platform ContentInfo and wraps it through the kind 12 constructor. The returned
     * compat object therefore reads from the built instance, not from this builder, and later
     * setter calls here do not change it.
     */
    public override fun build(): ContentInfoCompat {
        return ContentInfoCompat(TaggedWrapper((target as ContentInfo.Builder).build()))
    }

    public override fun c(clip: ClipData) {
        e_2.s(target as ContentInfo.Builder, clip)
    }

    public override fun d() {
    }

    /**
     * Fills bytes from index 0 until length bytes are read or the stream ends, looping because
     * InputStream.read may return fewer bytes than requested. A length of 0 returns 0 without
     * reading.
     */
    @Throws(IOException::class)
    public override fun e(length: Int, bytes: ByteArray): Int {
        var totalBytesRead: Int = 0
        var bytesRead: Int = 0
        while (totalBytesRead < length) {
            // The offset grows and the count shrinks by what earlier reads returned, so each read
            // continues exactly where the previous one stopped.
            bytesRead = (target as InputStream).read(bytes, totalBytesRead, length - totalBytesRead)
            if (bytesRead == -1) {
                break
            }
            totalBytesRead += bytesRead
        }
        // Throws only when nothing was read at all. With length 10, reads of 6 and then -1 return
        // 6 instead of throwing.
        if (totalBytesRead == 0 && bytesRead == -1) {
            throw EndOfFileException()
        }
        return totalBytesRead
    }

    @Throws(ParserException::class)
    public override fun endMasterElement(id: Int) {
        (target as MatroskaExtractor).endMasterElement(id)
    }

    /** Returns {@link ContentInfo}. */
    public override fun f(): ContentInfo {
        return (target as ContentInfo)
    }

    @Throws(ParserException::class)
    public override fun floatElement(id: Int, value: Double) {
        (target as MatroskaExtractor).floatElement(id, value)
    }

    public override fun flush() {
    }

    public override fun g(value: Int) {
        e_2.r(target as ContentInfo.Builder, value)
    }

    /**
     * These ContentInfo accessors need the kind 12 form. On a kind 11 builder the cast throws
     * ClassCastException.
     */
    public override fun getClip(): ClipData {
        return (target as ContentInfo).clip
    }

    public override fun getElementType(id: Int): Int {
        return (target as MatroskaExtractor).getElementType(id)
    }

    public override fun getExtras(): Bundle? {
        return (target as ContentInfo).extras
    }

    public override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    /**
     * Returns the target array itself, not a copy, so size() always reports the length of this
     * same array.
     */
    override fun getRendererCapabilities(): Array<RendererCapabilities> {
        return (target as Array<RendererCapabilities>)
    }

    public override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    @Throws(IOException::class)
    public override fun h(): Int {
        // Combines two bytes big-endian, first byte high. Kotlin evaluates the left j() first, so
        // bytes 0x12 then 0x34 give 0x1234, which is 4660. Each j() result is 0..255, so the bits
        // never overlap.
        return (j().toInt() shl 8) or (j().toInt())
    }

    public override suspend fun i(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: Function1<Float, Unit>
    ): androidx.compose.foundation.gestures.snapping.a_2<Float, AnimationVector1D> {
        // With kind 9, target is a DecayAnimationSpec and the motion decays from velocity over
        // offset. Any other kind needs an AnimationSpec target and animates toward a computed end.
        when (kind) {
            9 -> return scope.animateDecay(
                offset, AnimationState(0f, velocity), target as DecayAnimationSpec<Float>, onAnimationStep
            )
            else -> {
                val state = AnimationState(0f, velocity)
                // The first argument takes offset's magnitude and velocity's sign: offset -120
                // with velocity 800 gives 120, and a velocity of 0 gives 0.
                return scope.animateWithTarget(
                    Math.signum(velocity) * Math.abs(offset), offset, state, target as AnimationSpec<Float>, onAnimationStep
                )
            }
        }
    }

    @Throws(ParserException::class)
    public override fun integerElement(id: Int, value: Long) {
        (target as MatroskaExtractor).integerElement(id, value)
    }

    public override fun isLevel1Element(id: Int): Boolean {
        return (target as MatroskaExtractor).isLevel1Element(id)
    }

    @Throws(IOException::class)
    public override fun j(): Short {
        // InputStream.read yields 0..255 or -1, so the returned Short is never negative. End of
        // stream becomes EndOfFileException rather than a -1 that h would fold into its result.
        val bits: Int = (target as InputStream).read()
        if (bits == -1) {
            throw EndOfFileException()
        }
        return bits.toShort()
    }

    /**
     * Hands the callback the current default display of the WindowManager held as target, without
     * checking kind.
     */
    override fun k(displayCallback: com.amazon.aps.ads.a_2) {
        displayCallback.onDefaultDisplayChanged((target as WindowManager).defaultDisplay)
    }

    /**
     * Ignores context and returns the same stored Animation instance on every call.
     */
    public override fun l(context: Context): Animation {
        return (target as Animation)
    }

    /**
     * Polls under a lock on the deque itself because ArrayDeque is not thread-safe. When the pool
     * is empty a new entry is created, so the result is never null.
     */
    public fun acquireEntry(): com.bumptech.glide.load.engine.cache.a_2 {
        val pool = target as ArrayDeque<com.bumptech.glide.load.engine.cache.a_2>
        val entry: com.bumptech.glide.load.engine.cache.a_2? = synchronized(pool) {
            pool.poll()
        }
        return if (entry != null) {
            entry
        } else {
            com.bumptech.glide.load.engine.cache.a_2()
        }
    }

    public fun releaseEntry(entry: com.bumptech.glide.load.engine.cache.a_2) {
        val pool = target as ArrayDeque<com.bumptech.glide.load.engine.cache.a_2>
        synchronized(pool) {
            // Caps the pool at 10. Once it is full, further released entries are simply not kept,
            // so the deque never grows past ten.
            if (pool.size < 10) {
                pool.offer(entry)
            }
        }
    }

    // IScarLoadListener

    override fun onAdLoaded() {
        // Stores the loaded ad in the adapter's _loadedAds under the metadata's placement id.
        // Kinds 0 and 1 use the v2000 adapter, 2 and 3 use v2100, and 4 and every other kind use
        // v2300. Kinds 0, 2 and 4 cast the ad to an interstitial, while 1, 3 and the default cast
        // it to a rewarded ad.
        when (kind) {
            0 ->
                (target as ContextAvailableInjector).let { cAd ->
                    (cAd.adapter as ScarAdapter)._loadedAds.put((cAd.metadata as ScarAdMetadata).placementId, cAd.ad as ScarInterstitialAd)
                }

            1 ->
                (target as ContextAvailableInjector).let { cAd ->
                    (cAd.adapter as ScarAdapter)._loadedAds.put((cAd.metadata as ScarAdMetadata).placementId, cAd.ad as ScarRewardedAd)
                }

            2 ->
                (target as ContextAvailableInjector).let { cAd ->
                    (cAd.adapter as com.unity3d.scar.adapter.v2100.ScarAdapter)._loadedAds.put((cAd.metadata as ScarAdMetadata).placementId,
                        cAd.ad as com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAd
                    )
                }

            3 ->
                (target as ContextAvailableInjector).let { cAd ->
                    (cAd.adapter as com.unity3d.scar.adapter.v2100.ScarAdapter)._loadedAds.put((cAd.metadata as ScarAdMetadata).placementId,
                        cAd.ad as com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAd
                    )
                }

            4 ->
                (target as ContextAvailableInjector).let { cAd ->
                    (cAd.adapter as com.unity3d.scar.adapter.v2300.ScarAdapter)._loadedAds.put((cAd.metadata as ScarAdMetadata).placementId,
                        cAd.ad as com.unity3d.scar.adapter.v2300.scarads.ScarInterstitialAd
                    )
                }

            else ->
                (target as ContextAvailableInjector).let { cAd ->
                    (cAd.adapter as com.unity3d.scar.adapter.v2300.ScarAdapter)._loadedAds.put((cAd.metadata as ScarAdMetadata).placementId,
                        cAd.ad as com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAd
                    )
                }
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Kinds 25 and 26 let the app bar or collapsing toolbar produce the returned insets. Any
        // other kind treats target as a BaseTransientBottomBar and returns the insets unchanged.
        when (kind) {
            25 -> return (target as AppBarLayout).onWindowInsetChanged(insets)
            26 -> return (target as CollapsingToolbarLayout).onWindowInsetChanged(insets)
            else -> {
                insets.systemWindowInsetBottom.let { bottom ->
                    (target as BaseTransientBottomBar<*>).apply {
                        // Bottom, left and right system window insets become the bar's extra
                        // margins. updateMargins must come after all three assignments so it sees
                        // the new values.
                        extraBottomMarginWindowInset = bottom
                        extraLeftMarginWindowInset = insets.systemWindowInsetLeft
                        extraRightMarginWindowInset = insets.systemWindowInsetRight
                        updateMargins()
                    }
                }

                return insets
            }
        }
    }

    /**
     * Each MRAID callback logs its event under the MraidInterstitial tag and then acts on the
     * interstitial held in target. onClose, onLoadFailed and onShowFailed first call the static
     * MraidInterstitial.b and then an instance method.
     */
    override fun onClose(view: MraidView) {
        MraidLog.a("MraidInterstitial", "ViewListener - onClose")
        (target as MraidInterstitial).let {
            MraidInterstitial.b(it)
            it.b()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        AdView.`access$001`(target as AdView, newConfig)
    }

    override fun onExpand(view: MraidView) {
    }

    override fun onExpired(
        view: MraidView,
        iabError: IabError
    ) {
        MraidLog.a("MraidInterstitial", "ViewListener - onExpired (%s)", iabError)
        (target as MraidInterstitial).let {
            // MraidInterstitial.a may return null, and the safe call then skips the notification
            // silently. onOpenBrowser and onPlayVideo follow the same pattern.
            MraidInterstitial.a(it)?.onExpired(it, iabError)
        }
    }

    /**
     * Wraps the AdError with the request's slot UUID and format. When no listener is set, the
     * failure is dropped.
     */
    override fun onFailure(error: AdError) {
        (target as ApsAdRequest).let { req ->
            req.apsAdRequestListener?.onFailure(ApsAdError(error, req.slotUuid, req.apsAdFormat))
        }
    }

    override fun onItemHoverEnter(
        menu: MenuBuilder,
        item: MenuItem
    ) {
        (target as g_2).apply {
            // Here the token is null, whereas onItemHoverExit passes the menu, so entering an item
            // clears more pending work than exiting does.
            i.removeCallbacksAndMessages(null)
            var menuIndex: Int = -1

            for (index in 0 until k.size) {
                // Identity comparison, so only an entry whose b is this very menu object matches.
                // A menu not found in k gets nothing scheduled.
                if (menu === (k.get(index) as androidx.appcompat.view.menu.f_2).b) {
                    menuIndex = index

                    break
                }
            }

            if (menuIndex != -1) {
                val nextIndex: Int = menuIndex + 1
                // With three entries and the menu at index 2, nextIndex 3 is out of range and null
                // is passed on.
                val nextInfo: androidx.appcompat.view.menu.f_2? =
                    if (nextIndex < k.size) k.get(nextIndex) as androidx.appcompat.view.menu.f_2 else null

                val runnable = androidx.appcompat.view.menu.e_2(0, this@TaggedWrapper, nextInfo, item, menu)

                // Computed on the uptime clock that postAtTime uses, 200 ms ahead. The menu is the
                // token, which lets onItemHoverExit cancel exactly this post.
                val uptimeMillis = SystemClock.uptimeMillis() + 200L

                i.postAtTime(runnable, menu, uptimeMillis)
            }
        }
    }

    override fun onItemHoverExit(
        menu: MenuBuilder,
        item: MenuItem
    ) {
        (target as g_2).apply {
            i.removeCallbacksAndMessages(menu)
        }
    }

    override fun onLoadFailed(
        view: MraidView,
        iabError: IabError
    ) {
        MraidLog.a("MraidInterstitial", "ViewListener - onLoadFailed (%s)", iabError)
        (target as MraidInterstitial).let {
            MraidInterstitial.b(it)
            it.a(iabError)
        }
    }

    override fun onLoaded(view: MraidView) {
        MraidLog.a("MraidInterstitial", "ViewListener - onLoaded")
        (target as MraidInterstitial).c()
    }

    override fun onOpenBrowser(
        view: MraidView,
        url: String,
        iabClickCallback: IabClickCallback
    ) {
        MraidLog.a("MraidInterstitial", "ViewListener - onOpenBrowser (%s)", url)
        (target as MraidInterstitial).let {
            MraidInterstitial.a(it)?.onOpenBrowser(it, url, iabClickCallback)
        }
    }

    override fun onPlayVideo(
        view: MraidView,
        url: String
    ) {
        MraidLog.a("MraidInterstitial", "ViewListener - onPlayVideo (%s)", url)
        (target as MraidInterstitial).let {
            MraidInterstitial.a(it)?.onPlayVideo(it, url)
        }
    }

    /**
     * Interpolation is the FAB's scaleY only when the FAB is visible and fabAnchorMode is 1, and 0
     * otherwise. A visible FAB at scaleY 0.5 in mode 1 gives 0.5, and a hidden one gives 0.
     */
    override fun onScaleChanged(view: FloatingActionButton) {
        view.let {
            (target as BottomAppBar).let { bar ->
                bar.materialShapeDrawable.setInterpolation(
                    if (it.visibility == View.VISIBLE && (bar.fabAnchorMode == 1))
                        it.scaleY
                    else
                        0f
                )
            }
        }
    }

    override fun onShowFailed(
        view: MraidView,
        iabError: IabError
    ) {
        MraidLog.a("MraidInterstitial", "ViewListener - onShowFailed (%s)", iabError)
        (target as MraidInterstitial).let {
            MraidInterstitial.b(it)
            it.b(iabError)
        }
    }

    override fun onShown(view: MraidView) {
        MraidLog.a("MraidInterstitial", "ViewListener - onShown")
        (target as MraidInterstitial).d()
    }

    /**
     * Only with a listener set: the response and format become an ApsAd carrying the request's
     * slot UUID. Without a listener the response is dropped.
     */
    override fun onSuccess(response: DTBAdResponse) {
        (target as ApsAdRequest).let { req ->
            if (req.apsAdRequestListener != null) {
                req.apsAdRequestListener.onSuccess(
                    ApsAd(response, req.apsAdFormat).apply {
                        setSlotUuid(req.slotUuid)
                    }
                )
            }
        }
    }

    /**
     * Acts only when fabAnchorMode is 1. It copies the FAB's horizontal translation and upward
     * movement into the top edge treatment, redrawing only when a value actually changes, then
     * sets interpolation as onScaleChanged does for a visible FAB.
     */
    override fun onTranslationChanged(view: FloatingActionButton) {
        view.let { fab: FloatingActionButton ->
            (target as BottomAppBar).let { bar: BottomAppBar ->
                if (bar.fabAnchorMode == 1) {
                    fab.translationX.let { translation: Float ->
                        if (bar.topEdgeTreatment.horizontalOffset != translation) {
                            bar.topEdgeTreatment.horizontalOffset = translation
                            bar.materialShapeDrawable.invalidateSelf()
                        }
                    }

                    // Negated and clamped at 0 so only upward movement counts: translationY -12
                    // gives 12, and translationY 8 gives 0.
                    Math.max(0f, -fab.translationY).let { cradleVerticalOffset: Float ->
                        if (bar.topEdgeTreatment.cradleVerticalOffset != cradleVerticalOffset) {
                            bar.topEdgeTreatment.cradleVerticalOffset = cradleVerticalOffset
                            bar.materialShapeDrawable.invalidateSelf()
                        }
                    }

                    bar.materialShapeDrawable.setInterpolation(
                        if (fab.visibility == View.VISIBLE)
                            fab.scaleY
                        else
                            0f
                    )
                }
            }
        }
    }

    /**
     * Codec calls go straight to the MediaCodec target. The secure variant passes the framework
     * CryptoInfo carried by the media3 CryptoInfo.
     */
    override fun queueInputBuffer(
        index: Int,
        offset: Int,
        size: Int,
        presentationTimeUs: Long,
        flags: Int
    ) {
        (target as MediaCodec).queueInputBuffer(index, offset, size, presentationTimeUs, flags)
    }

    override fun queueSecureInputBuffer(
        index: Int,
        offset: Int,
        info: CryptoInfo,
        presentationTimeUs: Long,
        flags: Int
    ) {
        (target as MediaCodec).queueSecureInputBuffer(index, offset, info.frameworkCryptoInfo, presentationTimeUs, flags)
    }

    override fun release() {
    }

    override fun send_BIH1yYw(
        expressionContext: Evaluable,
        message: String
    ) {
        // Prefixes the message with the raw expression text, then logs it to the ErrorCollector
        // wrapped in a Throwable, which logWarning takes.
        val warning: String = "Warning occurred while evaluating '" + expressionContext.rawExpr + "': " + message

        (target as ErrorCollector).logWarning(Throwable(warning))
    }

    override fun setExtras(b: Bundle) {
        e_2.u(target as ContentInfo.Builder, b)
    }

    override fun setFlags(flags: Int) {
        e_2.z(target as ContentInfo.Builder, flags)
    }

    override fun setParameters(params: Bundle) {
        (target as MediaCodec).setParameters(params)
    }

    override fun shutdown() {
    }

    /**
     * The length of the same array getRendererCapabilities returns, so the two stay consistent.
     */
    override fun size(): Int {
        return (target as Array<RendererCapabilities>).size
    }

    @Throws(IOException::class)
    public override fun skip(amount: Long): Long {
        // A negative amount returns 0 without touching the stream.
        if (amount < 0) {
            return 0L
        }

        var byteToSkip: Long = amount
        while (byteToSkip > 0) {
            val readLen: Long = (target as InputStream).skip(byteToSkip)
            // InputStream.skip may return 0 before the end, so a single read tells true end of
            // stream from a stall. For amount 100, skips of 60 and then 0, a successful read, and
            // a skip of 39 return 100. If the read returns -1 after 60 bytes, the result is 60.
            if (readLen <= 0) {
                if ((target as InputStream).read() == -1) {
                    break // EOF
                } else {
                    byteToSkip--
                }
            } else {
                byteToSkip -= readLen
            }
        }
        return amount - byteToSkip
    }

    override fun start() {
    }

    @Throws(ParserException::class)
    public override fun startMasterElement(id: Int, contentPosition: Long, contentSize: Long) {
        (target as MatroskaExtractor).startMasterElement(id, contentPosition, contentSize)
    }

    @Throws(ParserException::class)
    public override fun stringElement(id: Int, value: String) {
        (target as MatroskaExtractor).stringElement(id, value)
    }

    override fun toString(): String {
        // Kind 12 prints the ContentInfo inside ContentInfoCompat{}. Kind 21 prints an opening tag
        // built from m() with c as the id attribute. Other kinds use the default Object text.
        return when (kind) {
            12 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            21 -> {
                // The nullable cast lets a null target, as left by the kind-only constructor with
                // 21, yield an empty string instead of a cast failure.
                val element: b0_2? = target as Z_2?
                if (element != null) "<" + element.m() + " id=\"" + (target as Z_2).c + "\">" else ""
            }
            else -> super.toString()
        }
    }

    override fun unregister() {
    }
}
