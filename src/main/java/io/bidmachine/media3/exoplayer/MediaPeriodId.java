package io.bidmachine.media3.exoplayer;

/**
 * Names the period being played: a is the uid of its media source holder (null when none).
 */
public final class MediaPeriodId {

    public final Object a;

    public MediaPeriodId(Object periodUid) {
        this.a = periodUid == null ? NONE : periodUid;
    }

    private static final Object NONE = new Object();
}
