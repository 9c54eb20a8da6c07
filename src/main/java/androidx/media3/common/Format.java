package androidx.media3.common;

/**
 * The format of a track.
 */
public final class Format {
	public final String sampleMimeType;

	public Format(String sampleMimeType) {
		this.sampleMimeType = sampleMimeType;
	}
}
