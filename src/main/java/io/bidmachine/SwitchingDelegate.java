/*
 * Implements many unrelated single-method callback interfaces in one class, so one object can be
 * passed wherever any of these listeners is expected. Each override forwards to a static helper or
 * method with the stored delegate. get, invoke(Object), useCustomButtonUpdated and
 * timeUsToTargetTime branch on type; the other overrides ignore it and cast delegate to one fixed
 * class. For whichever method is called, the delegate's class must match the cast that is chosen,
 * or a ClassCastException is thrown.
 */
package io.bidmachine;

import android.view.Display;

import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.util.ApsMraidHandler;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;

import io.bidmachine.ads.networks.adaptiverendering.RenderingMapper;
import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.common.Tracks;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.datasource.cache.CacheWriter;
import io.bidmachine.media3.decoder.DecoderOutputBuffer;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader;
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaSource;
import io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection;
import io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelectionUtil;
import io.bidmachine.media3.exoplayer.video.VideoFrameReleaseHelper;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.utils.lazy.LazyValue;

// Shared callback object; the type index selects which target each call is dispatched to.
public final class SwitchingDelegate implements LazyValue,
        ListenerSet.Event, ListenerSet.IterationFinishedEvent, Consumer,
        RequirementsWatcher.Listener, CacheWriter.ProgressListener,
        ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        VideoFrameReleaseHelper.DisplayHelper.Listener, DecoderOutputBuffer.Owner,
        BinarySearchSeeker.SeekTimestampConverter, DTBMRAIDCloseButtonListener,
        com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter {

    /**
     * Values not listed in a method's switch take that method's default branch.
     */
    public final int type;
    /**
     * Payload or target object, cast on each call to the class the chosen branch expects.
     */
    public final Object delegate;

    public SwitchingDelegate(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // Types 0 to 5 turn the delegate into a value through the rendering mappers, a config
        // parser, an adapter factory or the error mapper.
        switch (type) {
            case 3: return RenderingMapper.mapEventName((io.bidmachine.protobuf.rendering.Rendering.Phase.Event.EventName) delegate);
            case 4: return RenderingMapper.mapViewComponentType((io.bidmachine.protobuf.rendering.Rendering.Phase.ViewComponent.ViewComponentType) delegate);
            case 5: return RenderingMapper.mapTaskName((io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task.TaskName) delegate);
            case 1: return NetworkConfigParser.parse((NetworkConfig) delegate);
            case 2: return NetworkAdapterFactory.create((NetworkAdapter) delegate);
            case 0: return ErrorMapper.map((TrackEventType) delegate);
        }

        // Fallback for every type outside 0 to 5; for example, type 6 lands here and fails the
        // cast unless delegate is a VideoPlayerActivity.
        return VideoPlayerActivity.getPlayerView((VideoPlayerActivity) delegate);
    }

    @Override
    public void invoke(Object listener) {
        // Each branch passes delegate as the event payload and the listener cast to
        // Player.Listener; type 7 and any unlisted value take the VideoSize default.
        switch (type) {
            case 6: SimpleBasePlayer.D((Tracks) delegate, (Player.Listener) listener); break;
            case 8: io.bidmachine.media3.exoplayer.w_2.k((TrackSelectionParameters) delegate, (Player.Listener) listener); break;
            case 9: io.bidmachine.media3.exoplayer.w_2.m((AudioAttributes) delegate, (Player.Listener) listener); break;
            case 10: io.bidmachine.media3.exoplayer.t_2.d((io.bidmachine.media3.common.DeviceInfo) delegate, (Player.Listener) listener); break;
            case 11: io.bidmachine.media3.exoplayer.t_2.c((CueGroup) delegate, (Player.Listener) listener); break;
            case 12: io.bidmachine.media3.exoplayer.t_2.h((io.bidmachine.media3.exoplayer.t_2) delegate, (Player.Listener) listener); break;
            case 13: io.bidmachine.media3.exoplayer.t_2.f((Metadata) delegate, (Player.Listener) listener); break;
            default: io.bidmachine.media3.exoplayer.t_2.e((VideoSize) delegate, (Player.Listener) listener); break;
        }
    }

    @Override
    public void invoke(Object listener, FlagSet flags) {
        // Iteration-finished events ignore type and always treat delegate as the SimpleBasePlayer,
        // passing along the listener and its flags.
        SimpleBasePlayer.J((SimpleBasePlayer) delegate, (Player.Listener) listener, flags);
    }

    @Override
    public void accept(Object eventDispatcher) {
        // Hands the stored Exception to the DRM event dispatcher.
        io.bidmachine.media3.exoplayer.drm.e_2.a((Exception) delegate, (DrmSessionEventListener.EventDispatcher) eventDispatcher);
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int stateChanges) {
        // Forwards the watcher and its state changes to the DownloadManager in delegate.
        io.bidmachine.media3.exoplayer.offline.DownloadManager.b((io.bidmachine.media3.exoplayer.offline.DownloadManager) delegate, requirementsWatcher, stateChanges);
    }

    @Override
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // Passes the three cache progress counts unchanged to the ProgressiveDownloader in
        // delegate.
        ProgressiveDownloader.a((io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader) delegate, requestLength, bytesCached, newBytesCached);
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        // Display changes go to the VideoFrameReleaseHelper in delegate.
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) delegate, display);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Builds the extractor from the ExtractorsFactory in delegate and the given player id.
        return ProgressiveMediaSource.Factory.a((io.bidmachine.media3.extractor.ExtractorsFactory) delegate, playerId);
    }

    @Override
    public void useCustomButtonUpdated() {
        // Type 24 targets an ApsInterstitialActivity; any other type treats delegate as an
        // ApsMraidHandler.
        switch (type) {
            case 24: ApsInterstitialActivity.a((ApsInterstitialActivity) delegate); break;
            default: ApsMraidHandler.e((ApsMraidHandler) delegate); break;
        }
    }

    /**
     * Casts delegate to i and the buffer to h_2 before handing the buffer over, so both casts must
     * match.
     */
    @Override
    public void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        ((io.bidmachine.media3.extractor.text.cea.i) delegate)
                .releaseOutputBuffer((io.bidmachine.media3.extractor.text.cea.h_2) decoderOutputBuffer);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Creates the selection through the RandomTrackSelection.Factory held in delegate.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) delegate, definition);
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Serves both seek-converter interfaces. Type 23 uses the media3 FlacStreamMetadata and
        // any other type the exoplayer2 one; each converts a microsecond time into a sample
        // number.
        switch (type) {
            case 23: return ((FlacStreamMetadata) delegate).getSampleNumber(timeUs);
            default: return ((com.google.android.exoplayer2.extractor.FlacStreamMetadata) delegate).getSampleNumber(timeUs);
        }
    }
}
