// Stand-in for Room's invalidation callback class of MultiInstanceInvalidationClient.
package androidx.room;

public final class MultiInstanceInvalidationClient$callback$1 {
    public static int a;
}
