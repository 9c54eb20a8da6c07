package com.google.android.exoplayer2.util;

/** Values waiting with their timestamps (a spherical view's orientations). */
public final class TimedValueQueue<V> {
}
