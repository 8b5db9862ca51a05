/*
 * Rebuilds a SmtaMetadataEntry from a Parcel through its Parcel constructor and allocates typed
 * arrays of the requested size for Parcelable unmarshalling.
 */
package app.metadata.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.bidmachine.media3.extractor.metadata.mp4.SmtaMetadataEntry;

public final class SmtaMetadataEntryCreator implements Parcelable.Creator {

    @Override
    public SmtaMetadataEntry createFromParcel(Parcel parcel) {
        return new SmtaMetadataEntry(parcel);
    }

    @Override
    public SmtaMetadataEntry[] newArray(int size) {
        return new SmtaMetadataEntry[size];
    }
}
