package androidx.media3.extractor;

/**
 * Stream info of a FLAC file.
 */
public final class FlacStreamMetadata {
    public final int sampleRate;
    public final long totalSamples;

    public FlacStreamMetadata(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }

    /** The sample at a time, within the stream's samples. */
    public long getSampleNumber(long timeUs) {
        long sample = timeUs * sampleRate / 1_000_000L;
        return Math.max(0, Math.min(sample, totalSamples - 1));
    }
}
