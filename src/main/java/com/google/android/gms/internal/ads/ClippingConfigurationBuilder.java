package com.google.android.gms.internal.ads;

/**
 * Builder of a media item's clipping: from the start to the end of the media.
 */
public final class ClippingConfigurationBuilder {

    public long startPositionMs = 0L;
    public long endPositionMs = Long.MIN_VALUE;
}
