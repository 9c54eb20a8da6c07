package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the tracks each renderer plays.
 */
public class DefaultTrackSelector {
	/** Format support: the renderer handles the format. */
	public static final int FORMAT_HANDLED = 4;

	public static class Parameters {
	}

	public abstract static class TrackInfo {
		public interface Factory {
			List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport);
		}
	}

	/** The indexes of the group's tracks that the renderer handles. */
	public static List a(Parameters parameters, int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
		List<Integer> tracks = new ArrayList<>();
		for (int i = 0; i < trackGroup.length; i++) {
			if (formatSupport[i] == FORMAT_HANDLED) {
				tracks.add(i);
			}
		}
		return tracks;
	}
}
