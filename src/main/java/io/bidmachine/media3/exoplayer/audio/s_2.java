package io.bidmachine.media3.exoplayer.audio;

/**
 * An audio renderer and its event dispatcher.
 */
public class s_2 {
    public final e D0;

    public s_2(e eventDispatcher) {
        D0 = eventDispatcher;
    }
}
