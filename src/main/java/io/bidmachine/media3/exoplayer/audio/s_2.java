package io.bidmachine.media3.exoplayer.audio;

/**
 * An audio renderer and its event dispatcher.
 */
public class s_2 {
    public final AudioEventDispatcher D0;
    /** Set when the position may jump, e.g. after silence was skipped. */
    public volatile boolean O0;

    public s_2(AudioEventDispatcher eventDispatcher) {
        D0 = eventDispatcher;
    }
}
