package com.google.android.exoplayer2;

/**
 * The format of a track.
 */
public final class Format {
	public final String sampleMimeType;

	public Format(String sampleMimeType) {
		this.sampleMimeType = sampleMimeType;
	}
}
