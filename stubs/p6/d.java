// Stand-in for Gson's UnsafeAllocator (obfuscated p6.d): j() makes an instance of a class without running its constructor.
package p6;

public abstract class d {
    public abstract Object j(Class<?> type) throws Exception;
}
