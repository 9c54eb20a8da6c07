/*
 * Holds the converter from a time in microseconds to a seek target.
 */
package androidx.media3.extractor;

public class BinarySearchSeeker {
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
