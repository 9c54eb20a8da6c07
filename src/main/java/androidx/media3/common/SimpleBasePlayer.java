package androidx.media3.common;

/**
 * Base of players that keep their state in one place; the statics are its listener events.
 */
public abstract class SimpleBasePlayer implements Player {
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
