package checks;

/**
 * Stops an operation whose arguments do not fit.
 */
public final class ArgumentChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
