/*
 * Streams uncompressed PCM audio from an extractor input into a track output as timestamped
 * samples. The constructor checks that the container's block size equals one frame and derives the
 * track Format. init then publishes a PcmSeekMap and that Format. reset sets the base time and
 * clears buffering after a start or seek. readData is called repeatedly: each call appends bytes
 * to the track until the budget or buffer cap is hit, then commits all whole frames as one sample.
 * Bytes that make up a partial frame stay pending for the next call.
 */
package app.pcm;

import androidx.media3.common.Format;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

import app.audio.PcmFormat;

public final class PcmSampleExtractor implements PcmReader {
    /**
     * Presentation time of the first frame since the last reset; sample times are offsets from it.
     */
    public long baseTimeUs;
    /**
     * Bytes handed to the track output but not yet committed as a sample; kept below one block
     * after each readData call.
     */
    public int bufferedBytes;
    public final ExtractorOutput extractorOutput;
    public final Format format;
    /**
     * Frames committed since the last reset; each sample's timestamp is derived from this count.
     */
    public long frameCount;
    public final int maxInputSize;
    public final PcmFormat pcmInfo;
    public final TrackOutput trackOutput;

    public PcmSampleExtractor(ExtractorOutput extractorOutput, TrackOutput trackOutput, PcmFormat pcmInfo, String mimeType, int pcmEncoding) throws ParserException {
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutput;
        this.pcmInfo = pcmInfo;
        // Example: 16-bit stereo gives 16 * 2 / 8 = 4 bytes per frame, and a container claiming
        // any other block size is rejected as malformed.
        int bytesPerFrame = pcmInfo.bitsPerSample * pcmInfo.numChannels / 8;
        int blockSize = pcmInfo.blockSize;
        if (blockSize != bytesPerFrame) {
            throw ParserException.createForMalformedContainer("Expected block size: " + bytesPerFrame + "; got: " + blockSize, null);
        }
        // At 44100 Hz with 4-byte frames this is 176400 bytes per second, so the bitrate is
        // 1411200.
        int bytesPerSecond = pcmInfo.sampleRate * bytesPerFrame;
        int bitrate = bytesPerSecond * 8;
        // Caps a sample at about 100 ms of audio, here max(4, 17640) = 17640 bytes, but never
        // below one frame.
        int maxInputSize = Math.max(bytesPerFrame, bytesPerSecond / 10);
        this.maxInputSize = maxInputSize;
        this.format = new Format.Builder().setSampleMimeType(mimeType).setAverageBitrate(bitrate).setPeakBitrate(bitrate).setMaxInputSize(maxInputSize).setChannelCount(pcmInfo.numChannels).setSampleRate(pcmInfo.sampleRate).setPcmEncoding(pcmEncoding).build();
    }

    @Override
    public boolean readData(ExtractorInput input, long length) throws IOException {
        long remaining = length;
        // Each read asks for at most the smaller of the room left under maxInputSize and the bytes
        // still owed, so buffering never passes the cap.
        while (remaining > 0 && this.bufferedBytes < this.maxInputSize) {
            int bytesAppended = this.trackOutput.sampleData(input, (int) Math.min(this.maxInputSize - this.bufferedBytes, remaining), true);
            // -1 means the input ended; remaining is zeroed so the loop stops and the call reports
            // completion.
            if (bytesAppended == -1) {
                remaining = 0;
            } else {
                this.bufferedBytes += bytesAppended;
                remaining -= (long) bytesAppended;
            }
        }
        PcmFormat pcmFormat = this.pcmInfo;
        int blockSize = pcmFormat.blockSize;
        // Example: 17642 buffered bytes with 4-byte blocks give 4410 whole frames.
        int pendingFrames = this.bufferedBytes / blockSize;
        if (pendingFrames > 0) {
            // Example: with frameCount 44100 at 44100 Hz, the sample starts at baseTimeUs plus
            // 1000000 microseconds.
            long timeUs = this.baseTimeUs + Util.scaleLargeTimestamp(this.frameCount, 1000000L, (long) pcmFormat.sampleRate);
            int size = pendingFrames * blockSize;
            // The sample ends this many bytes before the newest data, so the 2 leftover bytes in
            // the example stay uncommitted and lead the next sample.
            int offset = this.bufferedBytes - size;
            // Flag 1 is media3's key-frame flag; every PCM sample is independently decodable.
            this.trackOutput.sampleMetadata(timeUs, 1, size, offset, null);
            this.frameCount += (long) pendingFrames;
            this.bufferedBytes = offset;
        }
        // True once the byte budget is spent or the input ended; false asks the caller to call
        // again.
        return remaining <= 0;
    }

    @Override
    public void init(int pcmFramesPerChunk, long dataEndPosition) {
        // Forwards both arguments to PcmSeekMap with framesPerChunk fixed at 1, then sends the
        // track format.
        PcmSeekMap pcmSeekMap = new PcmSeekMap(this.pcmInfo, 1, pcmFramesPerChunk, dataEndPosition);
        this.extractorOutput.seekMap(pcmSeekMap);
        this.trackOutput.format(this.format);
    }

    @Override
    public void reset(long baseTimeUs) {
        this.baseTimeUs = baseTimeUs;
        this.bufferedBytes = 0;
        this.frameCount = 0L;
    }
}
