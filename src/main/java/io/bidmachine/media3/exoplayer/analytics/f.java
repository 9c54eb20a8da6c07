package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.util.r_2;

/**
 * Collects the player's analytics on its handler (h) until released.
 */
public final class f {

    public final r_2 h;
    public volatile boolean a;

    public f(r_2 handler) {
        this.h = handler;
    }
}
