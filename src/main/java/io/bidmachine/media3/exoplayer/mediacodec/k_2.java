package io.bidmachine.media3.exoplayer.mediacodec;

/** A decoder could not be set up; d is the platform's diagnostic text. */
public final class k_2 extends Exception {
    public final String d;

    public k_2(Throwable cause, String diagnosticInfo) {
        super(cause);
        d = diagnosticInfo;
    }
}
