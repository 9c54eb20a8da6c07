/*
 * Bundles one deferred call, its long time value and three object arguments into a Runnable that
 * can be handed to a thread or executor and run later. The kind set at construction decides how
 * run() casts first, second and third before passing them, with time, to a single static call.
 */
package com.mbridge.msdk.config.manager;

import android.os.Looper;

import com.tiktok.TikTokBusinessSdk;
import com.tiktok.appevents.TTAppEventLogger;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.t_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class c_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final long time;
    public final Object second;
    public final Object third;

    /**
     * The kind must match the runtime types of first, second and third for the chosen case, or
     * run() throws ClassCastException when it casts them.
     */
    public c_2(int kind, long time, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.time = time;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 1, matching the case that forwards logger, flag, callback and time.
     */
    public c_2(TTAppEventLogger logger, AtomicBoolean flag, TikTokBusinessSdk.TTInitCallback callback, long time) {
        kind = 1;
        first = logger;
        second = flag;
        third = callback;
        this.time = time;
    }

    @Override
    public final void run() {
        // The kind field selects which wrapped call is run.
        switch (kind) {
            case 0:
                {
                    a_2 configManager = (a_2) first;
                    Looper looper = (Looper) second;
                    com.mbridge.msdk.config.manager.callback.a_2 callback = (com.mbridge.msdk.config.manager.callback.a_2) third;
                    a_2.a(configManager, time, looper, callback);
                    return;
                }
            case 1:
                TTAppEventLogger.b((TTAppEventLogger) first, (AtomicBoolean) second, (TikTokBusinessSdk.TTInitCallback) third, time);
                return;
            // Every kind other than 0 and 1 lands here, so kind 2 and kind 9 both treat first as a
            // metric type.
            default:
                {
                    Sdk.SDKMetric.SDKMetricType metricType = (Sdk.SDKMetric.SDKMetricType) first;
                    t_2 entry = (t_2) second;
                    String message = (String) third;
                    AnalyticsClient.b(metricType, time, entry, message);
                    return;
                }
        }
    }
}
