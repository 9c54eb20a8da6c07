// Stand-in for an R8-merged helper placed in the okio package: d() rejects a malformed ISO duration; l() and s() report a failed file step; q() is an empty step.
package okio;

public final class a_2 {

    /** A step that was left empty. */
    public static void q() {
    }

    public static void d() {
        throw new IllegalArgumentException("Invalid ISO duration string format");
    }

    public static void l(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws with the prefix followed by the value. */
    public static void s(String value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
