package com.google.android.gms.internal.ads;

/**
 * Builder of a media item's clipping: from the start to the end of the media.
 */
public final class t2_2 {

    public long a = 0L;
    public long b = Long.MIN_VALUE;
}
