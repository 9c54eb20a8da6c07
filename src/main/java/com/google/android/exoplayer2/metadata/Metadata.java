package com.google.android.exoplayer2.metadata;

/** Metadata entries of a media stream. */
public final class Metadata {
}
