// Stand-in for the R8 string helper merged into Compose Material's package: joins strings.
package androidx.compose.material;

public final class a_2 {
    public static StringBuilder u(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String B(String first, String second) {
        return first + second;
    }
}
