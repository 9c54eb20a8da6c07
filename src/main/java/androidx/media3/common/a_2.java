package androidx.media3.common;

/** String building helpers. */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder z(StringBuilder sb, String first, String second, String third, String fourth) {
        return sb.append(first).append(second).append(third).append(fourth);
    }
}
