package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.PlaybackException;

/**
 * A player failure of a type (c: 0 source, 1 renderer, 2 unexpected); for a renderer, how far it
 * supports the format (g).
 */
public final class i extends PlaybackException {
    public final int c;
    public final int g;

    public i(Throwable cause, int errorCode, int type, int rendererFormatSupport) {
        super(cause.getMessage(), cause, errorCode);
        c = type;
        g = rendererFormatSupport;
    }

    /** An unexpected failure. */
    public i(String message, Throwable cause) {
        super(message, cause, 1000);
        c = 2;
        g = 0;
    }
}
