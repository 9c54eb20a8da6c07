package io.bidmachine.media3.exoplayer.source;

import android.content.Context;

import io.bidmachine.media3.common.y_2;

/**
 * Makes the media source of a media item.
 */
public final class MediaSourceFactory {

    private final Context context;

    public MediaSourceFactory(Context context) {
        this.context = context;
    }

    public a_2 d(y_2 mediaItem) {
        return new a_2(mediaItem, context);
    }
}
