package com.google.android.exoplayer2.util;

/** Source of time for the player. */
public interface Clock {
}
