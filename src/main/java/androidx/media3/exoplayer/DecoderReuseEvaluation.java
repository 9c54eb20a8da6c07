package androidx.media3.exoplayer;

/**
 * Whether a decoder can be kept for a new format.
 */
public final class DecoderReuseEvaluation {
}
