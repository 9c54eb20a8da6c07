package io.bidmachine.media3.exoplayer;

/** The player's own listener to its parts (the noisy-audio manager, the video surface): a is the player. */
public final class o_2 {
    public final r_2 a;

    public o_2(r_2 player) {
        this.a = player;
    }
}
