/*
 * Selection that keeps the definition it is given; its factory's static a ignores the factory
 * argument and wraps each definition in a new selection.
 */
package androidx.media3.exoplayer.trackselection;

/**
 * Selects one of the defined tracks at random.
 */
public final class RandomTrackSelection implements ExoTrackSelection {
    public final ExoTrackSelection.Definition definition;

    public RandomTrackSelection(ExoTrackSelection.Definition definition) {
        this.definition = definition;
    }

    public static final class Factory {
        public static ExoTrackSelection a(Factory factory, ExoTrackSelection.Definition definition) {
            return new RandomTrackSelection(definition);
        }
    }
}
