package androidx.media3.extractor.text;

/**
 * Cues with their start time and duration.
 */
public final class CuesWithTiming {
}
