/*
 * Holds an id and an array of track formats, and converts to and from a Bundle by storing each
 * format's own Bundle in a list; fromBundle rebuilds the formats in the same order.
 */
package androidx.media3.common;

import android.os.Bundle;

import java.util.ArrayList;

/** Tracks that hold the same content in different formats. */
public final class TrackGroup {
    private static final String FIELD_FORMATS = "0";
    private static final String FIELD_ID = "1";

    public final int length;
    public final String id;
    private final Format[] formats;

    public TrackGroup(int length) {
        // Gives an empty id and length slots that all hold null.
        this("", new Format[length]);
    }

    public TrackGroup(String id, Format... formats) {
        this.id = id;
        this.formats = formats;
        // The array is kept, not copied, so later changes to it show through getFormat; length is
        // taken once here.
        this.length = formats.length;
    }

    public Format getFormat(int index) {
        return formats[index];
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<Bundle> formatBundles = new ArrayList<>(formats.length);
        for (Format format : formats) {
            formatBundles.add(format.toBundle());
        }
        bundle.putParcelableArrayList(FIELD_FORMATS, formatBundles);
        bundle.putString(FIELD_ID, id);
        return bundle;
    }

    public static TrackGroup fromBundle(Bundle bundle) {
        ArrayList<Bundle> formatBundles = bundle.getParcelableArrayList(FIELD_FORMATS);
        // A missing list gives a zero-length array rather than null, so such a Bundle reads back
        // as a group of length 0.
        Format[] formats = new Format[formatBundles == null ? 0 : formatBundles.size()];
        for (int i = 0; i < formats.length; i++) {
            formats[i] = Format.fromBundle(formatBundles.get(i));
        }
        // A missing id reads back as the empty string.
        return new TrackGroup(bundle.getString(FIELD_ID, ""), formats);
    }
}
