/*
 * Constant-bitrate seek map whose getDataEndPosition always returns -1, with seeking and the rest
 * taken from ConstantBitrateSeekMap.
 */
package extractor.seek;

import com.google.android.exoplayer2.extractor.ConstantBitrateSeekMap;

public final class UnseekableCbrSeekMap extends ConstantBitrateSeekMap implements DataEndSeekMap {

    /**
     * Returns -1 whatever dataEndPosition the constructor received, because that value reaches
     * only the superclass.
     */
    @Override
    public long getDataEndPosition() {
        return -1;
    }

    public UnseekableCbrSeekMap(
            long dataEndPosition,
            long firstFrameBytesOffset,
            int bitrate,
            int frameSize,
            boolean requireSynchronizationBytes) {
        super(
                dataEndPosition,
                firstFrameBytesOffset,
                bitrate,
                frameSize,
                requireSynchronizationBytes);
    }
}
