package androidx.media3.exoplayer.source.preload;

/**
 * Preloads media sources, each up to the stage its status names.
 */
public class DefaultPreloadManager {

    /** How far a source is preloaded. */
    public static class Status {
        public static final int STAGE_TIMELINE_REFRESHED = 0;
        public static final int STAGE_SOURCE_PREPARED = 1;
        public static final int STAGE_TRACKS_SELECTED = 2;
        public static final int STAGE_LOADED_TO_POSITION_MS = 3;

        private final int stage;

        public Status(int stage) {
            this.stage = stage;
        }

        public int getStage() {
            return stage;
        }
    }

    /** Decides whether a source goes on preloading after each stage. */
    public static class SourcePreloadControl {
        /** After the source is prepared: go on when the target stage lies beyond it. */
        public static boolean b(Status status) {
            return status.getStage() > Status.STAGE_SOURCE_PREPARED;
        }

        /** After the tracks are selected: go on when the target stage lies beyond it. */
        public static boolean c(Status status) {
            return status.getStage() > Status.STAGE_TRACKS_SELECTED;
        }
    }
}
