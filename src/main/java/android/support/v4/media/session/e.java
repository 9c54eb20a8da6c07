/*
 * Concatenation helpers: l puts the prefix before the number; s appends two strings to the builder
 * and returns all its text.
 */
package android.support.v4.media.session;

/** String building helpers. */
public final class e {
    private e() {
    }

    public static String l(long value, String prefix) {
        return prefix + value;
    }

    public static String s(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
