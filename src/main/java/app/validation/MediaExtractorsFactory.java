/*
 * Bundles several unrelated single-method callbacks in one class. The id set at construction
 * decides what most of them do. isValid sends a Long to one of ten visibility-action or
 * wrap-content-size checks, and invoke picks one of three double functions from the Compose
 * color-space package. The two no-argument extractor methods pick an extractor set for media3 or
 * for com.google.android.exoplayer2. The Crashlytics transformer, the Firebase task continuation
 * and the delegating extractor methods do not branch on id.
 */
package app.validation;

import android.net.Uri;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.DivWrapContentSize;
import com.yandex.div2.DivWrapContentSizeTemplate;

import java.util.Map;

/**
 * Implementing both ExtractorsFactory interfaces lets one instance serve both media3 and the
 * com.google.android.exoplayer2 extractor API.
 */
public final class MediaExtractorsFactory implements ValueValidator, Transformer, DoubleFunction, ExtractorsFactory,
        com.google.android.exoplayer2.extractor.ExtractorsFactory, Continuation {
    /**
     * Each method reads its own subset of ids: 0 to 9 for isValid, 11 and 12 for invoke, 14 and 16
     * for the media3 extractors, and 15, 17 and 19 for the other extractors. Any method can still
     * be called on any instance. With id 14, createExtractors_2 returns AmrExtractor.a(),
     * createExtractors_4 falls to MatroskaExtractor.a(), and isValid falls to
     * ConstraintSizeTemplate.b.
     */
    public final int id;

    public MediaExtractorsFactory(int id) {
        this.id = id;
    }

    /**
     * Casts the input to CrashlyticsReport, so any other object throws ClassCastException. The id
     * has no effect here.
     */
    @Override
    public Object apply(Object obj) {
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
    }

    @Override
    public Extractor[] createExtractors_2() {
        switch (this.id) {
            case 14:
                return AmrExtractor.a();
            case 16:
                return FlacExtractor.a();
            default:
                return FlvExtractor.a();
        }
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z2) {
        int id = this.id;
        return androidx.media3.extractor.i.b(this, z2);
    }

    @Override
    public double invoke(double d2) {
        switch (this.id) {
            case 11:
                return ColorSpaces.a(d2);
            case 12:
                return ColorSpaces.b(d2);
            default:
                return Rgb.h(d2);
        }
    }

    @Override
    public boolean isValid(Object obj) {
        boolean valid;
        int id = this.id;
        // The cast runs before the switch, so a non-Long argument throws ClassCastException
        // whatever the id.
        Long l = (Long) obj;
        switch (id) {
            case 0:
                valid = DivVisibilityAction.c(l);
                break;
            case 1:
                valid = DivVisibilityActionTemplate.c(l);
                break;
            case 2:
                valid = DivVisibilityActionTemplate.a(l);
                break;
            case 3:
                valid = DivVisibilityActionTemplate.d(l);
                break;
            case 4:
                valid = DivVisibilityActionTemplate.f(l);
                break;
            case 5:
                valid = DivVisibilityActionTemplate.b(l);
                break;
            case 6:
                valid = DivVisibilityActionTemplate.e(l);
                break;
            case 7:
                valid = DivWrapContentSize.ConstraintSize.a(l);
                break;
            case 8:
                valid = DivWrapContentSizeTemplate.ConstraintSizeTemplate.a(l);
                break;
            // Id 9 and every id outside 0 to 8, such as 14 or 17, end here.
            default:
                valid = DivWrapContentSizeTemplate.ConstraintSizeTemplate.b(l);
                break;
        }
        return valid;
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        int id = this.id;
        return androidx.media3.extractor.i.c(this, factory);
    }

    @Override
    public Object then(Task task) {
        return FirebaseAppCheckTokenProvider.c(task);
    }

    @Override
    public Extractor[] createExtractors_3(Uri uri, Map map) {
        int id = this.id;
        return androidx.media3.extractor.i.a(this, uri, map);
    }

    @Override
    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors_4() {
        // Ids 15, 17 and 19 pick the com.google.android.exoplayer2 AMR, FLAC and FLV extractors.
        // Anything else, including the media3 ids 14 and 16, gets the Matroska set.
        switch (this.id) {
            case 15:
                return com.google.android.exoplayer2.extractor.amr.AmrExtractor.a();
            case 17:
                return com.google.android.exoplayer2.extractor.flac.FlacExtractor.a();
            case 19:
                return com.google.android.exoplayer2.extractor.flv.FlvExtractor.a();
            default:
                return MatroskaExtractor.a();
        }
    }

    @Override
    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors_5(Uri uri, Map map) {
        int id = this.id;
        return com.google.android.exoplayer2.extractor.d.a(this, uri, map);
    }
}
