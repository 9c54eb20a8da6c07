/*
 * Concatenation helpers: h joins four strings, f appends a prefix then a number and returns the
 * builder's whole text, and z appends four strings and returns the builder itself for further
 * chaining.
 */
package androidx.media3.common;

/**
 * String building helpers.
 */
public final class a_2 {
    public static String h(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String f(int value, String prefix, StringBuilder builder) {
        return builder.append(prefix).append(value).toString();
    }

    public static StringBuilder z(StringBuilder sb, String first, String second, String third, String fourth) {
        return sb.append(first).append(second).append(third).append(fourth);
    }
}
