/*
 * Describes one track's media by id, sample MIME type and channel count, and turns into and back
 * from a Bundle keyed by short string field names; fromBundle reads exactly the keys toBundle
 * writes.
 */
package androidx.media3.common;

import android.os.Bundle;

/** Describes the media of one track. */
public final class Format {
    public static final int NO_VALUE = -1;

    private static final String FIELD_ID = "0";
    private static final String FIELD_SAMPLE_MIME_TYPE = "1";
    private static final String FIELD_CHANNEL_COUNT = "2";

    public final String id;
    public final String sampleMimeType;
    public final int channelCount;

    public Format(String sampleMimeType) {
        // Leaves the id null and the channel count at NO_VALUE (-1).
        this(null, sampleMimeType, NO_VALUE);
    }

    public Format(String id, String sampleMimeType, int channelCount) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.channelCount = channelCount;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(FIELD_ID, id);
        bundle.putString(FIELD_SAMPLE_MIME_TYPE, sampleMimeType);
        bundle.putInt(FIELD_CHANNEL_COUNT, channelCount);
        return bundle;
    }

    public static Format fromBundle(Bundle bundle) {
        // A missing channel count reads back as NO_VALUE and missing strings as null, so an empty
        // Bundle gives Format(null, null, -1).
        return new Format(bundle.getString(FIELD_ID), bundle.getString(FIELD_SAMPLE_MIME_TYPE), bundle.getInt(FIELD_CHANNEL_COUNT, NO_VALUE));
    }
}
