package com.google.android.exoplayer2;

import android.content.Context;

/** Builds the platform renderers of a player. */
public class DefaultRenderersFactory implements RenderersFactory {
    private final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }
}
