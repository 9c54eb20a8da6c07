package androidx.media3.common;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of players that keep their state in one place; the statics are its listener events.
 */
public abstract class SimpleBasePlayer implements Player {
    /** Operations whose state update is still to come. */
    public final Set<ListenableFuture<?>> pendingOperations = ConcurrentHashMap.newKeySet();

    /** An operation has finished: it is no longer pending. */
    public static void p(SimpleBasePlayer player, ListenableFuture future) {
        player.pendingOperations.remove(future);
    }

    public static void s(SimpleBasePlayer player, Player.Listener listener, FlagSet flags) {
        listener.onEvents(player, new Player.Events(flags));
    }

    public static void F(MediaMetadata mediaMetadata, Player.Listener listener) {
        listener.onMediaMetadataChanged(mediaMetadata);
    }

    public static void d(Tracks tracks, Player.Listener listener) {
        listener.onTracksChanged(tracks);
    }
}
