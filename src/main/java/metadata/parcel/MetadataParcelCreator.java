/*
 * Rebuilds metadata objects from a Parcel, and allocates arrays of them, for one of 30 types
 * chosen by the int kind fixed at construction. createFromParcel and newArray switch on the same
 * numbering, so for every kind the array element type matches the class of the object built. Kinds
 * 0–18 are mostly androidx media3 types, with the exoplayer2 Metadata at 15 and AppInfoTable at
 * 17, while 19–28 and the default are exoplayer2 types. Any kind outside 0–28, negatives included,
 * yields an exoplayer2 GeobFrame in both methods.
 */
package metadata.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.flac.VorbisComment;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.media3.extractor.metadata.icy.IcyInfo;
import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.extractor.metadata.id3.BinaryFrame;
import androidx.media3.extractor.metadata.id3.ChapterFrame;
import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.util.Assertions;

public final class MetadataParcelCreator implements Parcelable.Creator {

    // Selects which metadata type this creator builds.
    public final int kind;

    /**
     * There is no range check here, so a kind above 28 or below 0 only shows up as the GeobFrame
     * default.
     */
    public MetadataParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Most kinds delegate to the target class's Parcel constructor, so the read order is whatever
     * that class defines and must match how it was written; kinds 16 and 17 are handled
     * differently.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new EventMessage(parcel);
            case 1:
                return new PictureFrame(parcel);
            case 2:
                return new VorbisComment(parcel);
            case 3:
                return new IcyHeaders(parcel);
            case 4:
                return new IcyInfo(parcel);
            case 5:
                return new ApicFrame(parcel);
            case 6:
                return new BinaryFrame(parcel);
            case 7:
                return new ChapterFrame(parcel);
            case 8:
                return new ChapterTocFrame(parcel);
            case 9:
                return new CommentFrame(parcel);
            case 10:
                return new GeobFrame(parcel);
            case 11:
                return new InternalFrame(parcel);
            case 12:
                return new MlltFrame(parcel);
            case 13:
                return new PrivFrame(parcel);
            case 14:
                return new UrlLinkFrame(parcel);
            case 15:
                return new Metadata(parcel);
            case 16:
                // Built without reading from the parcel, so this kind consumes no bytes.
                return new SpliceNullCommand();
            case 17: {
                // Reads the string first and the int second, the reverse of AppInfoTable's
                // constructor arguments, so the writer must use this order. checkNotNull throws if
                // readString returns null, rather than building an object with a null url.
                String url = Assertions.checkNotNull(parcel.readString());
                int controlCode = parcel.readInt();
                return new AppInfoTable(controlCode, url);
            }
            case 18:
                // Kind 18 is the androidx vorbis-package VorbisComment, distinct from the
                // flac-package one at kind 2.
                return new androidx.media3.extractor.metadata.vorbis.VorbisComment(parcel);
            case 19:
                // From here on the same type names repeat as exoplayer2 classes, each read through
                // its own Parcel constructor.
                return new com.google.android.exoplayer2.metadata.emsg.EventMessage(parcel);
            case 20:
                return new com.google.android.exoplayer2.metadata.flac.PictureFrame(parcel);
            case 21:
                return new com.google.android.exoplayer2.metadata.flac.VorbisComment(parcel);
            case 22:
                return new com.google.android.exoplayer2.metadata.icy.IcyHeaders(parcel);
            case 23:
                return new com.google.android.exoplayer2.metadata.icy.IcyInfo(parcel);
            case 24:
                return new com.google.android.exoplayer2.metadata.id3.ApicFrame(parcel);
            case 25:
                return new com.google.android.exoplayer2.metadata.id3.BinaryFrame(parcel);
            case 26:
                return new com.google.android.exoplayer2.metadata.id3.ChapterFrame(parcel);
            case 27:
                return new com.google.android.exoplayer2.metadata.id3.ChapterTocFrame(parcel);
            case 28:
                return new com.google.android.exoplayer2.metadata.id3.CommentFrame(parcel);
            // Catches kind 29 and every unmatched value, so GeobFrame is the fallback for bad
            // input.
            default:
                return new com.google.android.exoplayer2.metadata.id3.GeobFrame(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new EventMessage[i];
            case 1:
                return new PictureFrame[i];
            case 2:
                return new VorbisComment[i];
            case 3:
                return new IcyHeaders[i];
            case 4:
                return new IcyInfo[i];
            case 5:
                return new ApicFrame[i];
            case 6:
                return new BinaryFrame[i];
            case 7:
                return new ChapterFrame[i];
            case 8:
                return new ChapterTocFrame[i];
            case 9:
                return new CommentFrame[i];
            case 10:
                return new GeobFrame[i];
            case 11:
                return new InternalFrame[i];
            case 12:
                return new MlltFrame[i];
            case 13:
                return new PrivFrame[i];
            case 14:
                return new UrlLinkFrame[i];
            case 15:
                // Kind 15 sizes an array of the exoplayer2 Metadata container, matching the object
                // case above.
                return new Metadata[i];
            case 16:
                // Kind 16 still gets a typed array even though its object is built without reading
                // the parcel.
                return new SpliceNullCommand[i];
            case 17:
                // AppInfoTable here pairs with the hand-read case 17 above.
                return new AppInfoTable[i];
            case 18:
                return new androidx.media3.extractor.metadata.vorbis.VorbisComment[i];
            case 19:
                return new com.google.android.exoplayer2.metadata.emsg.EventMessage[i];
            case 20:
                return new com.google.android.exoplayer2.metadata.flac.PictureFrame[i];
            case 21:
                return new com.google.android.exoplayer2.metadata.flac.VorbisComment[i];
            case 22:
                return new com.google.android.exoplayer2.metadata.icy.IcyHeaders[i];
            case 23:
                return new com.google.android.exoplayer2.metadata.icy.IcyInfo[i];
            case 24:
                return new com.google.android.exoplayer2.metadata.id3.ApicFrame[i];
            case 25:
                return new com.google.android.exoplayer2.metadata.id3.BinaryFrame[i];
            case 26:
                return new com.google.android.exoplayer2.metadata.id3.ChapterFrame[i];
            case 27:
                return new com.google.android.exoplayer2.metadata.id3.ChapterTocFrame[i];
            case 28:
                return new com.google.android.exoplayer2.metadata.id3.CommentFrame[i];
            default:
                // Mirrors createFromParcel's default, keeping element type and object class in
                // step for unknown kinds.
                return new com.google.android.exoplayer2.metadata.id3.GeobFrame[i];
        }
    }
}
