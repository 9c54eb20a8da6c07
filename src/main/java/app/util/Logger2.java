package app.util;

/** Hands a checked failure on, unchecked, from code that cannot throw it. */
public final class Logger2 {
    private Logger2() {
    }

    public static void handleError(Throwable error) {
        throw new RuntimeException(error);
    }
}
