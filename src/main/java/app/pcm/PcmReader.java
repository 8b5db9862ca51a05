/*
 * Contract for PCM readers: init configures chunking and data end, reset restarts timing, readData
 * consumes bytes.
 */
package app.pcm;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public interface PcmReader {
    boolean readData(ExtractorInput input, long length) throws IOException;

    void init(int pcmFramesPerChunk, long dataEndOffset);

    void reset(long baseTimeUs);
}
