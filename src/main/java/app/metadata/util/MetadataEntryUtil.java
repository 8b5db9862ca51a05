/*
 * Provides static helpers for metadata entries: populating leaves the builder untouched, and both
 * conversions return null for every entry, so callers receive no Format and no bytes.
 */
package app.metadata.util;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

public abstract class MetadataEntryUtil {
    public static void populateMediaMetadata(Metadata.Entry entry, MediaMetadata.Builder builder) {
    }

    public static Format toFormat(Metadata.Entry entry) {
        return null;
    }

    public static byte[] getEntryBytes(Metadata.Entry entry) {
        return null;
    }
}
