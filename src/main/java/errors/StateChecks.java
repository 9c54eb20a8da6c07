package errors;

/**
 * Stops an operation that cannot go on in the current state.
 */
public final class StateChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
