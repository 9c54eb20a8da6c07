package app.util;

/** Hands a checked failure on, unchecked, from code that cannot throw it. */
public final class ErrorRethrower {
    private ErrorRethrower() {
    }

    public static void handleError(Throwable error) {
        throw new RuntimeException(error);
    }
}
