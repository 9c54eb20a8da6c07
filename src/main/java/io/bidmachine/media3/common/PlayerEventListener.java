package io.bidmachine.media3.common;

/**
 * Hears a player: state (1 idle, 2 buffering, 3 ready, 4 ended), playing, volume, errors (m) and
 * position discontinuities (i).
 */
public interface PlayerEventListener {

    void onPlaybackStateChanged(int playbackState);

    void onIsPlayingChanged(boolean playing);

    void onVolumeChanged(float volume);

    void m(PlaybackException error);

    void i(PositionInfo oldPosition, PositionInfo newPosition, int reason);

    /** The player's audio session id changed. */
    default void onAudioSessionIdChanged(int audioSessionId) {
    }
}
