// Stand-in for Gson's UnsafeAllocator through ObjectStreamClass.newInstance (obfuscated p6.o_2).
package p6;

import java.lang.reflect.Method;

/**
 * Allocates instances, skipping Gson's interface and abstract-type check.
 */
public final class o_2 extends d {
    private final int constructorId;
    private final Method newInstance;

    public o_2(int constructorId, Method newInstance) {
        this.constructorId = constructorId;
        this.newInstance = newInstance;
    }

    @Override
    public Object j(Class<?> type) throws Exception {
        return newInstance.invoke(null, type, constructorId);
    }
}
