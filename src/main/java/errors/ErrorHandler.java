package errors;

/** Hands a checked failure on, unchecked, from code that cannot throw it. */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void handle(Throwable error) {
        throw new RuntimeException(error);
    }
}
