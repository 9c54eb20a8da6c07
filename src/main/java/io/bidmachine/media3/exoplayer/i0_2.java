package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.exoplayer.source.a_2;

/**
 * A media source in the playlist (a) with its uid (b).
 */
public final class i0_2 {

    public final a_2 a;
    public final Object b = new Object();
    public final boolean c;

    public i0_2(a_2 mediaSource, boolean useLazyPreparation) {
        this.a = mediaSource;
        this.c = useLazyPreparation;
    }
}
