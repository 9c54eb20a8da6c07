package com.mbridge.msdk.config.manager;

/** The config manager: keeps the last settings request and callback it was handed. */
public class a_2 {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void h(com.mbridge.msdk.config.manager.callback.a_2 a0, java.util.HashMap a1) {
        last = new Object[]{a0, a1};
    }

    public static void a(a_2 a0, long a1, android.os.Looper a2, com.mbridge.msdk.config.manager.callback.a_2 a3) {
        last = new Object[]{a0, a1, a2, a3};
    }
}
