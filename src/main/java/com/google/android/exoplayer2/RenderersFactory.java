package com.google.android.exoplayer2;

/** Builds the renderers of a player. */
public interface RenderersFactory {
}
