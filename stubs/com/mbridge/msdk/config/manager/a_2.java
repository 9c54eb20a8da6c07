// Stand-in for the Mintegral SDK's settings manager: b() asks for an app's settings; h() and a() keep the last request and callback.
package com.mbridge.msdk.config.manager;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The settings manager; b() asks for an app's settings, h() and a() keep the last settings request
 * and callback they were handed, g() the manager.
 */
public class a_2 {
    /** The app ids settings were asked for, in order. */
    public final List<String> requested = new CopyOnWriteArrayList<>();

    /** The arguments of the last h(), a() or g() call. */
    public static volatile Object[] last;

    public static void b(a_2 manager, Context context, String appId) {
        manager.requested.add(appId);
    }

    public static void h(com.mbridge.msdk.config.manager.callback.a_2 a0, java.util.HashMap a1) {
        last = new Object[]{a0, a1};
    }

    public static void a(a_2 a0, long a1, android.os.Looper a2, com.mbridge.msdk.config.manager.callback.a_2 a3) {
        last = new Object[]{a0, a1, a2, a3};
    }

    public static void g(a_2 a0) {
        last = new Object[]{a0};
    }
}
