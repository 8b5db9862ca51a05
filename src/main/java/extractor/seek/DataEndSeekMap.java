/*
 * Adds a position-to-time lookup and a data-end position query to SeekMap.
 */
package extractor.seek;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface DataEndSeekMap extends SeekMap {
    long getTimeUs(long position);

    long getDataEndPosition();
}
