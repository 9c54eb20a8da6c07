package io.bidmachine.media3.exoplayer.hls;

/**
 * HLS playback settings: a count, a speed and a flag.
 */
public final class d {
    public final int a;
    public final float b;
    public final boolean c;

    public d(int a, float b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
