/*
 * Implements many single-method callback interfaces in one class by pairing a captured target
 * object with an integer code, so each callback forwards to a static helper or to a method on that
 * target. The constructor stores both values once. Most callbacks ignore the code and simply cast
 * the target to the type their interface expects, so an instance only works for the callbacks that
 * match the target it was built with. Only accept and the one-argument invoke switch on the code,
 * and each has a default branch for unlisted codes. A mismatched target fails with a
 * ClassCastException when the callback runs.
 */
package app.listeners;

import decoder.BufferedDecoder;
import decoder.DecodedOutputBuffer;

import androidx.activity.result.ActivityResultCallback;
import androidx.browser.trusted.TrustedWebActivityServiceConnection;
import androidx.compose.foundation.text2.SecureTextFieldController;
import androidx.compose.foundation.text2.input.CodepointTransformation;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.SharedElementCallback;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.exoplayer.D;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.mediacodec.w_2;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector$TrackInfo$Factory;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.yandex.div.data.ErrorsCollectorEnvironment;
import com.yandex.div.json.ParsingErrorLogger;

import io.bidmachine.media3.extractor.BinarySearchSeeker;
import io.bidmachine.media3.extractor.FlacStreamMetadata;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class EventDispatcher implements OnCompleteListener, EventListener.Factory, DecoderOutputBuffer.Owner,
        com.google.android.exoplayer2.decoder.DecoderOutputBuffer.Owner, BinarySearchSeeker.SeekTimestampConverter,
        ParsingErrorLogger, ActivityResultCallback, CallbackToFutureAdapter.Resolver, CodepointTransformation,
        ObserverHandle, SharedElementCallback.OnSharedElementsReadyListener, ListenerSet.Event,
        ListenerSet.IterationFinishedEvent, w_2, RequirementsWatcher.Listener, CacheWriter.ProgressListener,
        ProgressiveMediaExtractor.Factory, DefaultTrackSelector$TrackInfo$Factory,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory, Consumer, coil.EventListener.Factory {
    // Selects which callback behaviour this instance carries.
    public final int type;
    /**
     * Object every callback forwards to or reads from; its expected runtime type depends on which
     * callback is invoked, and it is cast again on each call.
     */
    public final Object target;

    /**
     * The target comes first and the code second; neither is checked here, so a mismatch only
     * shows when a callback casts the target.
     */
    public EventDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Code 27 hands the cue to the subtitle extractor's static helper; any other code treats
        // the target as an ImmutableList.Builder and appends the cue, so a code such as 0 with a
        // non-builder target throws ClassCastException.
        switch (this.type) {
            case 27:
                SubtitleExtractor.a((SubtitleExtractor) this.target, (CuesWithTiming) obj);
                return;
            default:
                ((ImmutableList.Builder) this.target).add((CuesWithTiming) obj);
                return;
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        // Branches on the holder's d: 0 adds the completer to g without completing it, 1 completes
        // it at once with f, 2 and 3 throw, and any other value is rejected as invalid.
        androidx.browser.trusted.b holder = (androidx.browser.trusted.b) this.target;
        int i = holder.d;
        if (i == 0) {
            holder.g.add(completer);
        } else if (i == 1) {
            TrustedWebActivityServiceConnection trustedWebActivityServiceConnection = holder.f;
            // When d is 1 but f is still null, the method throws instead of completing the future
            // with null.
            if (trustedWebActivityServiceConnection == null) {
                throw new IllegalStateException("ConnectionHolder state is incorrect.");
            }
            completer.set(trustedWebActivityServiceConnection);
        } else if (i != 2) {
            // A d of 3 rethrows the Throwable held in h; other unknown values get the generic
            // invalid-state error.
            if (i != 3) {
                throw new IllegalStateException("Connection state is invalid");
            }
            throw holder.h;
        } else {
            throw new IllegalStateException("Service has been disconnected.");
        }
        // CallbackToFutureAdapter uses the returned object only as a debug label; for d = 0 it
        // reads "ConnectionHolder, state = 0".
        return "ConnectionHolder, state = " + holder.d;
    }

    /**
     * Passes the captured coil listener and the request to a static helper of ImageLoader.Builder,
     * which produces the listener for that request.
     */
    @Override
    public final coil.EventListener create(ImageRequest imageRequest) {
        return ImageLoader.Builder.a((coil.EventListener) this.target, imageRequest);
    }

    /**
     * Delegates to a static helper on RandomTrackSelection.Factory, with the captured factory
     * supplying the selection settings.
     */
    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override
    public final void dispose() {
        ((Snapshot.Companion) null).b((Function2) this.target);
    }

    /**
     * The captured Format stays fixed while each candidate MediaCodecInfo arrives as the argument,
     * so one instance scores every codec against the same format.
     */
    @Override
    public final int getScore(Object obj) {
        return MediaCodecUtil.c((Format) this.target, (MediaCodecInfo) obj);
    }

    /**
     * This is the iteration-finished callback: the listener and flag set, together with the target
     * player, go to a static helper of SimpleBasePlayer.
     */
    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.s((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }

    @Override
    public final void logError(Exception exc) {
        ErrorsCollectorEnvironment.a((ErrorsCollectorEnvironment) this.target, exc);
    }

    /**
     * Template errors are not routed to the target; the default logic in
     * ParsingErrorLoggerDefaults handles them, with this instance passed as the logger.
     */
    @Override
    public final void logTemplateError(Exception exc, String str) {
        logging.ParsingErrorLoggerDefaults.logTemplateError(this, exc, str);
    }

    /**
     * The State is read on each result, so a function placed in the state after registration is
     * the one invoked.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ((Function1) ((State) this.target).getValue()).invoke(obj);
    }

    /**
     * Completes the captured deferred from the finished task through the static helper in TasksKt.
     */
    @Override
    public final void onComplete(Task task) {
        TasksKt.a((CompletableDeferred) this.target, task);
    }

    @Override
    public final void onProgress(long j, long j2, long j3) {
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, j, j2, j3);
    }

    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, i);
    }

    @Override
    public final void onSharedElementsReady() {
        androidx.core.app.d.a((android.app.SharedElementCallback.OnSharedElementsReadyListener) this.target);
    }

    /**
     * The released buffer is cast to DecodedOutputBuffer, so only buffers of that subtype may be
     * returned to this owner.
     */
    @Override
    public final void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        ((BufferedDecoder) this.target).releaseOutputBuffer((DecodedOutputBuffer) decoderOutputBuffer);
    }

    /**
     * Converts a time in microseconds to a sample number from the captured FLAC stream metadata,
     * which gives the binary-search seeker its target value.
     */
    @Override
    public final long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    @Override
    public final int transform(int i, int i2) {
        return SecureTextFieldController.a((SecureTextFieldController) this.target, i, i2);
    }

    /**
     * Builds track info from the captured selector parameters; the index, the group and the int
     * array pass through unchanged.
     */
    @Override
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        return DefaultTrackSelector.a((DefaultTrackSelector.Parameters) this.target, i, trackGroup, iArr);
    }

    @Override
    public final void invoke(Object obj) {
        // Code 11 goes through a SimpleBasePlayer helper with the captured Tracks, codes 13 to 18
        // call the matching Player.Listener method with the target as the new value, and every
        // other code, including 12, falls through to onDeviceInfoChanged.
        switch (this.type) {
            case 11:
                SimpleBasePlayer.d((Tracks) this.target, (Player.Listener) obj);
                return;
            case 13:
                ((Player.Listener) obj).onAudioAttributesChanged((AudioAttributes) this.target);
                return;
            case 14:
                ((Player.Listener) obj).onTrackSelectionParametersChanged((TrackSelectionParameters) this.target);
                return;
            case 15:
                ((Player.Listener) obj).onCues((CueGroup) this.target);
                return;
            case 16:
                ((Player.Listener) obj).onMediaMetadataChanged(((D) this.target).b.S);
                return;
            case 17:
                ((Player.Listener) obj).onMetadata((Metadata) this.target);
                return;
            case 18:
                ((Player.Listener) obj).onVideoSizeChanged((VideoSize) this.target);
                return;
            // Unlisted codes arrive here, so their target must be a DeviceInfo or the cast throws.
            default:
                ((Player.Listener) obj).onDeviceInfoChanged((DeviceInfo) this.target);
                return;
        }
    }

    /**
     * Follows the same release path for the second decoder buffer hierarchy, casting to the
     * exodecoder buffer type.
     */
    @Override
    public final void releaseOutputBuffer(com.google.android.exoplayer2.decoder.DecoderOutputBuffer decoderOutputBuffer) {
        ((exodecoder.ExoBufferedDecoder) this.target).releaseOutputBuffer((exodecoder.ExoDecodedOutputBuffer) decoderOutputBuffer);
    }

    /**
     * For each OkHttp call, the static helper in Util derives a listener from the captured one.
     */
    @Override
    public final EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }
}
