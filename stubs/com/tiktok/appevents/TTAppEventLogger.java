// Stand-in for TikTok's app event logger: keeps the events tracked, with their properties, and the arguments of its last other call.
package com.tiktok.appevents;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TTAppEventLogger {
    public static final List<Object[]> tracked = new CopyOnWriteArrayList<>();

    /** The arguments of the last i(), b() or g() call. */
    public static volatile Object[] last;

    public enum FlushReason { TIMER }

    public static void f(String event, JSONObject properties, JSONObject meta) {
        tracked.add(new Object[] {event, properties, meta});
    }

    public static void i(TTAppEventLogger a0, TTAppEventLogger.FlushReason a1) {
        last = new Object[]{a0, a1};
    }

    public static void b(TTAppEventLogger a0, java.util.concurrent.atomic.AtomicBoolean a1, com.tiktok.TikTokBusinessSdk.TTInitCallback a2, long a3) {
        last = new Object[]{a0, a1, a2, a3};
    }

    public static void g(DeeplinkCallbackWrapper a0) {
        last = new Object[]{a0};
    }
}
