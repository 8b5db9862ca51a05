/*
 * Rebuilds a MotionPhotoMetadata from a Parcel through its Parcel constructor and allocates typed
 * arrays of the requested size for Parcelable unmarshalling.
 */
package app.metadata.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.bidmachine.media3.extractor.metadata.mp4.MotionPhotoMetadata;

public final class MotionPhotoMetadataCreator implements Parcelable.Creator {

    @Override
    public MotionPhotoMetadata createFromParcel(Parcel parcel) {
        return new MotionPhotoMetadata(parcel);
    }

    @Override
    public MotionPhotoMetadata[] newArray(int size) {
        return new MotionPhotoMetadata[size];
    }
}
