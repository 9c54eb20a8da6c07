package io.bidmachine.media3.exoplayer.audio;

/**
 * The audio sink: the frames of silence skipped since last told (h0) and its listener (r), whose a
 * is the renderer.
 */
public final class q_2 {
    public long h0;
    public final Listener r;

    public q_2(s_2 renderer) {
        this.r = new Listener(renderer);
    }

    public static final class Listener {
        public final Object a;

        Listener(Object renderer) {
            this.a = renderer;
        }
    }
}
