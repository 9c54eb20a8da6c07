/*
 * Holds where a media item is loaded from: the constructor stores each argument unchanged and
 * checks nothing, so a null uri or a caller's own list passes straight through.
 */
package io.bidmachine.media3.common;

import java.util.List;

/**
 * Where a media item is loaded from.
 */
public final class LocalConfiguration {

    public final android.net.Uri a;
    public final String b;
    public final Object c;
    public final List<?> d;
    public final List<?> e;
    public final long f;

    public LocalConfiguration(android.net.Uri uri, String mimeType, Object drm, List<?> streamKeys, List<?> subtitles, long imageDurationMs) {
        this.a = uri;
        this.b = mimeType;
        this.c = drm;
        this.d = streamKeys;
        this.e = subtitles;
        this.f = imageDurationMs;
    }
}
