package com.google.android.exoplayer2.decoder;

/** Whether a decoder can be kept for a new format. */
public final class DecoderReuseEvaluation {
    public final String decoderName;
    public final int result;

    public DecoderReuseEvaluation(String decoderName, int result) {
        this.decoderName = decoderName;
        this.result = result;
    }
}
