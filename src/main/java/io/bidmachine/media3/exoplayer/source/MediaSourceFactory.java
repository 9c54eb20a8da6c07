package io.bidmachine.media3.exoplayer.source;

import android.content.Context;

import io.bidmachine.media3.common.MediaItem;

/**
 * Makes the media source of a media item.
 */
public final class MediaSourceFactory {

    private final Context context;

    public MediaSourceFactory(Context context) {
        this.context = context;
    }

    public a_2 d(MediaItem mediaItem) {
        return new a_2(mediaItem, context);
    }
}
