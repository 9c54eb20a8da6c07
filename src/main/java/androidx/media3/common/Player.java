/*
 * Player as its listeners see it: every listener callback defaults to doing nothing, so
 * implementers override only what they need, and Events wraps the flag set of one batch of events.
 */
package androidx.media3.common;

/**
 * A media player, as its listeners see it.
 */
public interface Player {
    interface Listener {
        default void onEvents(Player player, Events events) {
        }

        default void onTracksChanged(Tracks tracks) {
        }

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }
    }

    final class Events {
        public final FlagSet flags;

        public Events(FlagSet flags) {
            this.flags = flags;
        }
    }
}
