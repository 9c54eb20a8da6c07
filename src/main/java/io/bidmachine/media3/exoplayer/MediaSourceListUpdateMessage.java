package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.exoplayer.source.ShuffleOrder;

import java.util.List;

/**
 * Message to the playback thread: the new playlist (a), its shuffle order (b), first window (c)
 * and start position in microseconds (d).
 */
public final class MediaSourceListUpdateMessage {

    public final List<?> a;
    public final ShuffleOrder b;
    public final int c;
    public final long d;

    public MediaSourceListUpdateMessage(List<?> holders, ShuffleOrder shuffleOrder, int windowIndex, long positionUs) {
        this.a = holders;
        this.b = shuffleOrder;
        this.c = windowIndex;
        this.d = positionUs;
    }
}
