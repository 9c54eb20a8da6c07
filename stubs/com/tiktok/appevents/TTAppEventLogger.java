// Stand-in for TikTok's app event logger: keeps what it is handed.
package com.tiktok.appevents;

public class TTAppEventLogger {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public enum FlushReason { TIMER }

    public static void i(TTAppEventLogger a0, TTAppEventLogger.FlushReason a1) {
        last = new Object[]{a0, a1};
    }

    public static void b(TTAppEventLogger a0, java.util.concurrent.atomic.AtomicBoolean a1, com.tiktok.TikTokBusinessSdk.TTInitCallback a2, long a3) {
        last = new Object[]{a0, a1, a2, a3};
    }
}
