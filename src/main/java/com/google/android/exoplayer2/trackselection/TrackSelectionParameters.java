package com.google.android.exoplayer2.trackselection;

/** Constraints for track selection. */
public class TrackSelectionParameters {
}
