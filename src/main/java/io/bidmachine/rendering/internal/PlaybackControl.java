package io.bidmachine.rendering.internal;

/** An ad object whose playback can be paused and played by an event action. */
public interface PlaybackControl {

    void pause();

    void play();
}
