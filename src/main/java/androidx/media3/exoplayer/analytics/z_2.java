/*
 * Creates a fresh builder for the platform's network, playback-error or playback-state metrics
 * event on each call; the private constructor keeps the class from being instantiated.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;

/** New builders of the platform's media metrics events (API 31). */
public final class z_2 {
    private z_2() {
    }

    public static NetworkEvent.Builder h() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder i() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackStateEvent.Builder l() {
        return new PlaybackStateEvent.Builder();
    }
}
