package errors;

/**
 * Stops an operation that cannot go on in the current state.
 */
public final class VideoFrameExtractor {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
