package io.bidmachine.media3.exoplayer.text;

/**
 * Receives subtitle output.
 */
public interface d {
}
