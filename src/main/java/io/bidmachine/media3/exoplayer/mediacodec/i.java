package io.bidmachine.media3.exoplayer.mediacodec;

/** A decoder failed while decoding, with the codec's error code (a). */
public final class i extends Exception {
    public final int a;

    public i(Throwable cause, int errorCode) {
        super(cause);
        a = errorCode;
    }
}
