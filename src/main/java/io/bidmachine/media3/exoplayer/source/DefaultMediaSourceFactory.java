package io.bidmachine.media3.exoplayer.source;

import android.content.Context;

import io.bidmachine.media3.extractor.j;

/** The default media source factory: reads progressive media with the extractors it is given. */
public final class DefaultMediaSourceFactory {
    public final Context a;
    public final j b;

    public DefaultMediaSourceFactory(Context context, j extractors) {
        this.a = context;
        this.b = extractors;
    }
}
