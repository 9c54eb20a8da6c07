package com.google.android.exoplayer2.trackselection;

/**
 * Constraints on track selection.
 */
public final class TrackSelectionParameters {
}
