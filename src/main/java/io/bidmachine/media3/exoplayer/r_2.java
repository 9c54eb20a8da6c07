package io.bidmachine.media3.exoplayer;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.Surface;

import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.PlayerEventListener;
import io.bidmachine.media3.common.PositionInfo;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.f;
import io.bidmachine.media3.exoplayer.source.MediaSourceFactory;
import io.bidmachine.media3.exoplayer.source.ShuffleOrder;
import io.bidmachine.media3.exoplayer.upstream.b_2;
import io.bidmachine.media3.exoplayer.upstream.e;

import java.util.ArrayList;
import java.util.Random;

/**
 * The player. Its state lives in h0 and is changed on the application thread; the playback thread
 * (l) reads the media. While ready and playing, the position runs with the clock until the end of
 * the media, where the state becomes ended (4). No decoder renders the media.
 */
public final class r_2 implements io.bidmachine.media3.common.m0_2 {

    private static final long TIME_UNSET = -9223372036854775807L;

    public final io.bidmachine.media3.common.util.HandlerWrapper j;
    public final ListenerSet m;
    public final w_2 l;
    public final MediaSourceFactory r;
    public final f s;
    public final e u = new e();
    /** The noisy-audio manager (B) and the wake and wifi locks (C, D). */
    public final com.google.android.exoplayer2.video.spherical.a_2 B;
    public final PlaybackLock C = new PlaybackLock();
    public final PlaybackLock D = new PlaybackLock();
    public final ArrayList p = new ArrayList();
    public final boolean q = true;
    public boolean H;
    public int I;
    public ShuffleOrder M = new ShuffleOrder(new int[0], new Random());
    public PlaybackInfo h0;
    public float Z = 1.0F;
    public CueGroup b0_2 = CueGroup.b;
    public Surface R;
    /** The context, and the audio session state: its id (b), told to the listeners on f. */
    public final android.content.Context e;
    public final com.google.android.gms.internal.firebase_auth_api.g F;

    private boolean playWhenReady;
    private boolean playing;
    private long positionMs;
    private long positionClock;
    private long durationMs = TIME_UNSET;
    private final Runnable endCheck = this::checkEnded;

    public r_2(j builder) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        j = new io.bidmachine.media3.common.util.HandlerWrapper(looper, null);
        m = new ListenerSet(j.a);
        e = builder.a;
        F = new com.google.android.gms.internal.firebase_auth_api.g(m, j);
        B = new com.google.android.exoplayer2.video.spherical.a_2(e, j.a.getLooper(), j.a.getLooper(), new o_2(this), new io.bidmachine.media3.common.util.p_2());
        HandlerThread playbackThread = new HandlerThread("ExoPlayer:Playback");
        playbackThread.start();
        l = new w_2(this, playbackThread.getLooper());
        r = new MediaSourceFactory(builder.a);
        s = new f(j);
        u.c.a.add(new b_2(j.a, s));
        h0 = new PlaybackInfo(new PlaylistTimeline(p, M), new MediaPeriodId(null), 1, false, 0L);
    }

    /** Calls must come on the application thread. */
    public void P() {
        if (!j.a.getLooper().isCurrentThread()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public long h() {
        if (playing) {
            long now = SystemClock.elapsedRealtime();
            long position = positionMs + now - positionClock;
            return durationMs == TIME_UNSET ? position : Math.min(position, durationMs);
        }
        return positionMs;
    }

    public long m() {
        return durationMs;
    }

    public int o() {
        return h0.e;
    }

    public boolean n() {
        return playWhenReady;
    }

    public int g() {
        return h0.a.p() ? -1 : 0;
    }

    /** The window being played in a snapshot, or -1 with an empty playlist. */
    public int l(PlaybackInfo info) {
        return info.a.p() ? -1 : 0;
    }

    /** The position of a snapshot in microseconds. */
    public long i(PlaybackInfo info) {
        return info.s;
    }

    /** The period and start position (us) of a window; an unset position means its start. */
    public Pair w(PlaylistTimeline timeline, int windowIndex, long positionMs) {
        Object uid = windowIndex >= 0 && windowIndex < timeline.d ? ((MediaSourceHolderSnapshot) timeline.b.get(windowIndex)).a : null;
        return Pair.create(uid, positionMs == TIME_UNSET ? 0L : positionMs * 1000);
    }

    /** A snapshot moved onto a new timeline and position. */
    public PlaybackInfo v(PlaybackInfo info, PlaylistTimeline timeline, Pair periodPosition) {
        return new PlaybackInfo(timeline, new MediaPeriodId(periodPosition.first), info.e, info.p, (Long) periodPosition.second);
    }

    public static PlaybackInfo u(PlaybackInfo info, int state) {
        return new PlaybackInfo(info.a, info.b, state, info.p, info.s);
    }

    /** Takes a new snapshot, telling listeners when the state changed. */
    public void N(PlaybackInfo info, int timelineChangeReason, boolean mediaItemTransition, int discontinuityReason,
                  long discontinuityPositionUs, int oldMediaItemIndex, boolean repeatCurrentMediaItem) {
        PlaybackInfo old = h0;
        h0 = info;
        if (!old.b.a.equals(info.b.a)) {
            positionMs = info.s / 1000;
            positionClock = SystemClock.elapsedRealtime();
            durationMs = TIME_UNSET;
        }
        if (old.e != info.e) {
            sendState(info.e);
        }
        updatePlaying();
    }

    public void G(boolean playWhenReady) {
        P();
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    /** Prepares the playlist: buffering until its media is read, then ready. */
    public void y() {
        P();
        if (h0.e != 1) {
            return;
        }
        setState(h0.a.p() ? 4 : 2);
        l.h.e(0);
    }

    /** Stops: the player goes idle and keeps its playlist. */
    public void K(Object error) {
        positionMs = h();
        setState(1);
    }

    /** Seeks within the current window. */
    public void B(int windowIndex, boolean repeatCurrentMediaItem, long position) {
        P();
        long old = h();
        long target = Math.max(0L, durationMs == TIME_UNSET ? position : Math.min(position, durationMs));
        positionMs = target;
        positionClock = SystemClock.elapsedRealtime();
        m.e(11, listener -> ((PlayerEventListener) listener).i(new PositionInfo(old), new PositionInfo(target), 1));
        if (h0.e == 4 && target < durationMs) {
            setState(3);
        } else {
            updatePlaying();
            j.a.post(endCheck);
        }
    }

    public void A() {
        R = null;
    }

    /** Sets whether to play for the given reason. */
    public void M(int reason, boolean playWhenReady) {
        G(playWhenReady);
    }

    /** Sets the surface the video goes to; null clears it. */
    public void J(Surface surface) {
        R = surface;
    }

    void onPrepared(long durationMs) {
        if (h0.e != 2) {
            return;
        }
        this.durationMs = durationMs;
        setState(3);
        checkEnded();
    }

    void onError(Exception cause) {
        PlaybackException error = new PlaybackException(cause.getMessage(), cause, 2000);
        setState(1);
        h0.f = error;
        m.e(10, listener -> ((PlayerEventListener) listener).m(error));
    }

    private void setState(int state) {
        if (h0.e == state) {
            return;
        }
        h0 = u(h0, state);
        sendState(state);
        updatePlaying();
    }

    private void sendState(int state) {
        m.e(4, listener -> ((PlayerEventListener) listener).onPlaybackStateChanged(state));
    }

    private void updatePlaying() {
        boolean now = h0.e == 3 && playWhenReady;
        if (now == playing) {
            return;
        }
        positionMs = h();
        positionClock = SystemClock.elapsedRealtime();
        playing = now;
        j.a.removeCallbacks(endCheck);
        if (now && durationMs != TIME_UNSET) {
            j.a.postDelayed(endCheck, Math.max(0L, durationMs - positionMs));
        }
        m.e(7, listener -> ((PlayerEventListener) listener).onIsPlayingChanged(now));
    }

    private void checkEnded() {
        if (h0.e == 3 && durationMs != TIME_UNSET && h() >= durationMs) {
            positionMs = durationMs;
            setState(4);
        } else if (playing) {
            j.a.removeCallbacks(endCheck);
            j.a.postDelayed(endCheck, Math.max(0L, durationMs - h()));
        }
    }

    /** The tracks offered; no track selection runs here, so none. */
    public io.bidmachine.media3.common.y0 k() {
        return io.bidmachine.media3.common.y0.EMPTY;
    }

    /** The current timeline. */
    public Object j() {
        return h0.a;
    }
}
