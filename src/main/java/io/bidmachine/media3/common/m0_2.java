package io.bidmachine.media3.common;

/** A media player, as the analytics collector sees it. */
public interface m0_2 {
}
