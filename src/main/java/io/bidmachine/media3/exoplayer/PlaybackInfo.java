package io.bidmachine.media3.exoplayer;

/**
 * A snapshot of what the player plays: timeline (a), period (b), state (e: 1 idle, 2 buffering,
 * 3 ready, 4 ended), suppression reason (n), playback error (f), offload sleep (p), buffered positions (q, r) and the
 * position in microseconds (s).
 */
public final class PlaybackInfo {

    public final PlaylistTimeline a;
    public final MediaPeriodId b;
    public final int e;
    public final int n;
    public final boolean p;
    /** The error that stopped playback, if any. */
    public io.bidmachine.media3.common.PlaybackException f;
    public long q;
    public long r;
    public final long s;

    public PlaybackInfo(PlaylistTimeline timeline, MediaPeriodId periodId, int state, boolean sleepingForOffload, long positionUs) {
        this.a = timeline;
        this.b = periodId;
        this.e = state;
        this.n = 0;
        this.p = sleepingForOffload;
        this.q = positionUs;
        this.s = positionUs;
    }

    /** The same snapshot, no longer sleeping for offload. */
    public PlaybackInfo a() {
        return new PlaybackInfo(a, b, e, false, s);
    }

    /** The same snapshot, loading the given period. */
    public PlaybackInfo c(MediaPeriodId periodId) {
        return new PlaybackInfo(a, periodId, e, p, s);
    }
}
