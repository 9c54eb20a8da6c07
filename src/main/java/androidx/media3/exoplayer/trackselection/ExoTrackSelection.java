/*
 * Selection of tracks from one group; a Definition pairs the group with the chosen track indexes,
 * keeping the varargs array as passed.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;

/**
 * A selection of tracks from one group.
 */
public interface ExoTrackSelection {
    final class Definition {
        public final TrackGroup group;
        public final int[] tracks;

        public Definition(TrackGroup group, int... tracks) {
            this.group = group;
            this.tracks = tracks;
        }
    }
}
