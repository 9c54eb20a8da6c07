/*
 * Bundles one media item's parts in final fields set once by the constructor, which stores its
 * arguments as given, so a null source or metadata passes through unchecked.
 */
package io.bidmachine.media3.common;

/**
 * One media item: its id, clipping, source, live settings and metadata.
 */
public final class MediaItem {

    public final String a;
    public final s_2 b;
    public final LocalConfiguration c;
    public final u_2 d;
    public final b0 e;
    public final w_2 f;

    public MediaItem(String mediaId, s_2 clipping, LocalConfiguration localConfiguration, u_2 live, b0 metadata, w_2 request) {
        this.a = mediaId;
        this.b = clipping;
        this.c = localConfiguration;
        this.d = live;
        this.e = metadata;
        this.f = request;
    }
}
