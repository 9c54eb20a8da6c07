/*
 * Pairs a media item with a context and reads the item's duration through MediaMetadataRetriever,
 * wrapping runtime failures in IOException.
 */
package io.bidmachine.media3.exoplayer.source;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import io.bidmachine.media3.common.MediaItem;

import java.io.IOException;

/**
 * A media source for one media item; c() reads its duration in ms from the media.
 */
public final class a_2 {

    public final MediaItem a;
    public final Context b;

    public a_2(MediaItem mediaItem, Context context) {
        this.a = mediaItem;
        this.b = context;
    }

    public long c() throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(b, a.c.a);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Without the duration key there is nothing to parse, so this fails instead of
            // returning a default.
            if (duration == null) {
                throw new IOException("No duration in " + a.c.a);
            }
            return Long.parseLong(duration);
        } catch (RuntimeException e) {
            throw new IOException("Cannot read " + a.c.a, e);
        } finally {
            retriever.release();
        }
    }
}
