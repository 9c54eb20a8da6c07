package com.google.android.exoplayer2.upstream;

/** Estimates the available bandwidth. */
public interface BandwidthMeter {
}
