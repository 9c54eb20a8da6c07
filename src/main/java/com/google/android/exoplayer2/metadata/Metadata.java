package com.google.android.exoplayer2.metadata;

/**
 * Timed metadata entries.
 */
public final class Metadata {
}
