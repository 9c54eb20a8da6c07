package androidx.media3.common;

/**
 * A group of tracks of the same content.
 */
public final class TrackGroup {
	public final int length;

	public TrackGroup(int length) {
		this.length = length;
	}
}
