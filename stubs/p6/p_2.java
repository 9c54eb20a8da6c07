// Stand-in for Gson's UnsafeAllocator through ObjectInputStream.newInstance (obfuscated p6.p_2).
package p6;

import java.lang.reflect.Method;

public final class p_2 extends d {
    private final Method newInstance;

    public p_2(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public Object j(Class<?> type) throws Exception {
        return newInstance.invoke(null, type, Object.class);
    }
}
