/*
 * Rebuilds SmtaMetadataEntry from a Parcel through its parcel constructor and allocates typed
 * arrays, as Parcelable.Creator requires.
 */
package app.parcel.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;

public final class SmtaMetadataEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SmtaMetadataEntry(parcel, null);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array has the requested length with every slot null; a length of 0 gives an empty
        // array.
        return new SmtaMetadataEntry[i];
    }
}
