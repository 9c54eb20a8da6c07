// Stand-in for Gson's UnsafeAllocator when no route is available (obfuscated p6.q_2): always fails.
package p6;

public final class q_2 extends d {
    @Override
    public Object j(Class<?> type) {
        throw new UnsupportedOperationException("Cannot allocate " + type);
    }
}
