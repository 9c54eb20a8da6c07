/*
 * Holds the hook that turns a track definition into an adaptive selection.
 */
package androidx.media3.exoplayer.trackselection;

public final class TrackSelectionUtil {
    public interface AdaptiveTrackSelectionFactory {
        ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition);
    }
}
