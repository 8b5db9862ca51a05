/*
 * Routes many library callbacks and factory calls to static helpers or constructors, so one
 * instance can serve whichever of these interfaces its caller expects. The int mode, fixed by the
 * constructor, is read only by the switches in fromBundle, evaluate, createExtractors,
 * createExtractors_2, createExtractors_4 and fromBundle_2, and every other method ignores it. No
 * two of those six switches share a case number, so a given mode hits a named case in at most one
 * method and the default branch in every other switch. The Uri-and-Map extractor variants and the
 * two ExtractorsFactory setters pass this instance itself on to helpers, together with their
 * arguments.
 */
package extractor.seek;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.splashscreen.SplashScreen;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.i;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.wav.WavExtractor;

import cache.CacheKeyBuilder;

import com.base.composebaseproject.ui.activity.MainActivity;
import com.base.composebaseproject.utils.FirebaseAppUpdateHelper;
import com.base.subscriptionmodule.viewModel.SubscriptionBasedViewModel;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.inmobi.media.v0_2;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.extractor.amr.AmrExtractor;
import io.bidmachine.media3.extractor.flac.FlacExtractor;
import io.bidmachine.media3.extractor.h_2;

import java.util.Map;

// Implements many unrelated callback and factory interfaces; mode selects the target of each call.
public final class ExtractorFactoryDispatcher implements
        ExtractorsFactory,
        Id3Decoder.FramePredicate,
        androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate,
        androidx.media3.extractor.ExtractorsFactory,
        SplashScreen.KeepOnScreenCondition,
        callbacks.DispatchCallback,
        callbacks.DispatchListener,
        Bundleable.Creator,
        com.google.android.exoplayer2.Bundleable.Creator,
        OnFailureListener,
        io.bidmachine.media3.extractor.ExtractorsFactory,
        OnCompleteListener,
        CacheKeyFactory,
        OnSuccessListener,
        io.bidmachine.media3.extractor.metadata.id3.Id3Decoder.FramePredicate,
        HeightCalculatorFactory {
    /**
     * Read only by the six switches, and the class holds no other state, so instances with equal
     * mode behave identically.
     */
    public final int mode;

    /**
     * Any int is accepted, and a value that matches no case gets the default branch of every
     * switch rather than an error.
     */
    public ExtractorFactoryDispatcher(
            int mode) {
        this.mode = mode;
    }

    /**
     * Ignores mode, and every completed task, whether it succeeded or failed, goes to the view
     * model's static handler.
     */
    @Override
    public void onComplete(Task task) {
        SubscriptionBasedViewModel.onTaskComplete(task);
    }

    /**
     * The unchecked cast means a result that is not an AppSetIdInfo throws ClassCastException
     * before v0_2.a is reached.
     */
    @Override
    public void onSuccess(Object obj) {
        v0_2.a((AppSetIdInfo) obj);
    }

    /**
     * Ignores mode and passes the exception unchanged to the update helper's static failure hook.
     */
    @Override
    public void onFailure(Exception exc) {
        FirebaseAppUpdateHelper.onTaskFailure(exc);
    }

    /**
     * Mode 17 rebuilds a single Cue, and every other mode, including the numbers used by other
     * switches, rebuilds a CueGroup from the same bundle.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (mode) {
            case 17: {
                return Cue.a(bundle);
            }
            default: {
                return CueGroup.a(bundle);
            }
        }
    }

    /**
     * Forwards the five arguments unchanged to a frame predicate chosen by mode: 1 goes to the
     * exoplayer2 Mp3Extractor.b, 10 to the androidx Mp3Extractor.b, 5 to the androidx
     * Id3Decoder.a, 15 to the exoplayer2 Id3Decoder.a, and anything else to the third
     * Id3Decoder.a. For example, mode 0 takes the default branch here, although 0 is a named case
     * in createExtractors_4.
     */
    @Override
    public boolean evaluate(
            int majorVersion,
            int minorVersion,
            int tagSizeFields,
            int frameId0,
            int frameId1) {
        switch (mode) {
            case 1: {
                return com.google.android.exoplayer2.extractor.mp3.Mp3Extractor.b(
                        majorVersion,
                        minorVersion, tagSizeFields,
                        frameId0,
                        frameId1);
            }
            case 5: {
                return androidx.media3.extractor.metadata.id3.Id3Decoder.a(
                        majorVersion,
                        minorVersion,
                        tagSizeFields,
                        frameId0,
                        frameId1);
            }
            case 10: {
                return Mp3Extractor.b(
                        majorVersion,
                        minorVersion, tagSizeFields,
                        frameId0,
                        frameId1);
            }
            case 15: {
                return Id3Decoder.a(
                        majorVersion,
                        minorVersion,
                        tagSizeFields,
                        frameId0,
                        frameId1);
            }
            default: {
                return io.bidmachine.media3.extractor.metadata.id3.Id3Decoder.a(
                        majorVersion,
                        minorVersion,
                        tagSizeFields,
                        frameId0,
                        frameId1);
            }
        }
    }

    /**
     * Reads a static on MainActivity, so every instance gives the same answer whatever its mode.
     */
    @Override
    public boolean shouldKeepOnScreen() {
        return MainActivity.shouldKeepSplashOnScreen();
    }

    /**
     * Mode 23 returns AmrExtractor.a(), and every other value, 0 included, returns
     * FlacExtractor.a().
     */
    @Override
    public io.bidmachine.media3.extractor.Extractor[] createExtractors() {
        switch (mode) {
            case 23: {
                return AmrExtractor.a();
            }
            default: {
                return FlacExtractor.a();
            }
        }
    }

    /**
     * Hands this instance, the Uri and the map to h_2.a and returns its array, without reading
     * mode here.
     */
    @Override
    public io.bidmachine.media3.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        return h_2.a(
                this,
                uri,
                map);
    }

    /**
     * Mode 7 gives MatroskaExtractor.b(), 9 gives Mp3Extractor.a(), 13 gives
     * FragmentedMp4Extractor.b(), 14 gives Mp4Extractor.c(), 16 gives OggExtractor.a(), and any
     * other value gives WavExtractor.a(); all of these are the androidx classes imported above.
     */
    @Override
    public Extractor[] createExtractors_2() {
        switch (mode) {
            case 7: {
                return MatroskaExtractor.b();
            }
            case 9: {
                return Mp3Extractor.a();
            }
            case 13: {
                return FragmentedMp4Extractor.b();
            }
            case 14: {
                return Mp4Extractor.c();
            }
            case 16: {
                return OggExtractor.a();
            }
            default: {
                return WavExtractor.a();
            }
        }
    }

    /**
     * Same pattern as the other Uri-and-Map variant, but it forwards to i.a, whose return type is
     * the androidx Extractor array.
     */
    @Override
    public Extractor[] createExtractors_3(Uri uri, Map map) {
        return i.a(
                this,
                uri,
                map);
    }

    /**
     * Ignores mode, and the cache key for the DataSpec comes entirely from
     * CacheKeyBuilder.buildKey.
     */
    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyBuilder.buildKey(dataSpec);
    }

    /**
     * Mode 0 gives the exoplayer2 Mp3Extractor.a(), 2 gives FragmentedMp4Extractor.a(), 3 gives
     * Mp4Extractor.b(), 4 gives OggExtractor.a(), and anything else gives WavExtractor.a(); mode
     * 1, for instance, returns the WAV array here.
     */
    @Override
    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors_4() {
        switch (mode) {
            case 0: {
                return com.google.android.exoplayer2.extractor.mp3.Mp3Extractor.a();
            }
            case 2: {
                return com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor.a();
            }
            case 3: {
                return com.google.android.exoplayer2.extractor.mp4.Mp4Extractor.b();
            }
            case 4: {
                return com.google.android.exoplayer2.extractor.ogg.OggExtractor.a();
            }
            default: {
                return com.google.android.exoplayer2.extractor.wav.WavExtractor.a();
            }
        }
    }

    /**
     * Stores nothing on this object, and the returned factory is whatever i.b returns for this
     * instance and the flag.
     */
    @Override
    public androidx.media3.extractor.ExtractorsFactory
    experimentalSetTextTrackTranscodingEnabled(
            boolean z) {
        return i.b(
                this, z);
    }

    /**
     * Like the setter above, it returns i.c's result for this instance and the parser factory
     * instead of changing this object.
     */
    @Override
    public androidx.media3.extractor.ExtractorsFactory setSubtitleParserFactory(
            SubtitleParser.Factory factory) {
        return i.c(
                this, factory);
    }

    /**
     * Creates a new DynamicCardHeightCalculator on each call from the three arguments, and since
     * mode is not consulted, every instance serves this interface alike.
     */
    @Override
    public ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(
            ViewGroup viewGroup,
            HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn,
            HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
        return new DynamicCardHeightCalculator(
                viewGroup,
                measureTabHeightFn,
                getTabCountFn);
    }

    // com.google.android.exoplayer2.Bundleable.Creator

    @Override
    public com.google.android.exoplayer2.Bundleable fromBundle_2(
            Bundle bundle) {
        // Mode 20 restores a whole AdPlaybackState, and any other mode restores a single
        // AdPlaybackState.AdGroup from the bundle.
        switch (mode) {
            case 20: {
                return AdPlaybackState.a(bundle);
            }
            default: {
                return AdPlaybackState.AdGroup.a(bundle);
            }
        }
    }

    /**
     * The exoplayer2 counterpart of the Uri-and-Map variants, passing this instance, the Uri and
     * the map to d.a.
     */
    @Override
    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors_5(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.d.a(
                this,
                uri,
                map);
    }
}
