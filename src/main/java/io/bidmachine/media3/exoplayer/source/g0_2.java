package io.bidmachine.media3.exoplayer.source;

/** Hears of the media a source delivers. */
public interface g0_2 {
    /** The format delivered downstream changed for a window and period. */
    void j(int windowIndex, c0 mediaPeriodId, MediaLoadData mediaLoadData);
}
