// Stand-in for the R8 string helper merged into Compose Material's package: joins two strings.
package androidx.compose.material;

public final class a_2 {
    public static String B(String first, String second) {
        return first + second;
    }
}
