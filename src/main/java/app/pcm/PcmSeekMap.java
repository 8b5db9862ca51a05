/*
 * Maps playback times to byte positions in constant-rate PCM data, where every block has the same
 * size. The constructor counts the blocks between the start and end offsets and derives the total
 * duration from that count. getSeekPoints turns a time into a block index clamped to the data. It
 * returns that block alone when the time is exact or the block is the last one, and otherwise
 * returns it together with the following block.
 */
package app.pcm;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import app.audio.PcmFormat;

public final class PcmSeekMap implements SeekMap {
    public final long dataStartOffset;
    public final long durationUs;
    public final int framesPerChunk;
    public final PcmFormat pcmInfo;
    public final long totalFrames;

    public PcmSeekMap(PcmFormat pcmInfo, int framesPerChunk, long dataStartOffset, long dataEndOffset) {
        this.pcmInfo = pcmInfo;
        this.framesPerChunk = framesPerChunk;
        this.dataStartOffset = dataStartOffset;
        // Integer division drops a trailing partial block, for example 10 bytes of 4-byte blocks
        // give 2.
        long frames = (dataEndOffset - dataStartOffset) / ((long) pcmInfo.blockSize);
        this.totalFrames = frames;
        this.durationUs = Util.scaleLargeTimestamp(frames * ((long) framesPerChunk), 1000000L, pcmInfo.sampleRate);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Example: 44100 Hz, one frame per chunk and 500000 us give index 22050; times past the
        // end clamp to the last block.
        long frameIndex = Util.constrainValue((((long) this.pcmInfo.sampleRate) * timeUs) / (((long) this.framesPerChunk) * 1000000), 0L, this.totalFrames - 1);
        long seekTimeUs = Util.scaleLargeTimestamp(((long) this.framesPerChunk) * frameIndex, 1000000L, this.pcmInfo.sampleRate);
        // The byte position is the start offset plus whole blocks, so seeks always land on a block
        // boundary.
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, (frameIndex * ((long) this.pcmInfo.blockSize)) + this.dataStartOffset);
        // At 10 us with 44100 Hz, index 0 maps to 0 us, which is earlier than requested, so a
        // second point at about 22 us is added.
        if (seekTimeUs >= timeUs || frameIndex == this.totalFrames - 1) {
            return new SeekMap.SeekPoints(seekPoint);
        }
        long nextFrameIndex = frameIndex + 1;
        long nextSeekTimeUs = Util.scaleLargeTimestamp(((long) this.framesPerChunk) * nextFrameIndex, 1000000L, this.pcmInfo.sampleRate);
        return new SeekMap.SeekPoints(seekPoint, new SeekPoint(nextSeekTimeUs, (((long) this.pcmInfo.blockSize) * nextFrameIndex) + this.dataStartOffset));
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}
