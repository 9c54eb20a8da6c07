// Stand-in for Vungle's analytics client: keeps what it is handed.
package com.vungle.ads.internal;

public class AnalyticsClient {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void b(com.vungle.ads.internal.protos.Sdk.SDKError.Reason a0, String a1, com.vungle.ads.internal.util.t_2 a2) {
        last = new Object[]{a0, a1, a2};
    }

    public static void b(com.vungle.ads.internal.protos.Sdk.SDKMetric.SDKMetricType a0, long a1, com.vungle.ads.internal.util.t_2 a2, String a3) {
        last = new Object[]{a0, a1, a2, a3};
    }
}
