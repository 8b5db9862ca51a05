/*
 * Runs one deferred callback: each instance holds an integer kind, a target and an argument, and
 * run() uses the kind to choose one branch that casts the target and argument to the types that
 * branch expects and calls into SDK, AndroidX or Media3 code. Most branches hand both values to a
 * static method. The others do the work inline: delivering location updates, finishing a splash
 * screen, applying a player state update, acquiring a DRM session or publishing a seek map. The
 * only state is the three constructor values, which run() reads but never changes.
 */
package app.dispatch3

import android.app.ApplicationExitInfo
import android.content.Context
import android.location.Location
import android.net.Uri
import android.view.View
import android.view.WindowInsets

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.o_2
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Timeline
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayerImplInternal.PlaybackInfoUpdate
import androidx.media3.exoplayer.F
import androidx.media3.exoplayer.P_2
import androidx.media3.exoplayer.PlayerMessage
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.q0_2
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ads.e_2
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.extractor.SeekMap

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.inmobi.media.b2_2
import com.inmobi.media.n6
import com.inmobi.media.q3_2
import com.inmobi.media.rb
import com.inmobi.media.s0_2
import com.inmobi.media.tb
import com.inmobi.media.v7
import com.inmobi.media.w0_2.c
import com.inmobi.media.z1
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener

import java.io.IOException
import java.util.Arrays

/**
 * Runs one of several deferred callbacks, selected by [kind], on [target] with [argument].
 */
class SwitchRunnable(
    val kind: Int, val target: Any?, val argument: Any?
) : Runnable {
    override fun run() {
        // Any kind that matches no numbered branch, including negative values, reaches the else
        // branch. There its values are cast for PreloadMediaSource and Timeline, so an unexpected
        // kind is not ignored and throws ClassCastException if those casts fail.
        when (kind) {
            // Nullable casts such as these let a null target or argument pass through to the
            // static call unchanged. A value of the wrong type throws ClassCastException before
            // any call is made.
            0 -> n6.a(target as n6?, argument as b2_2?)
            1 -> q3_2.a(target as WindowInsets?, argument as Context?)
            2 -> rb.a(target as rb?, argument as tb?)
            3 -> s0_2.a(target as s0_2?, argument as ApplicationExitInfo?)
            4 -> v7.a(target as z1?, argument as v7?)
            5 -> c.a(target as Context?, argument as c?)
            6 -> InMobiSdk.c(target as SdkInitializationListener?, argument as String?)
            7 -> {
                // Unlike the nullable casts, these casts to non-null types throw on a null target
                // or argument, so addObserverForBackInvoker is never reached with null.
                val activity = target as ComponentActivity
                val dispatcher = argument as OnBackPressedDispatcher
                activity.addObserverForBackInvoker(dispatcher)
            }
            8 -> {
                val r = argument as Runnable
                val executor = target as o_2
                // The finally block calls a() on the target whether or not the runnable throws,
                // and any exception still propagates afterwards.
                try {
                    r.run()
                } finally {
                    executor.a()
                }
            }
            9 -> TrustedWebActivityServiceConnectionPool.a(
                target as TrustedWebActivityServiceConnectionPool?, argument as Uri?
            )
            10 -> ViewTransition.a(target as ViewTransition?, argument as Array<View>?)
            11 -> {
                val locationTransport = target as androidx.core.location.C_2
                // Only the List type is checked at runtime because element types are erased, so a
                // non-Location element is not caught here.
                @Suppress("UNCHECKED_CAST")
                val locations = argument as List<Location>
                // If the holder in field a is null, nothing is delivered and no error is raised;
                // kind 12 follows the same rule for a single location.
                val listenerHolder = locationTransport.a
                if (listenerHolder != null) {
                    listenerHolder.b.onLocationChanged(locations)
                }
            }
            12 -> {
                val locationTransport = target as androidx.core.location.C_2
                val location = argument as Location
                val listenerHolder = locationTransport.a
                if (listenerHolder != null) {
                    listenerHolder.b.onLocationChanged(location)
                }
            }
            13 -> {
                val splashScreenViewProvider = target as SplashScreenViewProvider
                val onExitAnimationListener = argument as SplashScreen.OnExitAnimationListener
                // The splash view is raised above its siblings before the listener is told the
                // splash is exiting.
                splashScreenViewProvider.view.bringToFront()
                onExitAnimationListener.onSplashScreenExit(splashScreenViewProvider)
            }
            14 -> DispatchQueue.a(target as DispatchQueue?, argument as Runnable?)
            15 -> SimpleBasePlayer.p(target as SimpleBasePlayer?, argument as ListenableFuture<*>?)
            16 -> {
                val player = target as androidx.media3.exoplayer.H_2
                val playbackInfoUpdate = argument as PlaybackInfoUpdate
                // The update's operationAcks are subtracted from the counter in J, and the rest of
                // the branch runs only once the result reaches zero. For example, J of 3 with 2
                // acks leaves 1, so only the discontinuity is recorded.
                val pendingOperationAcks = player.J - playbackInfoUpdate.operationAcks
                player.J = pendingOperationAcks
                var positionDiscontinuity = true
                // A discontinuity is stored in K and L even while acks remain outstanding, so it
                // is reported with the update that finally brings the count to zero.
                if (playbackInfoUpdate.positionDiscontinuity) {
                    player.K = playbackInfoUpdate.discontinuityReason
                    player.L = true
                }
                if (pendingOperationAcks == 0) {
                    val timeline = playbackInfoUpdate.playbackInfo.a
                    // When y0 held a non-empty timeline and the new one is empty, z0 and A0 are
                    // reset to -1 and 0.
                    if (!player.y0.a.isEmpty() && timeline.isEmpty()) {
                        player.z0 = -1
                        player.A0 = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // The timeline's e array must have exactly one entry per element of n, or
                        // checkState throws IllegalStateException. Entry i is then stored in c of
                        // element i.
                        val timelines = Arrays.asList(*(timeline as q0_2).e)
                        Assertions.checkState(timelines.size == player.n.size)
                        for (index in 0 until timelines.size) {
                            (player.n.get(index) as F).c = timelines.get(index) as Timeline
                        }
                    }
                    val pendingDiscontinuity = player.L
                    var discontinuityPositionUs = C.TIME_UNSET
                    if (pendingDiscontinuity) {
                        // A pending discontinuity is dropped when the new period id and position d
                        // equal b and s of y0.
                        if (playbackInfoUpdate.playbackInfo.b == player.y0.b && playbackInfoUpdate.playbackInfo.d == player.y0.s) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            // For content in a non-empty timeline, the position is d plus the
                            // period's positionInWindowUs, which getPeriodByUid writes into m. For
                            // example, 5,000,000 plus 1,000,000 gives 6,000,000. Ads and empty
                            // timelines use d directly.
                            if (!timeline.isEmpty() && !playbackInfoUpdate.playbackInfo.b.isAd) {
                                val mediaPeriodId = playbackInfoUpdate.playbackInfo.b
                                val requestedContentPositionUs = playbackInfoUpdate.playbackInfo.d
                                timeline.getPeriodByUid(mediaPeriodId.periodUid, player.m)
                                discontinuityPositionUs = player.m.positionInWindowUs + requestedContentPositionUs
                            } else {
                                discontinuityPositionUs = playbackInfoUpdate.playbackInfo.d
                            }
                        }
                    } else {
                        // With no pending flag, no discontinuity is reported and the position
                        // stays TIME_UNSET.
                        positionDiscontinuity = false
                    }
                    // L is cleared before z is called, so a later update does not report the same
                    // discontinuity again.
                    player.L = false
                    player.z(
                        playbackInfoUpdate.playbackInfo,
                        1,
                        positionDiscontinuity,
                        player.K,
                        discontinuityPositionUs,
                        C.INDEX_UNSET,
                        false
                    )
                }
            }
            17 -> {
                val message = argument as PlayerMessage
                // This cast only checks the target's type; the message itself is delivered through
                // the static P_2.b.
                target as P_2
                try {
                    P_2.b(message)
                } catch (e: ExoPlaybackException) {
                    Log.e(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    throw RuntimeException(e)
                }
            }
            18 -> AudioRendererEventListener.EventDispatcher.l(
                target as AudioRendererEventListener.EventDispatcher?, argument as String?
            )
            19 -> DefaultAudioSink.b(target as AudioSink.Listener?, argument as AudioSink.AudioTrackConfig?)
            20 -> {
                val preacquiredSessionReference = target as androidx.media3.exoplayer.drm.h_2
                val drmSessionManager = preacquiredSessionReference.f
                // A session is acquired only while the manager has a nonzero prepareCallsCount and
                // d is false; otherwise c is left unchanged. checkNotNull throws if the playback
                // looper is null.
                if (drmSessionManager.prepareCallsCount != 0 && !preacquiredSessionReference.d) {
                    val format = argument as Format
                    preacquiredSessionReference.c = drmSessionManager.acquireSession(
                        Assertions.checkNotNull(drmSessionManager.playbackLooper),
                        preacquiredSessionReference.b,
                        format,
                        false
                    )
                    // The reference is registered with the manager only after c holds the newly
                    // acquired session.
                    drmSessionManager.preacquiredSessionReferences.add(preacquiredSessionReference)
                }
            }
            21 -> OfflineLicenseHelper.b(target as OfflineLicenseHelper?, argument as SettableFuture<*>?)
            22 -> DownloadHelper.c(target as DownloadHelper?, argument as IOException?)
            23 -> DownloadHelper.e(target as DownloadHelper?, argument as DownloadHelper.Callback?)
            24 -> {
                // The download list is read from b of the target at the moment this runs and
                // passed to the service.
                val list = (target as androidx.media3.exoplayer.offline.r_2).b.currentDownloads
                val downloadService = argument as DownloadService
                downloadService.notifyDownloads(list)
            }
            25 -> {
                val mediaPeriod = target as androidx.media3.exoplayer.source.U_2
                val seekMap = argument as SeekMap
                val icyHeaders = mediaPeriod.u
                // When u is non-null, the period is exposed as unseekable with unknown duration,
                // but D still takes the extractor's durationUs.
                var unseekable: SeekMap = seekMap
                if (icyHeaders != null) {
                    unseekable =
                        SeekMap.Unseekable(C.TIME_UNSET)
                }
                mediaPeriod.C = unseekable
                mediaPeriod.D = seekMap.durationUs
                // Live is assumed only when J is false and the duration is unknown. For example,
                // TIME_UNSET with J false gives E true and F 7; any known duration gives F 1.
                val isLive = !mediaPeriod.J && seekMap.durationUs == C.TIME_UNSET
                mediaPeriod.E = isLive
                mediaPeriod.F = if (isLive) 7 else 1
                // The listener is given isSeekable from the original seek map, not from the
                // unseekable replacement. When y is false, e() is called instead.
                if (mediaPeriod.y) {
                    mediaPeriod.i.onSourceInfoRefreshed(
                        mediaPeriod.D, seekMap.isSeekable, mediaPeriod.E
                    )
                } else {
                    mediaPeriod.e()
                }
            }
            26 -> {
                // The ad group and ad index come from the argument's period id, and the ads source
                // is taken from b of the target.
                val adsMediaSource = (target as androidx.media3.exoplayer.source.ads.d).b
                val adsLoader = adsMediaSource.adsLoader
                val mediaPeriodId = argument as MediaSource.MediaPeriodId
                adsLoader.handlePrepareComplete(
                    adsMediaSource,
                    mediaPeriodId.adGroupIndex,
                    mediaPeriodId.adIndexInAdGroup
                )
            }
            27 -> {
                val componentListener = target as e_2
                val adPlaybackState = argument as AdPlaybackState
                // The ad playback state is forwarded only while b is false; otherwise it is
                // dropped.
                if (!componentListener.b) {
                    componentListener.c.onAdPlaybackState(adPlaybackState)
                }
            }
            28 -> BasePreloadManager.a(target as BasePreloadManager?, argument as MediaSource?)
            else -> PreloadMediaSource.e(target as PreloadMediaSource?, argument as Timeline?)
        }
    }
}
