// Stand-in for Vungle's SDK protocol types: error reasons and metric types.
package com.vungle.ads.internal.protos;

public class Sdk {
    public static class SDKError {
        public enum Reason { UNKNOWN_ERROR }
    }

    public static class SDKMetric {
        public enum SDKMetricType { UNKNOWN_METRIC_TYPE }
    }
}
