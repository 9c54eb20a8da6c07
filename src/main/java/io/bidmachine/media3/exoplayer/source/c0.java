package io.bidmachine.media3.exoplayer.source;

/** A media period id in the player's queue. */
public class c0 {
}
