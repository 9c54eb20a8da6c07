package com.google.android.exoplayer2.source;

import android.content.Context;

/** Builds the media sources of a player from their media items. */
public final class DefaultMediaSourceFactory {
    private final Context context;

    public DefaultMediaSourceFactory(Context context) {
        this.context = context;
    }
}
