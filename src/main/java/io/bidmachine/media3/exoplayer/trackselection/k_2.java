package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.common.s0_2;

import m4.t1_2;

/**
 * Makes the track infos of one track group.
 */
public interface k_2 {
    t1_2 a(int rendererIndex, s0_2 group, int[] formatSupport);
}
