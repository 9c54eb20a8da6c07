package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;

import io.bidmachine.media3.exoplayer.analytics.i;

/**
 * A deferred call chosen by a: kinds 20, 23 and 24 report a network, playback state or playback
 * error event (c) to the media metrics listener's (b) session.
 */
public final class e implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public e(int kind, Object first, Object second) {
        a = kind;
        b = first;
        c = second;
    }

    @Override
    public void run() {
        switch (a) {
            case 20:
                ((i) b).session.reportNetworkEvent((NetworkEvent) c);
                break;
            case 23:
                ((i) b).session.reportPlaybackStateEvent((PlaybackStateEvent) c);
                break;
            default:
                ((i) b).session.reportPlaybackErrorEvent((PlaybackErrorEvent) c);
                break;
        }
    }
}
