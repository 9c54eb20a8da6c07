/*
 * Holds a fixed byte range of a URI: the URI string, its first byte offset and its length.
 */
package io.bidmachine.media3.exoplayer.dash.manifest;

/**
 * A byte range of a URI.
 */
public final class j {
    public final String uri;
    public final long start;
    public final long length;

    public j(String uri, long start, long length) {
        this.uri = uri;
        this.start = start;
        this.length = length;
    }
}
