package io.bidmachine.media3.exoplayer;

/**
 * What the application side keeps of a playlist entry: its uid (a) and media source (b).
 */
public final class MediaSourceHolderSnapshot {

    public final Object a;
    public final Object b;

    public MediaSourceHolderSnapshot(Object uid, Object mediaSource) {
        this.a = uid;
        this.b = mediaSource;
    }
}
