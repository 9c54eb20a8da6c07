package com.mbridge.msdk.config.manager;

import android.os.Looper;

import com.tiktok.TikTokBusinessSdk;
import com.tiktok.appevents.TTAppEventLogger;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.t_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Defers one of several unrelated calls that take three objects and a long. A mismatch between
 * kind and argument types only shows as a ClassCastException in run().
 */
public final class c_2 implements Runnable {
    public final int a;
    public final Object c;
    public final long b;
    public final Object d;
    public final Object e;

    /**
     * Arguments are stored out of declaration order: time goes to b, and first, second and third
     * go to c, d and e.
     */
    public c_2(int kind, long time, Object first, Object second, Object third) {
        a = kind;
        c = first;
        b = time;
        d = second;
        e = third;
    }

    /**
     * Fixes the kind to 1, so run() hands these four values unchanged to TTAppEventLogger.b.
     */
    public c_2(TTAppEventLogger logger, AtomicBoolean flag, TikTokBusinessSdk.TTInitCallback callback, long time) {
        a = 1;
        c = logger;
        d = flag;
        e = callback;
        b = time;
    }

    @Override
    public final void run() {
        // The kind field selects which wrapped call is run.
        switch (a) {
            case 0:
                {
                    a_2 configManager = (a_2) c;
                    Looper looper = (Looper) d;
                    com.mbridge.msdk.config.manager.callback.a_2 callback = (com.mbridge.msdk.config.manager.callback.a_2) e;
                    a_2.a(configManager, b, looper, callback);
                    return;
                }
            case 1:
                TTAppEventLogger.b((TTAppEventLogger) c, (AtomicBoolean) d, (TikTokBusinessSdk.TTInitCallback) e, b);
                return;
            // Any kind other than 0 or 1 lands here, so the objects must then be a metric type, a
            // t_2 and a String.
            default:
                {
                    Sdk.SDKMetric.SDKMetricType metricType = (Sdk.SDKMetric.SDKMetricType) c;
                    t_2 entry = (t_2) d;
                    String message = (String) e;
                    AnalyticsClient.b(metricType, b, entry, message);
                    return;
                }
        }
    }
}
