package media;

import io.bidmachine.media3.common.util.Util;

/**
 * A bitrate paired with a weight; instances are ordered by bitrate.
 */
public final class WeightedBitrate implements Comparable<WeightedBitrate> {
    public final double weight;
    public final long bitrate;

    public WeightedBitrate(long bitrate, double weight) {
        this.bitrate = bitrate;
        this.weight = weight;
    }

    /**
     * Compares bitrate alone, so equal bitrates with different weights compare as equal.
     */
    @Override
    public final int compareTo(WeightedBitrate c) {
        return Util.compareLong(this.bitrate, c.bitrate);
    }
}
