package assertions;

/**
 * Marks code paths that must never run.
 */
public final class Assertions {

    public static void fail() {
        throw new AssertionError();
    }
}
