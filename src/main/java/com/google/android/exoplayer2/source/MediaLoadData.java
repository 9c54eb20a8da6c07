/*
 * Carries the type of data being loaded, fixed when constructed.
 */
package com.google.android.exoplayer2.source;

/** Describes data being loaded. */
public final class MediaLoadData {
    public final int dataType;

    public MediaLoadData(int dataType) {
        this.dataType = dataType;
    }
}
