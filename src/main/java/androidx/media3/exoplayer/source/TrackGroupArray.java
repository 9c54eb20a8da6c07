/*
 * Holds the track groups of a media period and converts them to and from a Bundle as a list
 * holding each group's own Bundle.
 */
package androidx.media3.exoplayer.source;

import android.os.Bundle;

import androidx.media3.common.TrackGroup;

import java.util.ArrayList;

/** The track groups exposed by a media period. */
public final class TrackGroupArray {
    private static final String FIELD_TRACK_GROUPS = "0";

    public final int length;
    private final TrackGroup[] trackGroups;

    public TrackGroupArray(TrackGroup... trackGroups) {
        this.trackGroups = trackGroups;
        // The array is kept, not copied; length is taken once here.
        this.length = trackGroups.length;
    }

    public TrackGroup get(int index) {
        return trackGroups[index];
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<Bundle> groupBundles = new ArrayList<>(trackGroups.length);
        for (TrackGroup group : trackGroups) {
            groupBundles.add(group.toBundle());
        }
        bundle.putParcelableArrayList(FIELD_TRACK_GROUPS, groupBundles);
        return bundle;
    }

    public static TrackGroupArray fromBundle(Bundle bundle) {
        ArrayList<Bundle> groupBundles = bundle.getParcelableArrayList(FIELD_TRACK_GROUPS);
        // A Bundle with no list reads back as an array of length 0 instead of failing on a null
        // list.
        if (groupBundles == null) {
            return new TrackGroupArray();
        }
        TrackGroup[] groups = new TrackGroup[groupBundles.size()];
        // Groups are rebuilt in list order, so index i here is the group that sat at index i when
        // toBundle ran.
        for (int i = 0; i < groups.length; i++) {
            groups[i] = TrackGroup.fromBundle(groupBundles.get(i));
        }
        return new TrackGroupArray(groups);
    }
}
