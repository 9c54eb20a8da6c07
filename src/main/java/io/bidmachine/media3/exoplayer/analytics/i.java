package io.bidmachine.media3.exoplayer.analytics;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.fa_2;

import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.source.c0;

import java.util.concurrent.Executor;

/**
 * Reports a player's playback to the platform's media metrics session, on its executor (b).
 * State: sessions (c), creation time (e), current metrics (k), last discontinuity reason (l),
 * playback state (m), network type (n), IO error kind (w), audio underruns (A), pending error (o),
 * pending video/audio/text formats (p, q, r), reported formats (s, t, u), seeking (v), fatal
 * error (x), events reported for the session (B).
 */
public final class i {
    public final Context a;
    public final Executor b;
    public final h c = new h();
    public final PlaybackSession session;
    public final long e = SystemClock.elapsedRealtime();
    public Object k;
    public int l;
    public int m;
    public int n;
    public int w;
    public int A;
    public PlaybackException o;
    public fa_2 p;
    public fa_2 q;
    public fa_2 r;
    public Format s;
    public Format t;
    public Format u;
    public boolean v;
    public boolean x;
    public boolean B;

    public i(Context context, PlaybackSession session, Executor executor) {
        a = context;
        this.session = session;
        b = executor;
        c.d = this;
    }

    /** A pending format is reported only within its own session, once that session is current. */
    public boolean a(fa_2 pending) {
        return pending != null && pending.d.equals(c.f);
    }

    /** The current metrics learn that the session's timeline has media to play. */
    public void c(Timeline timeline, c0 mediaPeriodId) {
        if (mediaPeriodId != null && !timeline.p()) {
            ((PlaybackMetrics.Builder) k).setPlaybackType(PlaybackMetrics.PLAYBACK_TYPE_VOD);
        }
    }

    /** A session ended: its metrics are reported and the per-session state starts over. */
    public void d(EventTime eventTime, String sessionId) {
        if (k != null) {
            PlaybackMetrics metrics = ((PlaybackMetrics.Builder) k).setAudioUnderrunCount(A).build();
            b.execute(() -> session.reportPlaybackMetrics(metrics));
        }
        k = null;
        A = 0;
        s = null;
        t = null;
        u = null;
        B = false;
    }

    /** Reports a track change (type 0 audio, 1 video, 2 text); a null format turns the track off. */
    public void e(int trackType, long elapsedRealtime, Format format, int selectionReason) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(trackType)
                .setTimeSinceCreatedMillis(elapsedRealtime - e);
        if (format == null) {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
        } else {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON).setTrackChangeReason(changeReason(selectionReason));
            if (format.n != null) {
                builder.setSampleMimeType(format.n);
            }
            if (format.v != -1) {
                builder.setHeight(format.v);
            }
            if (format.channelCount != -1) {
                builder.setChannelCount(format.channelCount);
            }
        }
        B = true;
        TrackChangeEvent event = builder.build();
        b.execute(() -> session.reportTrackChangeEvent(event));
    }

    /** Selection reasons (1 initial, 2 manual, 3 adaptive) as the platform's change reasons. */
    private static int changeReason(int selectionReason) {
        switch (selectionReason) {
            case 1:
                return TrackChangeEvent.TRACK_CHANGE_REASON_INITIAL;
            case 2:
                return TrackChangeEvent.TRACK_CHANGE_REASON_MANUAL;
            case 3:
                return TrackChangeEvent.TRACK_CHANGE_REASON_ADAPTIVE;
            default:
                return TrackChangeEvent.TRACK_CHANGE_REASON_OTHER;
        }
    }
}
