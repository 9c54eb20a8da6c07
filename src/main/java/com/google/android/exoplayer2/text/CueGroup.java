package com.google.android.exoplayer2.text;

/** Cues shown at one time. */
public final class CueGroup {
}
