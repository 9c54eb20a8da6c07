package io.bidmachine.media3.exoplayer.drm;

/**
 * A DRM session event.
 */
public final class f {
    /** The window (a) and media period (b) the events concern. */
    public final int a;
    public final io.bidmachine.media3.exoplayer.source.c0 b;

    public f(int windowIndex, io.bidmachine.media3.exoplayer.source.c0 mediaPeriodId) {
        a = windowIndex;
        b = mediaPeriodId;
    }
}
