/*
 * Bundles many small callback and factory roles in one class, and most methods forward their
 * arguments to a static helper in a layout, parsing, media or view library. The kind field is
 * fixed at construction and picks between helpers in five methods: position, getInterpolation,
 * getScore, getConstructor and the one-argument invoke. Every other method ignores kind. A kind
 * with no matching case falls to that switch's default branch, so a caller must pass the kind its
 * chosen role expects. No state besides kind is kept.
 */
package app.tabs;

import android.net.Uri;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.compose.foundation.gestures.snapping.SnapPositionInLayout;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.splashscreen.SplashScreen;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.q_2;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.mediacodec.w_2;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.exoplayer.source.Z_2;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.DefaultExtractorsFactory$ExtensionLoader$ConstructorSupplier;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.SubtitleParser;

import com.yandex.div.data.DivParsingEnvironment;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.div.json.ParsingEnvironment;
import com.yandex.div.json.TemplateParsingEnvironment;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Two implemented interfaces each declare an invoke method: ListenerSet.Event has a one-argument
 * invoke, and IterationFinishedEvent has an invoke that also takes a FlagSet, so both overloads
 * below coexist.
 */
public final class MultiRoleDispatcher implements HeightCalculatorFactory,
        TemplateParsingEnvironment.TemplateFactory,
        SnapPositionInLayout,
        VisualTransformation,
        Interpolator,
        SplashScreen.KeepOnScreenCondition,
        androidx.core.view.h_2,
        androidx.core.view.g_2,
        DebugViewProvider,
        ListenerSet.Event,
        ListenerSet.IterationFinishedEvent,
        DrmSessionManager.DrmSessionReference,
        w_2,
        TrackSelector.InvalidationListener,
        ProgressiveMediaExtractor.Factory,
        Consumer,
        ChunkExtractor.Factory,
        DefaultExtractorsFactory$ExtensionLoader$ConstructorSupplier,
        ExtractorsFactory {

    // Selects which behaviour the methods that switch on it use.
    public final int kind;

    /**
     * kind is not checked, so any int is accepted, and unmatched values take each switch's default
     * branch.
     */
    public MultiRoleDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(
            ViewGroup host,
            HeightCalculatorFactory.MeasureTabHeightFn measure,
            HeightCalculatorFactory.GetTabCountFn getCount) {
        // A new calculator is built on every call and holds host and the two callbacks; nothing is
        // cached here.
        return new MaxCardHeightCalculator(host, measure, getCount);
    }

    @Override
    public Object create(ParsingEnvironment environment, boolean lenient, JSONObject json) {
        // All three arguments, including the lenient flag, are forwarded, and the helper's object
        // is returned as the template.
        return DivParsingEnvironment.a(environment, lenient, json);
    }

    @Override
    public int position(int layoutSize, int childStart, int childSize, int beforeContentPadding, int afterContentPadding) {
        // kind 2 uses the SnapPositionInLayout Companion helper; every other kind, for example 0
        // or 3, uses the pager helper, with the same five arguments in the same order.
        switch (kind) {
            case 2: return SnapPositionInLayout.Companion.a(layoutSize, childStart, childSize, beforeContentPadding, afterContentPadding);
            default: return PagerStateKt.a(layoutSize, childStart, childSize, beforeContentPadding, afterContentPadding);
        }
    }

    @Override
    public TransformedText filter(AnnotatedString text) {
        // kind is ignored here; the text goes to the VisualTransformation Companion helper, whose
        // result is returned.
        return VisualTransformation.Companion.a(text);
    }

    @Override
    public float getInterpolation(float input) {
        // kinds 5 through 10 each map to their own Transition helper, so kind 6 with input 0.5
        // returns Transition.h(0.5). Any other kind, including 0, uses Transition.b.
        switch (kind) {
            case 5: return Transition.a(input);
            case 6: return Transition.h(input);
            case 7: return Transition.f(input);
            case 8: return Transition.e(input);
            case 9: return Transition.c(input);
            case 10: return Transition.g(input);
            default: return Transition.b(input);
        }
    }

    @Override
    public boolean shouldKeepOnScreen() {
        // Always false, so this condition never holds the splash screen on screen.
        return false;
    }

    @Override
    public void accept(Object value) {
        // The value must be a Z_2, or the cast throws ClassCastException before the helper runs.
        SampleQueue.a((Z_2) value);
    }

    @Override
    public void release() {
        // No input is involved, and kind plays no part; the call goes straight to a static helper.
        q_2.a();
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        // Width and height are handed on untouched, and the SurfaceView returned is whatever the
        // helper builds.
        return androidx.media3.common.g_2.a(width, height);
    }

    @Override
    public void invoke(Object impl, FlagSet flags) {
        // impl must be an AnalyticsListener or the cast throws. The flags go to the helper
        // alongside it.
        DefaultAnalyticsCollector.n0((AnalyticsListener) impl, flags);
    }

    @Override
    public int getScore(Object decoderInfo) {
        // kind 21 scores with MediaCodecUtil.d; any other kind uses MediaCodecUtil.a.
        int kind = this.kind;
        // An argument that is not a MediaCodecInfo throws ClassCastException here, before any
        // scoring happens.
        MediaCodecInfo decoder = (MediaCodecInfo) decoderInfo;
        switch (kind) {
            case 21: return MediaCodecUtil.d(decoder);
            default: return MediaCodecUtil.a(decoder);
        }
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return MediaParserExtractorAdapter.a(playerId);
    }

    @Override
    public Constructor getConstructor() {
        switch (kind) {
            // kind 27 takes the constructor from DefaultExtractorsFactory.a and every other kind
            // from DefaultExtractorsFactory.b. The Constructor is returned without being invoked.
            case 27: return DefaultExtractorsFactory.a();
            default: return DefaultExtractorsFactory.b();
        }
    }

    @Override
    public void onRendererCapabilitiesChanged(Renderer renderer) {
        // This instance is passed along with the renderer, so the helper receives the listener
        // itself.
        androidx.media3.exoplayer.trackselection.m_2.a(this, renderer);
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        // The invalidation carries no data, and the helper is called with no arguments.
        DownloadHelper.b();
    }

    @Override
    public ChunkExtractor.Factory experimentalParseSubtitlesDuringExtraction(boolean parseSubtitlesDuringExtraction) {
        // This method and the next two pass this instance to the same helper class. The returned
        // factory or format therefore comes from that helper, not from state held here.
        return androidx.media3.exoplayer.source.chunk.b.a(this, parseSubtitlesDuringExtraction);
    }

    @Override
    public Format getOutputTextFormat(Format sourceFormat) {
        return androidx.media3.exoplayer.source.chunk.b.b(this, sourceFormat);
    }

    @Override
    public ChunkExtractor.Factory setSubtitleParserFactory_2(SubtitleParser.Factory subtitleParserFactory) {
        return androidx.media3.exoplayer.source.chunk.b.c(this, subtitleParserFactory);
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        // Despite the method name, this builds a ChunkExtractor from all six arguments, passed in
        // order.
        return MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }

    @Override
    public Extractor[] createExtractors_2() {
        // The ExtractorsFactory methods from here on go through helpers in
        // androidx.media3.extractor.i. Those that configure or use the factory receive this
        // instance.
        return androidx.media3.extractor.i.d();
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        return androidx.media3.extractor.i.c(this, subtitleParserFactory);
    }

    @Override
    public Extractor[] createExtractors_3(Uri uri, Map map) {
        return androidx.media3.extractor.i.a(this, uri, map);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return androidx.media3.extractor.i.b(this, z);
    }

    @Override
    public void invoke(Object data) {
        int kind = this.kind;
        // data must be a Player.Listener; any other type throws ClassCastException.
        Player.Listener listener = (Player.Listener) data;
        // kind 17 hands the listener a playback error that wraps a timeout exception, with the
        // codes exactly as written. kind 16 and every other kind report the first rendered frame.
        switch (kind) {
            case 16: listener.onRenderedFirstFrame(); break;
            case 17: listener.onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003)); break;
            default: listener.onRenderedFirstFrame(); break;
        }
    }
}
