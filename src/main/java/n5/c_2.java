package n5;

/** Shared throw helpers. */
public final class c_2 {
    private c_2() {
    }

    /** Throws UnsupportedOperationException with the given message. */
    public static void C(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** Throws NoSuchElementException. */
    public static void b() {
        throw new java.util.NoSuchElementException();
    }
}
