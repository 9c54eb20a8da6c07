package io.bidmachine.media3.common;

/**
 * What a player plays, as windows of media.
 */
public abstract class Timeline {
    /** No windows. */
    public abstract boolean p();
}
