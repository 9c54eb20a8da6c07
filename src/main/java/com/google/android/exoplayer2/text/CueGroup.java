package com.google.android.exoplayer2.text;

/**
 * The cues shown at one time.
 */
public final class CueGroup {
}
