// Stand-in for Gson's UnsafeAllocator through sun.misc.Unsafe.allocateInstance (obfuscated p6.n_2).
package p6;

import java.lang.reflect.Method;

/**
 * Allocates instances, skipping Gson's interface and abstract-type check.
 */
public final class n_2 extends d {
    private final Object unsafe;
    private final Method allocateInstance;

    public n_2(Object unsafe, Method allocateInstance) {
        this.unsafe = unsafe;
        this.allocateInstance = allocateInstance;
    }

    @Override
    public Object j(Class<?> type) throws Exception {
        return allocateInstance.invoke(unsafe, type);
    }
}
