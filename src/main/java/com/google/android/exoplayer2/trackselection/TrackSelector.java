package com.google.android.exoplayer2.trackselection;

/** Selects the tracks played by the renderers. */
public abstract class TrackSelector {
}
