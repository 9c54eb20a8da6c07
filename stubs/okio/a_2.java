// Stand-in for an R8-merged helper placed in the okio package: d() rejects a malformed ISO duration.
package okio;

public final class a_2 {

    public static void d() {
        throw new IllegalArgumentException("Invalid ISO duration string format");
    }
}
